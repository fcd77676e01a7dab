/*
 * Checks the choose-answer by-level flow. ChooseLevel's tiles open PlayLevels only once the
 * earlier levels are solved, a perfect level of CLUBS_PER_LEVEL clubs reaches Result, and Result's
 * setup lets the next tile open. The second test covers the hint that hides two wrong options, its
 * price, and the video offer when hints run short. press clicks a button of the newest AlertDialog
 * and runs the looper so what the click posts takes effect.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void perfectLevelOpensResultAndUnlocksTheNextTile() {
        ActivityController<ChooseLevel> chooser = Robolectric.buildActivity(ChooseLevel.class).setup();
        // At first only tile 0 is open, so tapping tile 1 starts nothing.
        chooser.get().levelTile1.performClick();
        assertNull(shadowOf(chooser.get()).getNextStartedActivity());
        chooser.get().levelTile0.performClick();
        // The chooser passes the level under the "League" extra, while the game hands "league" in
        // lowercase to Result, as the assertions below show.
        PlayLevels quiz = Robolectric.buildActivity(PlayLevels.class, shadowOf(chooser.get()).getNextStartedActivity()).setup().get();
        assertTrue(quiz.teamNames.contains("Crvena Zvezda"));
        ShadowLooper.idleMainLooper();
        // The ad from AdsTest.expired is put in place before the last answer; the rest of the test
        // expects the level's end to start Result with that ad held.
        quiz.interstitialAd = AdsTest.expired(quiz.interstitialAd);
        for (int i = 0; i < PlayLevels.CLUBS_PER_LEVEL; i++) {
            quiz.options()[quiz.correctSlot].performClick();
            // Each right answer moves on after a delay that one second of looper time covers.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals("Level1", result.getStringExtra("league"));
        assertEquals(15, result.getIntExtra("corect answers", 0));
        // Setting Result up with the game's intent and then pausing and resuming the chooser is
        // the order that lets tile 1 open Level2.
        Robolectric.buildActivity(Result.class, result).setup();
        chooser.pause().resume();
        chooser.get().levelTile1.performClick();
        Intent next = shadowOf(chooser.get()).getNextStartedActivity();
        assertEquals(PlayLevels.class.getName(), next.getComponent().getClassName());
        assertEquals("Level2", next.getStringExtra("League"));
    }

    @Test
    public void hintMenuChargesWhenHintsSufficeElseOffersTheVideo() {
        Intent level = new Intent().putExtra("League", "Level11");
        PlayLevels quiz = Robolectric.buildActivity(PlayLevels.class, level).setup().get();
        // Level 11 is clubs 150..164 of FreePlay's 166.
        assertTrue(quiz.teamNames.contains("Chorale Roanne") && !quiz.teamNames.contains("Sig Strasbourg"));
        Set<Integer> keptOffsets = new HashSet<>(); // where the wrong answer left stands from the right one
        // Twenty tries of the same hint, each starting from all four options visible, so every try
        // hides two from a full set.
        for (int i = 0; i < 20; i++) {
            for (Button option : quiz.options()) {
                option.setVisibility(View.VISIBLE);
            }
            quiz.findViewById(R.id.info).performClick();
            quiz.dialogHolder.findViewById(R.id.btnModeArtists).performClick();
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(View.VISIBLE, quiz.options()[quiz.correctSlot].getVisibility());
            int hidden = 0;
            for (int slot = 0; slot < 4; slot++) {
                if (quiz.options()[slot].getVisibility() == View.INVISIBLE) {
                    hidden++;
                } else if (slot != quiz.correctSlot) {
                    // Offsets run from 1 to 3; e.g. correct slot 2 with slot 0 still shown gives
                    // (0 - 2 + 4) % 4 = 2.
                    keptOffsets.add((slot - quiz.correctSlot + 4) % 4);
                }
            }
            assertEquals(2, hidden);
            // The first use charges 2 of the 20 starting hints; hints is then raised to 100 so the
            // 19 further uses, 38 hints, cannot run short.
            if (i == 0) {
                assertEquals(18, quiz.getSharedPreferences("gfrghtd", 0).getInt("hints", 0));
                quiz.hints = 100;
            }
        }
        // More than one offset means the kept wrong option does not always stand in the same place
        // relative to the right one.
        assertTrue(keptOffsets.size() > 1);

        quiz.hints = 1;
        quiz.findViewById(R.id.info).performClick();
        quiz.dialogHolder.findViewById(R.id.btnModeArtists).performClick();
        assertEquals(1, quiz.hints);
        press(DialogInterface.BUTTON_POSITIVE); // not enough hints: on to the video offer
        // The second positive accepts the offer, adding 10 to the 1 hint left; the label follows
        // the field.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(11, quiz.hints);
        assertEquals("11", quiz.hintsText.getText().toString());
    }
}
