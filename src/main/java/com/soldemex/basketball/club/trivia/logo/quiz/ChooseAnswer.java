/*
 * Opens the choose-answer mode picker and gives each of its eight tiles a click listener that
 * carries the tile's position, which ChooseAnswerClickListener turns into the mode to start.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.ChooseAnswerClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Mode picker of the choose-answer side (ChooseModeListener 0 opens it), with eight tiles. The tile
 * at position k of TILE_IDS passes k to ChooseAnswerClickListener.
 */
public class ChooseAnswer extends AppCompatActivity {

    /**
     * The tiles in ChooseAnswerClickListener order: 0 by league (ChooseLeague), 1 by level
     * (PlayLevels), 2 PlayCountry, 3 PlayTime, 4 PlayNoMistakes, 5 FreePlay, 6 PlayTrueFalse,
     * 7 Unlimited.
     */
    public static final int[] TILE_IDS = {
            R.id.answer_by_league, R.id.answer_by_level, R.id.answer_country, R.id.answer_time,
            R.id.answer_no_mistakes, R.id.answer_free_play, R.id.answer_true_false, R.id.answer_unlimited};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_answer);
        // Only the position i is passed, so reordering TILE_IDS changes which mode a tile opens;
        // every id must exist in choose_answer, or the lookup yields null.
        for (int i = 0; i < TILE_IDS.length; i++) {
            RelativeLayout tile = findViewById(TILE_IDS[i]);
            tile.setOnClickListener(new ChooseAnswerClickListener(this, i));
        }
    }
}
