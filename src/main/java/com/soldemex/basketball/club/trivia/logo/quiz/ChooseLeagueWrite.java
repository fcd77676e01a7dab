/*
 * Opens the write-side league picker, reusing ChooseLeague's tile ids, and gives each tile a
 * ChooseLeagueWriteClick that carries the tile's position.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.ChooseLeagueWriteClick;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * League picker of the write side. Its layout, choose_league_write, is an alias of ChooseLeague's
 * layout, so the tiles are the same ten in the same order; tile k passes k to
 * ChooseLeagueWriteClick, which starts PlayLeagueWrite for that league.
 */
public class ChooseLeagueWrite extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_league_write);
        // The lookup needs every id of ChooseLeague.TILE_IDS to be present in choose_league_write.
        for (int i = 0; i < ChooseLeague.TILE_IDS.length; i++) {
            RelativeLayout tile = findViewById(ChooseLeague.TILE_IDS[i]);
            tile.setOnClickListener(new ChooseLeagueWriteClick(this, i));
        }
    }
}
