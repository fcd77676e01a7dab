/*
 * Covers the write-answer by-level flow: ChooseLevelWrite opens PlayLevelsWrite, each answer is
 * spelt by tapping letter tiles, and each of the hint dialog's four buttons charges its own price.
 * answerIndices holds 1-based tile numbers, hence letters()[tile - 1]. The hint test moves between
 * questions by setting levelIndex and calling setupQuestion. It reads hintCount after each hint,
 * counting down from the 20 the game starts with.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LevelsWriteTest {

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void perfectLevelOpensResultAndUnlocksTheNextTile() {
        ActivityController<ChooseLevelWrite> chooser = Robolectric.buildActivity(ChooseLevelWrite.class).setup();
        chooser.get().levelTile1.performClick();
        assertNull(shadowOf(chooser.get()).getNextStartedActivity());
        chooser.get().levelTile0.performClick();
        PlayLevelsWrite write = Robolectric.buildActivity(PlayLevelsWrite.class, shadowOf(chooser.get()).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        write.interstitialAd = AdsTest.expired(write.interstitialAd);
        for (int i = 0; i < PlayLevels.CLUBS_PER_LEVEL; i++) {
            // Tapping the answer's tiles in order fills the slots; solvedCount rises on the last
            // tap, before the one-second delay that moves on.
            for (int tile : write.answerIndices) {
                write.letters()[tile - 1].performClick();
            }
            assertEquals(i + 1, write.solvedCount);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Intent result = shadowOf(write).getNextStartedActivity();
        // The Write variant names the level "Level1Write" for Result and "Level2Write" for the
        // next game.
        assertEquals("Level1Write", result.getStringExtra("league"));
        assertEquals(15, result.getIntExtra("corect answers", 0));
        Robolectric.buildActivity(Result.class, result).setup();
        chooser.pause().resume();
        chooser.get().levelTile1.performClick();
        Intent next = shadowOf(chooser.get()).getNextStartedActivity();
        assertEquals(PlayLevelsWrite.class.getName(), next.getComponent().getClassName());
        assertEquals("Level2Write", next.getStringExtra("League"));
    }

    @Test
    public void hintMenuChargesWhenHintsSufficeElseOffersTheVideo() {
        PlayLevelsWrite write = Robolectric.buildActivity(PlayLevelsWrite.class, new Intent().putExtra("League", "Level2Write")).setup().get();
        write.findViewById(R.id.info).performClick();
        write.dialog.findViewById(R.id.reveal_hint_button).performClick(); // a letter, 1 hint
        // 20 - 1 = 19 in the store after the letter hint.
        assertEquals(19, write.getSharedPreferences("gfrghtd", 0).getInt("hints", 0));
        // The revealed letter is the answer's first, uppercased, in the slot at firstWordStart.
        assertEquals(write.expectedAnswer().substring(0, 1).toUpperCase(), write.slotText(write.firstWordStart));

        write.findViewById(R.id.info).performClick();
        write.dialog.findViewById(R.id.solve_button).performClick(); // the Wikipedia page, 4 hints
        // 19 - 4 = 15; wikiLinks runs parallel to the level's answers, so the link sent under
        // "link" is the one at levelIndex.
        assertEquals(15, write.hintCount);
        Intent wiki = shadowOf(write).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        assertEquals(write.wikiLinks.get(write.levelIndex), wiki.getStringExtra("link"));

        write.levelIndex = write.answers.indexOf("San Pablo Burgos"); // three words, three rows
        // setupQuestion must follow the change so that answerIndices and the tiles belong to the
        // new answer.
        write.setupQuestion();
        write.findViewById(R.id.info).performClick();
        write.dialog.findViewById(R.id.delete_wrong_letters_button).performClick(); // the whole name, 5 hints
        // 15 - 5 = 10; filling the whole name counts as solving it.
        assertEquals(10, write.hintCount);
        assertEquals(1, write.solvedCount);
        for (int tile : write.answerIndices) { // the answer's own tiles are the ones used up
            assertEquals(View.INVISIBLE, write.letters()[tile - 1].getVisibility());
        }

        write.hintCount = 2;
        write.findViewById(R.id.info).performClick();
        write.dialog.findViewById(R.id.swap_letters).performClick(); // a word's three letters, 3 hints
        // With 2 hints the 3-hint price is not charged; hintCount stays 2 until the offer is
        // accepted, then 2 + 10 = 12.
        assertEquals(2, write.hintCount);
        press(DialogInterface.BUTTON_POSITIVE); // not enough hints: on to the video offer
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(12, write.hintCount);
        assertEquals("12", write.hintsText.getText().toString());
    }
}
