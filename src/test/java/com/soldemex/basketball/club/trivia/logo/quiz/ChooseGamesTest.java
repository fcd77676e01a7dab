/*
 * Drives the choose-answer games end to end under Robolectric: it taps their buttons, advances the
 * paused main looper, then checks the Result intent and the shared preferences each game writes.
 * start builds a game with its "league" extra and runs pending main-thread work. pass moves the
 * clock so the delayed step to the next question fires. assertResult takes the next started
 * intent, and positive confirms the newest dialog. The tests rely on a fresh preferences store for
 * each test and on the game's default of 20 hints, which the hint tests read back as 15 and 11.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** PlayCountry, PlayNoMistakes, PlayTrueFalse and PlayTime played by taps, as ChooseAnswer starts them. */
@RunWith(RobolectricTestRunner.class)
public class ChooseGamesTest {

    static <T extends Activity> T start(Class<T> screen, String league) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("league", league);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what the activity posted during setup, so the first question is on screen before
        // the test reads correctSlot or the progress text.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void pass(long millis) {
        // Advances the looper clock by millis and runs every task due within it; the games post
        // the move to the next question as a delayed task, and the "2 / 166" checks show 1000 ms
        // is enough.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The Result that the screen started, checked for its score and total. */
    static void assertResult(Activity screen, int correct, int total) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be checked only once; a screen that started nothing leaves result null and
        // fails on the next line.
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // The key is spelt "corect answers" as the game writes it; the default of -1 makes a
        // missing extra fail instead of matching a count of 0.
        assertEquals(correct, result.getIntExtra("corect answers", -1));
        assertEquals(total, result.getIntExtra("total answers", -1));
        assertTrue(screen.isFinishing());
    }

    /**
     * The preferences file the app uses, mode 0 being Context.MODE_PRIVATE; reading it through the
     * application sees what the activities wrote.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0);
    }

    static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playCountryIsPlayedToResult() {
        PlayCountry quiz = start(PlayCountry.class, "Play Country");
        // One country per club; countries and teamNames are parallel lists, so a club's country
        // sits at the club's index.
        assertEquals(166, quiz.countries.size());
        assertEquals("Canada", quiz.countries.get(quiz.teamNames.indexOf("Toronto Raptors")));
        assertEquals("1 / 166", quiz.progressText.getText().toString());
        // (correctSlot + 1) % 4 is always another of the four slots, e.g. slot 3 wraps to 0, so
        // this tap is a sure miss.
        quiz.answerButtons()[(quiz.correctSlot + 1) % 4].performClick();
        assertEquals(0, quiz.score);
        pass(1000);
        assertEquals("2 / 166", quiz.progressText.getText().toString());
        // Every question after the miss is answered right, giving 165 of 166.
        while (!quiz.isFinishing()) {
            quiz.answerButtons()[quiz.correctSlot].performClick();
            pass(1000);
        }
        assertResult(quiz, 165, 166);
        assertEquals(165, prefs().getInt("countryRecordAnswer", 0));
        // The expected count is the 20 starting hints plus 165 / 16, which integer division makes
        // 10, so 30 in all.
        assertEquals(20 + 165 / 16, prefs().getInt("hints", 0));
        assertTrue(prefs().getLong("countryBestTime", 0) > 0);
    }

    @Test
    public void theFirstMissEndsPlayNoMistakes() {
        PlayNoMistakes quiz = start(PlayNoMistakes.class, "Play No Mistakes");
        quiz.choices()[quiz.correctSlot].performClick();
        pass(1000);
        assertEquals(1, quiz.correctCount);
        assertEquals("2 / 166", quiz.progressView.getText().toString());
        quiz.choices()[(quiz.correctSlot + 1) % 4].performClick();
        pass(1000);
        assertResult(quiz, 1, 166);
        assertEquals(1, prefs().getInt("noMistakesRecordAnswer", 0));
        // Ending on a miss stores the answer record but no best time, unlike the PlayCountry run
        // above.
        assertFalse(prefs().contains("noMistakesBestTime"));
    }

    @Test
    public void playTrueFalseIsPlayedToResult() {
        PlayTrueFalse quiz = start(PlayTrueFalse.class, "True / False");
        assertEquals(quiz.shownName, quiz.nameView.getText().toString());
        (quiz.shownIsTrue ? quiz.rightOption : quiz.leftOption).performClick();
        assertEquals(0, quiz.correctCount);
        pass(1000);
        while (!quiz.isFinishing()) {
            (quiz.shownIsTrue ? quiz.leftOption : quiz.rightOption).performClick();
            pass(1000);
        }
        assertResult(quiz, 165, 166);
        assertEquals(165, prefs().getInt("trueFalseRecordAnswer", 0));
    }

    @Test
    public void theClockEndsPlayTime() {
        PlayTime quiz = start(PlayTime.class, "Play Time");
        // A right tap and then a wrong one, 500 ms apart; a miss still moves on, so the progress
        // reads 3 / 166 with one solved.
        quiz.answerButtons()[quiz.correctSlot].performClick();
        pass(500);
        quiz.answerButtons()[(quiz.correctSlot + 1) % 4].performClick();
        pass(500);
        assertEquals(1, quiz.solvedCount);
        assertEquals("3 / 166", quiz.progressView.getText().toString());
        // 29 minutes on, the clock has not run out; one more minute, just over 30 in all counting
        // the two 500 ms steps, ends the game with its score.
        pass(29 * 60 * 1000);
        assertFalse(quiz.isFinishing());
        pass(60 * 1000);
        assertResult(quiz, 1, 166);
        assertEquals(1, prefs().getInt("playTimeRecordAnswer", 0));
    }

    @Test
    public void aHintFromTheMenuIsPaidAndAnswers() {
        PlayCountry quiz = start(PlayCountry.class, "Play Country");
        // The info view opens hintMenu; once confirmed, btnModeAlbums costs 5 hints and answers
        // the question, so score becomes 1 and the stored hints go from 20 to 15; hintsUsed counts
        // hints spent, not uses.
        quiz.findViewById(R.id.info).performClick();
        quiz.hintMenu.findViewById(R.id.btnModeAlbums).performClick();
        positive();
        assertEquals(1, quiz.score);
        assertEquals("15", quiz.hintsText.getText().toString());
        assertEquals(15, prefs().getInt("hints", 0));
        assertEquals(5, quiz.hintsUsed);
    }

    @Test
    public void tooFewHintsLeadToTheVideoForTen() {
        // apply updates the in-memory preferences at once, so the game sees 1 hint when it starts.
        prefs().edit().putInt("hints", 1).apply();
        PlayTrueFalse quiz = start(PlayTrueFalse.class, "True / False");
        quiz.findViewById(R.id.info).performClick();
        quiz.hintMenu.findViewById(R.id.btnModeSpotify).performClick();
        // Choosing the hint charges nothing yet; with too few hints the first positive leads to
        // the video offer and the second grants 10, so 1 becomes 11 in the field and the label.
        assertEquals(1, quiz.hints);
        positive();
        positive();
        assertEquals(11, quiz.hints);
        assertEquals("11", ((TextView) quiz.findViewById(R.id.hintsView)).getText().toString());
    }
}
