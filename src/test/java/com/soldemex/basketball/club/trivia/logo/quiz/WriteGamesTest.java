/*
 * Drives the three write-the-name quizzes as a player would: each test opens the ChooseWriteAnswer
 * menu, taps a mode tile and builds the quiz from the intent the menu started. Letters are entered
 * by clicking tiles by their 1-based numbers, taken from board.answerTiles or from misspelt, which
 * keeps the letters but breaks their order. Time is moved on with pass and dialogs are confirmed
 * with positive, both from ChooseGamesTest. The end screen and the saved preferences are then
 * checked with assertResult and prefs.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static com.soldemex.basketball.club.trivia.logo.quiz.ChooseGamesTest.assertResult;
import static com.soldemex.basketball.club.trivia.logo.quiz.ChooseGamesTest.pass;
import static com.soldemex.basketball.club.trivia.logo.quiz.ChooseGamesTest.positive;
import static com.soldemex.basketball.club.trivia.logo.quiz.ChooseGamesTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** FreePlayWrite, PlayCountryWrite and UnlimitedWrite played by taps, as ChooseWriteAnswer starts them. */
@RunWith(RobolectricTestRunner.class)
public class WriteGamesTest {

    static <T extends Activity> T open(int tile, Class<T> screen) {
        ChooseWriteAnswer menu = Robolectric.setupActivity(ChooseWriteAnswer.class);
        menu.findViewById(tile).performClick();
        // Robolectric records the menu's start instead of launching it, so the quiz is built from
        // that intent; setup takes it through create, start and resume.
        T quiz = Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Runs the tasks posted during setup, so the first question is on screen before the test
        // reads it.
        ShadowLooper.idleMainLooper();
        return quiz;
    }

    /** Taps the tiles numbered in order (1..21). */
    static void tap(Button[] tiles, List<Integer> order) {
        for (int tile : order) {
            // Tile numbers start at 1, so tile 1 is letterTiles[0].
            tiles[tile - 1].performClick();
        }
    }

    /** The answer's tiles moved on by one: the same letters, misspelt. */
    static List<Integer> misspelt(WriteBoard board) {
        // For answer tiles [4, 9, 2] this gives [9, 2, 4]; the subList is copied, so adding to the
        // result leaves answerTiles unchanged.
        List<Integer> order = new ArrayList<>(board.answerTiles.subList(1, board.answerTiles.size()));
        order.add(board.answerTiles.get(0));
        return order;
    }

    @Test
    public void freePlayWriteIsSpeltToResult() {
        FreePlayWrite quiz = open(R.id.write_free_play, FreePlayWrite.class);
        assertEquals("1 / 164", quiz.progressView.getText().toString());
        assertEquals(quiz.teamNames.get(0), quiz.board.answer);
        tap(quiz.letterTiles, misspelt(quiz.board));
        assertEquals(0, quiz.solvedCount);
        // Clicking each answer box takes its letter back, as the empty typed() below shows.
        for (Button box : quiz.answerBoxes) {
            box.performClick();
        }
        assertEquals("", quiz.board.typed());
        // Loops because each solve moves on only after time passes; the activity finishing marks
        // the last of the 164 answers.
        while (!quiz.isFinishing()) {
            tap(quiz.letterTiles, quiz.board.answerTiles);
            pass(1000);
        }
        assertResult(quiz, 164, 164);
        assertEquals(164, prefs().getInt("freePlayRecordAnswerWrite", 0));
        // 164 / 16 is 10 in integer division, so 30 hints are expected.
        assertEquals(20 + 164 / 16, prefs().getInt("hints", 0));
        assertTrue(prefs().getLong("freePlayBestTimeWrite", 0) > 0);
    }

    @Test
    public void playCountryWriteSpellsCountriesAndHintsCost() {
        PlayCountryWrite quiz = open(R.id.write_country, PlayCountryWrite.class);
        assertEquals(quiz.countries.get(0), quiz.board.answer);
        tap(quiz.letterTiles, misspelt(quiz.board));
        assertEquals(0, quiz.solvedCount);
        quiz.findViewById(R.id.info).performClick();
        // This hint alone completes the misspelt answer: solvedCount goes from 0 to 1 and 15 hints
        // remain.
        quiz.hintMenu.findViewById(R.id.delete_wrong_letters_button).performClick();
        assertEquals(1, quiz.solvedCount);
        assertEquals("15", quiz.hintText.getText().toString());
        pass(1000);
        assertEquals("2 / 166", quiz.progressView.getText().toString());
        quiz.findViewById(R.id.info).performClick();
        quiz.hintMenu.findViewById(R.id.swap_letters).performClick();
        // The swap hint fills in the answer's first three letters, compared with spaces removed
        // and case ignored; hints drop from 15 to 12.
        assertEquals(quiz.board.answer.replace(" ", "").substring(0, 3).toUpperCase(), quiz.board.typed().toUpperCase());
        assertEquals(12, prefs().getInt("hints", 0));
        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        positive();
        assertResult(quiz, 1, 166);
        assertEquals(1, prefs().getInt("countryRecordAnswerWrite", 0));
        assertEquals(8, prefs().getInt("hintsUsed", 0));
        assertTrue(prefs().contains("playCountryTimeWrite"));
    }

    @Test
    public void unlimitedWriteRunsOnTheTimerUntilQuit() {
        // Starts with no hints, so the 10 shown later come only from the reveal hint and its two
        // confirmations.
        prefs().edit().putInt("hints", 0).apply();
        UnlimitedWrite quiz = open(R.id.write_unlimited, UnlimitedWrite.class);
        tap(quiz.letters(), misspelt(quiz.board));
        assertEquals(0, quiz.solvedCount);
        for (Button box : quiz.boxes()) {
            box.performClick();
        }
        tap(quiz.letters(), quiz.board.answerTiles);
        assertEquals(1, quiz.solvedCount);
        // Read before pass, because the next answer is loaded only once time moves on.
        String next = quiz.teamNames.get(1);
        pass(1000);
        assertEquals(next, quiz.board.answer);
        assertEquals("1", quiz.progressView.getText().toString());
        tap(quiz.letters(), quiz.board.answerTiles.subList(0, 1));
        // A box holds the number of the tile put in it, here the first letter at the first word's
        // start.
        assertEquals(quiz.board.answerTiles.get(0).intValue(), quiz.getBoxState(quiz.board.wordStarts[0]));
        quiz.findViewById(R.id.info).performClick();
        quiz.hintMenu.findViewById(R.id.reveal_hint_button).performClick();
        positive();
        positive();
        assertEquals("10", quiz.hintText.getText().toString());
        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        positive();
        assertResult(quiz, 1, 164);
        assertEquals(1, prefs().getInt("unlimitedRecordAnswerWrite", 0));
        assertTrue(prefs().contains("playUnlimitedWrite"));
    }
}
