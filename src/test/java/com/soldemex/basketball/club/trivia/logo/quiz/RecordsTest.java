/*
 * Checks the records, statistics and Wikipedia screens against values put straight into the app's
 * preferences. tap clicks a view and builds the started screen from its intent, so its extras
 * reach it. open chains that from MainActivity through a menu entry to a chooser tile. Values are
 * written with commit before the screen is built, and line reads a TextView's text.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    static SharedPreferences.Editor store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0).edit();
    }

    @SuppressWarnings("unchecked")
    static Activity tap(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Class.forName gives a Class<?>, hence the unchecked cast that lets any Activity be
        // built.
        return Robolectric.buildActivity((Class<Activity>) MenuTest.classOf(next.getComponent().getClassName()), next).setup().get();
    }

    /** MainActivity, its menu entry, then the chooser's tile. */
    static Activity open(int menuId, int tileId) {
        return tap(tap(Robolectric.setupActivity(MainActivity.class), menuId), tileId);
    }

    static String line(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsChooseShowsTheStoredRecords() {
        store().putInt("freePlayRecordAnswer", 12).putLong("freePlayBestTime", 83000).putInt("unlimitedRecordAnswer", 40)
                .putInt("playTimeRecordAnswer", 7).putLong("playTimeBestTime", 95000).commit();
        Activity records = open(R.id.menu_records, R.id.chooseplay);
        assertEquals(RecordsChoose.class, records.getClass());
        // 83000 ms is 83 s, shown as 00:01:23; Country has nothing stored, so score 0 and time
        // "--"; Unlimited shows a score only.
        assertEquals("Free Play: best score 12, best time 00:01:23", line(records, R.id.recordFreePlay));
        assertEquals("Country: best score 0, best time --", line(records, R.id.recordCountry));
        assertEquals("Unlimited: best score 40", line(records, R.id.recordUnlimited));
        assertEquals("Play Time: best score 7, best time 00:01:35", line(records, R.id.recordPlayTime));
    }

    @Test
    public void recordsWriteShowsTheWriteKeys() {
        // freePlayRecordAnswer is the choose-answer key, so the Write screen still shows 0 for
        // Free Play; 3723000 ms is 3723 s, 1 h 2 min 3 s, shown as 1:02:03.
        store().putInt("freePlayRecordAnswer", 5).putInt("playTimeRecordAnswerWrite", 9).putLong("playTimeBestTimeWrite", 3723000).commit();
        Activity records = open(R.id.menu_records, R.id.choosewrite);
        assertEquals(RecordsWrite.class, records.getClass());
        assertEquals("Play Time: best score 9, best time 1:02:03", line(records, R.id.recordPlayTime));
        assertEquals("Free Play: best score 0, best time --", line(records, R.id.recordFreePlay));
    }

    @Test
    public void statisticsChooseShowsTheStoredTotals() {
        // 125000 ms is 2 min 5 s; the totals are out of 10 leagues and 11 levels.
        store().putLong("playFreePlay", 125000).putInt("hintsUsed", 7).putInt("numberOfSolvedLeague", 3).putInt("numberOfSolvedLevels", 4).commit();
        Activity statistics = open(R.id.menu_statistics, R.id.chooseplay);
        assertEquals(StatisticsChoose.class, statistics.getClass());
        assertEquals("Free Play: played 00:02:05", line(statistics, R.id.timeFreePlay));
        assertEquals("Hints used: 7", line(statistics, R.id.hintsUsed));
        assertEquals("Solved leagues: 3 / 10", line(statistics, R.id.solvedLeagues));
        assertEquals("Solved levels: 4 / 11", line(statistics, R.id.solvedLevels));
    }

    @Test
    public void statisticsWriteShowsTheWriteTotals() {
        // Both league counts are stored so the Write screen is seen to pick
        // numberOfSolvedLeagueWrite, 2, over the choose-answer 3; 61000 ms shows as 00:01:01.
        store().putLong("playLevelsTimeWrite", 61000).putInt("numberOfSolvedLeague", 3).putInt("numberOfSolvedLeagueWrite", 2).commit();
        Activity statistics = open(R.id.menu_statistics, R.id.choosewrite);
        assertEquals(StatisticsWrite.class, statistics.getClass());
        assertEquals("By level: played 00:01:01", line(statistics, R.id.timeLevels));
        assertEquals("Solved leagues: 2 / 10", line(statistics, R.id.solvedLeagues));
    }

    static void back(Activity screen) {
        // Down then up, so the screen gets a whole back press whichever half it acts on.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void wikipediaShowsTheClubsPageAndBackReturnsToTheGame() {
        String link = "https://en.wikipedia.org/wiki/Boston_Celtics";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWikipedia.class).putExtra("link", link).putExtra("title", "Boston Celtics");
        OpenWikipedia wiki = Robolectric.buildActivity(OpenWikipedia.class, intent).setup().get();
        ShadowWebView page = shadowOf(wiki.webView);
        assertEquals(link, page.getLastLoadedUrl());
        assertEquals("Boston Celtics", wiki.getTitle().toString());
        // With two entries in the WebView history the first back steps back a page and leaves the
        // screen open; the second, with no page behind, finishes it.
        page.pushEntryToHistory(link);
        page.pushEntryToHistory("https://en.wikipedia.org/wiki/TD_Garden"); // a link followed in the page
        back(wiki);
        assertFalse(wiki.isFinishing());
        back(wiki);
        assertTrue(wiki.isFinishing());
    }
}
