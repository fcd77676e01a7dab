/*
 * Robolectric tests that drive the choose-answer games as a player would. Static helpers tap a
 * view, check which activity was started, build it from the recorded intent, and advance the main
 * looper's clock so the games' one-second timers fire. Dialogs are answered through the latest
 * AlertDialog. Results are checked in the screens' views and in the app's shared preferences.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The choose-answer games, reached by taps from MainActivity and played to Result. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAnswerGamesTest {

    /** Starts the screen that from started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class name is checked first, so a wrong screen fails here rather than later.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        // Zero seconds runs only the tasks already due, without moving the clock.
        idle(0);
        return screen;
    }

    static <T extends Activity> T tap(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        return follow(from, expected);
    }

    static void idle(long seconds) {
        // idleFor moves the looper's clock forward, so a one-second timer posted before the call
        // fires inside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Only the newest dialog is reached, so a dialog opened from another one must be answered
     * before it.
     */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    static void back(Activity game) {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static SharedPreferences prefs() {
        // This is the same preferences file the app reads, so tests can seed and check stored
        // values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    static ChooseAnswer chooseAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChooseMode mode = tap(main, R.id.menu_play, ChooseMode.class);
        return tap(mode, R.id.chooseplay, ChooseAnswer.class);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseAnswerTilesOpenTheGamesWithTheirLabels() {
        ChooseAnswer menu = chooseAnswer();
        Class<?>[] games = {ChooseLeague.class, ChooseLevel.class, PlayCountry.class, PlayTime.class,
                PlayNoMistakes.class, FreePlay.class, PlayTrueFalse.class, Unlimited.class};
        String[] labels = {null, null, "Play Country", "Play Time", "Play No Mistakes", "Free Play",
                "True / False", "Unlimited"};
        for (int i = 0; i < games.length; i++) {
            // The tiles are tapped in TILE_IDS order, which must match games and labels; the first
            // two screens get no league extra, so null is expected.
            menu.findViewById(ChooseAnswer.TILE_IDS[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(games[i].getName(), next.getComponent().getClassName());
            assertEquals(labels[i], next.getStringExtra("league"));
        }
    }

    @Test
    public void freePlayRightAndWrongAnswersThenQuit() {
        FreePlay game = tap(chooseAnswer(), R.id.answer_free_play, FreePlay.class);
        Button[] options = {game.optionA, game.optionB, game.optionC, game.optionD};
        // FreePlay covers 166 teams and starts at the first.
        assertEquals("1 / 166", game.progressView.getText().toString());
        assertEquals(game.names.get(game.current), options[game.correctSlot].getText().toString());

        options[game.correctSlot].performClick();
        assertEquals(1, game.score);
        // One second lets the answer timer run and bring up the second team.
        idle(1);
        assertEquals("2 / 166", game.progressView.getText().toString());

        options[(game.correctSlot + 1) % 4].performClick();
        // After a wrong tap, the right option adds nothing; the wrong tap vibrated for 300 ms.
        options[game.correctSlot].performClick();
        assertEquals(1, game.score);
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());

        // An ad whose show fails makes the screen start Result itself, which follow then picks up.
        game.interstitialAd = AdsTest.expired(game.interstitialAd);
        back(game);
        press(DialogInterface.BUTTON_POSITIVE);
        Result result = follow(game, Result.class);
        assertEquals("1 / 166", text(result, R.id.corect));
    }

    @Test
    public void aFreePlayRunEndsInResultWithHintsAndRecordStored() {
        FreePlay game = tap(chooseAnswer(), R.id.answer_free_play, FreePlay.class);
        Button[] options = {game.optionA, game.optionB, game.optionC, game.optionD};
        while (!game.isFinishing()) {
            // Even values of current get the right answer and odd ones a wrong one, so 166 teams
            // give 83 correct.
            options[game.current % 2 == 0 ? game.correctSlot : (game.correctSlot + 1) % 4].performClick();
            idle(1);
        }
        // The 20 starting hints plus 83 / 16 = 5 earned hints.
        assertEquals(20 + 83 / 16, prefs().getInt("hints", 0));
        assertEquals(83, prefs().getInt("freePlayRecordAnswer", 0));
        assertTrue(prefs().contains("playFreePlay"));

        Result result = follow(game, Result.class);
        // 83 of 166 is 50.00%.
        assertEquals("50.00%", text(result, R.id.percentage));
        assertEquals("83 / 166", text(result, R.id.corect));
        assertEquals(result.getString(R.string.subtitle_free_play), text(result, R.id.macanic));
        assertEquals(result.getString(R.string.result_activity_tilul), text(result, R.id.tilul_result));
    }

    @Test
    public void aPerfectLeagueRunMarksTheLeagueSolved() {
        ChooseLeague leagues = tap(chooseAnswer(), R.id.answer_by_league, ChooseLeague.class);
        PlayLeague game = tap(leagues, R.id.league_nba, PlayLeague.class);
        Button[] options = {game.optionButtonA, game.optionButtonB, game.optionButtonC, game.optionButtonD};
        while (!game.isFinishing()) {
            // Always answering right gives 30 of 30, which marks NBA as solved and counts one
            // solved league.
            options[game.correctOption].performClick();
            idle(1);
        }
        Result result = follow(game, Result.class);
        assertEquals("30 / 30", text(result, R.id.corect));
        assertEquals(result.getString(R.string.perfect_run_label), text(result, R.id.tilul_result));
        assertEquals(1, prefs().getInt("NBA", 0));
        assertEquals(1, prefs().getInt("numberOfSolvedLeague", 0));
    }

    @Test
    public void aHintRemovesTwoWrongAnswersAndTheCountIsSaved() {
        FreePlay game = tap(chooseAnswer(), R.id.answer_free_play, FreePlay.class);
        Button[] options = {game.optionA, game.optionB, game.optionC, game.optionD};
        game.findViewById(R.id.info).performClick();
        game.dialogHolder.findViewById(R.id.btnModeArtists).performClick();
        // Confirming the hint spends 2 of the 20 starting hints, stores 18, and hides the two
        // options at slot1 and slot2 while the correct one stays visible.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("18", game.hintsView.getText().toString());
        assertEquals(18, prefs().getInt("hints", 0));
        assertEquals(View.INVISIBLE, options[game.slot1].getVisibility());
        assertEquals(View.INVISIBLE, options[game.slot2].getVisibility());
        assertEquals(View.VISIBLE, options[game.correctSlot].getVisibility());
    }

    @Test
    public void tooFewHintsOfferTheRewardedVideoForTen() {
        // commit makes sure the 3 hints are stored before the screen reads them.
        prefs().edit().putInt("hints", 3).commit();
        ChooseLeague leagues = tap(chooseAnswer(), R.id.answer_by_league, ChooseLeague.class);
        PlayLeague game = tap(leagues, R.id.league_aba, PlayLeague.class);
        game.findViewById(R.id.fb).performClick();
        game.dialog.findViewById(R.id.btnModeAlbums).performClick();
        // With 3 hints, the albums button shows the info text instead of spending.
        assertEquals(game.getString(R.string.info_text), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        // Two negative presses, on the info dialog and then on the dialog after it, end with 10
        // hints added: 3 + 10 = 13.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(13, game.hintsLeft);
        assertEquals("13", game.hintView.getText().toString());
    }

    @Test
    public void unlimitedEndsOnQuitWithItsScore() {
        ChooseAnswer menu = chooseAnswer();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // One tap on the Settings vibration toggle turns vibration off for the game opened after
        // it, as the 0 ms check below shows.
        settings.vibrationAvaible.performClick();
        Unlimited game = tap(menu, R.id.answer_unlimited, Unlimited.class);
        Button[] options = {game.firstOptionButton, game.secondOptionButton, game.thirdOptionButton, game.fourthOptionButton};
        options[game.correctButtonIndex].performClick();
        idle(1);
        options[(game.correctButtonIndex + 1) % 4].performClick();
        idle(1);
        // The right answer counts, and the wrong one does not end the game, so the score is 1.
        assertEquals(1, game.score);
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        back(game);
        press(DialogInterface.BUTTON_POSITIVE);
        // Quitting stores the score as the unlimited record.
        assertEquals(1, prefs().getInt("unlimitedRecordAnswer", 0));
        Result result = follow(game, Result.class);
        // Unlimited has no total, so no percentage is shown.
        assertEquals("-- %", text(result, R.id.percentage));
        assertEquals("1 / " + result.getString(R.string.unlimitedString), text(result, R.id.corect));
    }

    @Test
    public void resultNamesTheCountryGame() {
        // Result is built from an intent set up by hand, with the same extras the games send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class);
        intent.putExtra("league", "Play Country");
        intent.putExtra("corect answers", 3);
        intent.putExtra("total answers", 4);
        Result result = Robolectric.buildActivity(Result.class, intent).setup().get();
        assertEquals(result.getString(R.string.subtitle_country), text(result, R.id.macanic));
        // 3 of 4 is 75.00%, and the Play Country league picks the country subtitle.
        assertEquals("75.00%", text(result, R.id.percentage));
    }
}
