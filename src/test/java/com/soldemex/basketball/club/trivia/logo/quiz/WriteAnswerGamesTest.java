/*
 * Plays the write-answer games by taps: letter buttons fill answer slots, a full and right board
 * counts as solved, and the game moves on after a delay that one second of looper time covers.
 * Views are found by resource name at run time, so numbered buttons such as letterButton3 are
 * built from a prefix and the 1-based positions each game exposes. spell, miss and moveTileOn are
 * the shared moves, and hints is the shared hint check. Each game names its fields and ids its own
 * way, so callers pass the prefix, first slot and views. Results, records and hint counts are read
 * from the preferences file the app uses.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The write-answer games, played by taps as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class WriteAnswerGamesTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0);
    }

    /** Taps view id on from and starts the screen it opened, which must be expected. */
    static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static View view(Activity a, String name) {
        // getIdentifier looks the id up by name in the app's package.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static void tap(Activity a, String name) {
        view(a, name).performClick();
    }

    /** Taps the letter buttons (prefix + number) that spell the name, in order. */
    static void spell(Activity a, String prefix, List<?> positions) {
        for (Object n : positions) {
            // positions come from the game in answer order, so tapping them in that order spells
            // the name.
            tap(a, prefix + n);
        }
    }

    /** Fills every slot, the first with a letter the name does not start with; returns its button. */
    static Button miss(Activity a, String prefix, List<?> positions, String name) {
        int n = 1;
        // Picks the lowest-numbered button that is neither part of the answer nor a
        // case-insensitive match for the name's first letter; e.g. with positions starting [1, 4]
        // and button 2 showing that letter, n ends at 3.
        while (positions.contains(n) || ((Button) view(a, prefix + n)).getText().toString().equalsIgnoreCase(name.substring(0, 1))) {
            n++;
        }
        Button wrong = (Button) view(a, prefix + n);
        wrong.performClick();
        // The rest of the answer's letters follow, so every slot is full and only the first is
        // wrong.
        spell(a, prefix, positions.subList(1, positions.size()));
        return wrong;
    }

    /** A name the board can hold: at most 21 characters (the letter buttons), three words of ten letters. */
    static boolean fits(String name) {
        // Each word may have at most 10 letters, the whole name at most 21 characters with spaces,
        // and at most three words; "San Pablo Burgos" passes with words of 3, 5 and 6 and a length
        // of 16.
        for (String word : name.split(" ")) {
            if (word.length() > 10) return false;
        }
        return name.length() <= 21 && name.split(" ").length <= 3;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int bg(View v) {
        // The shadow records the resource a drawable was inflated from, so a slot's state is
        // checked against R.drawable.slot_true or slot_wrong.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aLeagueIsReachedFromTheMenuAndSpeltToResult() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ChooseMode mode = open(main, R.id.menu_play, ChooseMode.class).get();
        ChooseWriteAnswer write = open(mode, R.id.choosewrite, ChooseWriteAnswer.class).get();
        ChooseLeagueWrite leagues = open(write, R.id.write_by_league, ChooseLeagueWrite.class).get();
        // TILE_IDS[1] opens the ABA league, a list of 12 clubs.
        PlayLeagueWrite game = open(leagues, ChooseLeague.TILE_IDS[1], PlayLeagueWrite.class).get();
        assertEquals("ABA League Write", game.leagueName);

        for (int k = 1; k <= 12; k++) {
            assertEquals(k + " / 12", game.progressView.getText().toString());
            spell(game, "letterButton", game.answerPositions);
            assertEquals(k, game.solvedCount);
            // firstWordSlot10's background turns slot_true once the answer is right.
            assertEquals(R.drawable.slot_true, bg(game.firstWordSlot10));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(12, result.getIntExtra("corect answers", -1));
        assertEquals(12, result.getIntExtra("total answers", -1));
        assertEquals("ABA League Write", result.getStringExtra("league"));
        // From 20 hints, 12 answers leave 23 in the store.
        assertEquals(23, prefs().getInt("hints", 0));
        assertTrue(prefs().contains("playLeagueTimeWrite"));
        assertTrue(game.isFinishing());

        // Result's setup, not the game, marks the league solved and counts it among the solved
        // write leagues.
        Robolectric.buildActivity(Result.class, result).setup();
        assertEquals(1, prefs().getInt("ABA League Write", 0));
        assertEquals(1, prefs().getInt("numberOfSolvedLeagueWrite", 0));
    }

    @Test
    public void aWrongLetterIsMarkedUntilItsSlotIsTappedAndRefilled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayLeagueWrite.class).putExtra("League", "ABA League Write");
        PlayLeagueWrite game = Robolectric.buildActivity(PlayLeagueWrite.class, intent).setup().get();
        List<Integer> positions = game.answerPositions;
        Button wrong = miss(game, "letterButton", positions, game.teamNames.get(0));

        assertEquals(0, game.solvedCount);
        // The wrong fill is not counted; it shows a toast and marks the slot.
        assertEquals("Wrong answer!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.slot_wrong, bg(game.firstWordSlot10));
        Button first = (Button) view(game, "letterButton" + positions.get(0));
        // With every slot full, tapping the right first letter places nothing, so its tile stays
        // visible.
        first.performClick();
        assertEquals(View.VISIBLE, first.getVisibility());

        // Tapping the wrong letter's slot empties it and gives its tile back; the right letter
        // then fills it and the answer is solved.
        tap(game, "answerSlot" + game.firstWordStart);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        first.performClick();
        assertEquals(1, game.solvedCount);
        assertEquals(R.drawable.slot_true, bg(game.firstWordSlot10));
    }

    /** Reveals the first letter for one hint; a three-letter hint for the two left is refused; the video adds ten. */
    static void hints(Activity game, String menu, String free, TextView count, String slot, String name) {
        // Starts from the 3 hints each caller stores: the letter costs 1, leaving 2.
        tap(game, menu);
        dialog().findViewById(R.id.reveal_hint_button).performClick();
        assertEquals(name.substring(0, 1).toUpperCase(), ((Button) view(game, slot)).getText().toString());
        assertEquals("2", count.getText().toString());
        assertEquals(2, prefs().getInt("hints", 0));

        tap(game, menu);
        // The three-letter hint costs 3, more than the 2 left, so the dialog says so and nothing
        // is charged.
        dialog().findViewById(R.id.swap_letters).performClick();
        assertEquals("You do not have enough hints.", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("2", count.getText().toString());

        // free is the game's video button; confirming it adds 10 to the 2 left.
        tap(game, free);
        confirm();
        assertEquals("12", count.getText().toString());
    }

    @Test
    public void quittingALeagueGivesResultTheHintsItAddsThoughTheAdCannotShow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayLeagueWrite.class).putExtra("League", "NBA Write");
        PlayLeagueWrite game = Robolectric.buildActivity(PlayLeagueWrite.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        for (int k = 0; k < 4; k++) {
            spell(game, "letterButton", game.answerPositions);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The ad from AdsTest.expired is put in place before quitting, and the test still expects
        // Result to start.
        game.interstitialAd = AdsTest.expired(game.interstitialAd);
        // Back asks for confirmation; confirming ends the game and starts Result.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        confirm();
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // Four answers raised the stored hints from 20 to 21, and Result receives that 1 under
        // "hints".
        assertEquals(21, prefs().getInt("hints", 0));
        assertEquals(1, result.getIntExtra("hints", -1));
    }

    /** Puts tile 1 in the first slot, moves it to the next one, then taps the emptied first slot. */
    static void moveTileOn(Activity game, String slot, int first, String tile) {
        Button letter = (Button) view(game, tile + 1);
        // The first tap on tile 1 fills the first empty slot; tapping that slot and then the next
        // moves the letter on.
        letter.performClick();
        tap(game, slot + first);
        tap(game, slot + (first + 1));
        // Clicking the tile again and then tapping the emptied first slot must not bring the tile
        // back; INVISIBLE or GONE both pass.
        letter.performClick();
        tap(game, slot + first);
        assertNotEquals(View.VISIBLE, letter.getVisibility());
    }

    @Test
    public void anEmptiedSlotGivesBackNoTileThatMovedOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayLeagueWrite.class).putExtra("League", "ABA League Write");
        PlayLeagueWrite league = Robolectric.buildActivity(PlayLeagueWrite.class, intent).setup().get();
        // The same check on three games, each with its own slot prefix, tile prefix and first-slot
        // field.
        moveTileOn(league, "answerSlot", league.firstWordStart, "letterButton");
        ChooseWriteAnswer write = Robolectric.setupActivity(ChooseWriteAnswer.class);
        PlayNoMistakesWrite noMistakes = open(write, R.id.write_no_mistakes, PlayNoMistakesWrite.class).get();
        moveTileOn(noMistakes, "answerSlot", noMistakes.firstWordRowStart, "letterButton");
        PlayTimeWrite time = open(write, R.id.write_time, PlayTimeWrite.class).get();
        moveTileOn(time, "answer", time.firstWordSpan, "choiceButton");
    }

    @Test
    public void hintsCostTheirPriceAndTheVideoGivesTen() {
        // Each game starts from 3 hints stored before it opens, so hints sees the same numbers
        // every time; PlayTimeWrite's menu and video views are logoButton and hintButton.
        prefs().edit().putInt("hints", 3).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayLeagueWrite.class).putExtra("League", "NBA Write");
        PlayLeagueWrite league = Robolectric.buildActivity(PlayLeagueWrite.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        hints(league, "info", "back", league.hintsView, "answerSlot" + league.firstWordStart, league.teamNames.get(0));

        prefs().edit().putInt("hints", 3).commit();
        ChooseWriteAnswer write = Robolectric.setupActivity(ChooseWriteAnswer.class);
        PlayNoMistakesWrite noMistakes = open(write, R.id.write_no_mistakes, PlayNoMistakesWrite.class).get();
        ShadowLooper.idleMainLooper();
        // teamNames.get(0) is the first question's name in each game.
        hints(noMistakes, "info", "back", noMistakes.hintsView, "answerSlot" + noMistakes.firstWordRowStart, (String) noMistakes.teamNames.get(0));

        prefs().edit().putInt("hints", 3).commit();
        PlayTimeWrite time = open(write, R.id.write_time, PlayTimeWrite.class).get();
        ShadowLooper.idleMainLooper();
        hints(time, "logoButton", "hintButton", time.hintView, "answer" + time.firstWordSpan, (String) time.teamNames.get(0));
    }

    @Test
    public void theFirstMissEndsNoMistakes() {
        ChooseWriteAnswer write = Robolectric.setupActivity(ChooseWriteAnswer.class);
        PlayNoMistakesWrite game = open(write, R.id.write_no_mistakes, PlayNoMistakesWrite.class).get();

        // This game exposes its answer tiles as answerOrder, and it has 164 clubs, two fewer than
        // the choose-answer games.
        spell(game, "letterButton", game.answerOrder);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2 / 164", game.progressText.getText().toString());
        // A right answer starts nothing.
        assertNull(shadowOf(game).getNextStartedActivity());

        // teamNames.get(1) is the second question, the one now on the board; one miss ends the
        // game with 1 correct.
        miss(game, "letterButton", game.answerOrder, (String) game.teamNames.get(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals("Play No Mistakes", result.getStringExtra("league"));
        assertEquals(1, prefs().getInt("noMistakesRecordAnswerWrite", 0));
        assertTrue(prefs().contains("playNoMistakesWrite"));
    }

    @Test
    public void everyWriteAnswerFitsTheBoardAndAClubCutBeforeIsSpeltLetterByLetter() {
        ChooseWriteAnswer write = Robolectric.setupActivity(ChooseWriteAnswer.class);
        FreePlayWrite free = open(write, R.id.write_free_play, FreePlayWrite.class).get();
        // Gathers every answer the write games can ask for: club names, countries and each
        // league's list.
        List<Object> answers = new ArrayList<>(free.teamNames);
        answers.addAll(open(write, R.id.write_country, PlayCountryWrite.class).get().countries);
        answers.addAll(open(write, R.id.write_unlimited, UnlimitedWrite.class).get().teamNames);
        answers.addAll(open(write, R.id.write_no_mistakes, PlayNoMistakesWrite.class).get().teamNames);
        answers.addAll(open(write, R.id.write_time, PlayTimeWrite.class).get().teamNames);
        ChooseLeagueWrite leagues = open(write, R.id.write_by_league, ChooseLeagueWrite.class).get();
        for (int tile : ChooseLeague.TILE_IDS) {
            answers.addAll(open(leagues, tile, PlayLeagueWrite.class).get().teamNames);
        }
        Set<String> levels = new HashSet<>();
        // Levels 1 to 11 together must hold exactly the FreePlayWrite clubs, no more and no fewer.
        for (int level = 1; level <= 11; level++) {
            Intent intent = new Intent().putExtra("League", "Level" + level + "Write");
            levels.addAll(Robolectric.buildActivity(PlayLevelsWrite.class, intent).setup().get().answers);
        }
        assertEquals(new HashSet<>(free.teamNames), levels);
        for (Object answer : answers) {
            assertTrue((String) answer, fits((String) answer));
        }

        free.currentIndex = free.teamNames.indexOf("Trail Blazers"); // was "Portland Trail Blazers", cut
        // showQuestion draws the board for the chosen currentIndex.
        free.showQuestion();
        // Spaces are not typed; the rows supply them in typed(). Each letter takes the first
        // visible tile showing it, so the loop relies on used tiles being hidden for letters that
        // appear twice, like the two A's.
        for (char letter : "TrailBlazers".toCharArray()) {
            for (Button tile : free.letterTiles) {
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equalsIgnoreCase("" + letter)) {
                    tile.performClick();
                    break;
                }
            }
        }
        assertEquals("TRAIL BLAZERS", free.board.typed());
        assertEquals(1, free.solvedCount);
    }

    @Test
    public void playTimeEndsAfterThirtyMinutes() {
        ChooseWriteAnswer write = Robolectric.setupActivity(ChooseWriteAnswer.class);
        PlayTimeWrite game = open(write, R.id.write_time, PlayTimeWrite.class).get();

        // PlayTimeWrite's tiles are named choiceButton and its positions are answerPositions.
        spell(game, "choiceButton", game.answerPositions);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2 / 164", game.progressView.getText().toString());
        // Just over 29 minutes in, nothing has started; one more minute ends the game.
        ShadowLooper.idleMainLooper(29, TimeUnit.MINUTES);
        assertNull(shadowOf(game).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals("Play Time", result.getStringExtra("league"));
        assertEquals(1, prefs().getInt("playTimeRecordAnswerWrite", 0));
        assertTrue(prefs().contains("playPlayTimeWrite"));
    }

    @Test
    public void leavingPlayTimeStopsItsClock() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayTimeWrite.class).putExtra("league", "Play Time");
        ActivityController<PlayTimeWrite> controller = Robolectric.buildActivity(PlayTimeWrite.class, intent).setup();
        PlayTimeWrite game = controller.get();
        // Quitting by back and confirming starts Result and finishes the game.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm();
        assertEquals(Result.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        // Destroying the activity and then idling 31 minutes must start no second Result, so the
        // clock stops with the screen.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void levelTilesOpenUpToTheSolvedCount() {
        // With 2 solved levels, tiles 0, 1 and 2 are open: tile n opens level n + 1, so tile 3
        // stays locked and tile 2 opens Level3Write.
        prefs().edit().putInt("numberOfSolvedLevelsWrite", 2).commit();
        ChooseWriteAnswer write = Robolectric.setupActivity(ChooseWriteAnswer.class);
        ChooseLevelWrite levels = open(write, R.id.write_by_level, ChooseLevelWrite.class).get();
        assertEquals("2 / 11", levels.solvedLevelsText.getText().toString());
        assertEquals(R.drawable.level_unlocked, shadowOf(levels.levelIcon2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.level_locked, shadowOf(levels.levelIcon3.getDrawable()).getCreatedFromResId());

        levels.levelTile3.performClick();
        assertNull(shadowOf(levels).getNextStartedActivity());
        levels.levelTile2.performClick();
        Intent level = shadowOf(levels).getNextStartedActivity();
        assertEquals(PlayLevelsWrite.class.getName(), level.getComponent().getClassName());
        assertEquals("Level3Write", level.getStringExtra("League"));
    }
}
