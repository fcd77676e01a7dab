/*
 * Opens the write-side mode picker and gives each of its seven tiles a
 * ChooseWriteAnswerClickListener that carries the tile's position, which decides the write mode to
 * start.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.ChooseWriteAnswerClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Mode picker of the write side (ChooseModeListener 1 opens it), with seven tiles. The tile at
 * position k of TILE_IDS passes k to ChooseWriteAnswerClickListener.
 */
public class ChooseWriteAnswer extends AppCompatActivity {

    /**
     * The tiles in ChooseWriteAnswerClickListener order: 0 by league (ChooseLeagueWrite), 1 by
     * level (ChooseLevelWrite), 2 PlayCountryWrite, 3 PlayTimeWrite, 4 PlayNoMistakesWrite,
     * 5 FreePlayWrite, 6 UnlimitedWrite.
     */
    public static final int[] TILE_IDS = {
            R.id.write_by_league, R.id.write_by_level, R.id.write_country, R.id.write_time,
            R.id.write_no_mistakes, R.id.write_free_play, R.id.write_unlimited};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_write_answer);
        // Only the index reaches the listener, so the order of TILE_IDS is what
        // ChooseWriteAnswerClickListener relies on; an id missing from choose_write_answer leaves
        // the tile null.
        for (int i = 0; i < TILE_IDS.length; i++) {
            RelativeLayout tile = findViewById(TILE_IDS[i]);
            tile.setOnClickListener(new ChooseWriteAnswerClickListener(this, i));
        }
    }
}
