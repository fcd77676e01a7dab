/*
 * Sets up FreePlayWrite for the country round. Only the field values in the constructor and the
 * dialog listener type differ, and the game loop stays in FreePlayWrite.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.PlayCountryWriteHolder;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Write quiz on the clubs' countries, the write twin of PlayCountry: FreePlayWrite's game, where the
 * player spells the country of each club (res/values/countries.xml, dealt by AnswerOptions with the
 * clubs); countries.get(currentIndex) is the answer. After the last one the run ends with
 * "countryRecordAnswerWrite", "playCountryTimeWrite", "countryBestTimeWrite" and Result. Its ads are
 * number 3 (RewardedAdLoader and InitializationListener 4); its dialogs' buttons are
 * PlayCountryWriteHolder.
 */
public class PlayCountryWrite extends FreePlayWrite {

    public PlayCountryWrite() {
        countries = new ArrayList<>();
        // answers points to the same list object as countries, so whatever fills countries also
        // fills the answers the player is judged against.
        answers = countries;
        adNumber = 3;
        rewardedNumber = 4;
        defaultLeague = "Play Country";
        recordKey = "countryRecordAnswerWrite";
        timeKey = "playCountryTimeWrite";
        bestTimeKey = "countryBestTimeWrite";
    }

    @Override
    public DialogInterface.OnClickListener holder(int kind) {
        // Gives each dialog button a PlayCountryWriteHolder of the requested kind, bound to this
        // screen.
        return new PlayCountryWriteHolder(this, kind);
    }
}
