/*
 * Opens the league picker and gives each of its ten tiles a ChooseLeagueClick that carries the
 * tile's position, which selects the league PlayLeague plays.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.ChooseLeagueClick;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * League picker of the choose-answer side, with ten tiles. The tile at position k of TILE_IDS
 * passes k to ChooseLeagueClick, which starts PlayLeague for that league.
 */
public class ChooseLeague extends AppCompatActivity {

    /**
     * The tiles in ChooseLeagueClick order: 0 LNB Pro A, 1 ABA League, 2 ACB League, 3 Basketball
     * Bundesliga, 4 NBA, 5 British Basketball, 6 Basketball Super League, 7 Greek Basket League,
     * 8 Lega Basket Serie A, 9 VTB United League.
     */
    public static final int[] TILE_IDS = {
            R.id.league_lnb_pro_a, R.id.league_aba, R.id.league_acb, R.id.league_bundesliga,
            R.id.league_nba, R.id.league_british, R.id.league_super_league, R.id.league_greek,
            R.id.league_lega, R.id.league_vtb};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_league);
        // ChooseLeagueWrite walks this same array over its own layout, so changing the order or
        // count here changes both pickers.
        for (int i = 0; i < TILE_IDS.length; i++) {
            RelativeLayout tile = findViewById(TILE_IDS[i]);
            tile.setOnClickListener(new ChooseLeagueClick(this, i));
        }
    }
}
