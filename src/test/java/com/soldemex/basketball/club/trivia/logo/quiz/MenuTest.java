/*
 * Checks that menu entries open the expected screens and that Settings stores its toggles. opened
 * taps a view and resolves the class named by the intent it started. getNextStartedActivity takes
 * intents off a queue, so each tap must start exactly one screen or later checks read the wrong
 * intent. classOf turns a missing class into an AssertionError so the test fails plainly.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static Class<?> opened(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return classOf(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mainMenuOpensEachEntry() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(ChooseMode.class, opened(main, R.id.menu_play));
        assertEquals(ChooseRecords.class, opened(main, R.id.menu_records));
        assertEquals(ChooseStatistics.class, opened(main, R.id.menu_statistics));
        assertEquals(Settings.class, opened(main, R.id.menu_settings));
        assertEquals(GetHints.class, opened(main, R.id.menu_get_hints));
        assertEquals(RemoveAds.class, opened(main, R.id.menu_remove_ads));
    }

    @Test
    public void chooseModeTilesOpenTheirModes() {
        ChooseMode mode = Robolectric.setupActivity(ChooseMode.class);
        assertEquals(ChooseAnswer.class, opened(mode, R.id.chooseplay));
        assertEquals(ChooseWriteAnswer.class, opened(mode, R.id.choosewrite));
    }

    @Test
    public void settingsTogglesChangeTheLabelAndSurviveARestart() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        assertEquals(settings.getString(R.string.sound_on), settings.soundLabel.getText().toString());
        // The sound switch and the vibration label are both clickable, and one tap each turns them
        // off.
        settings.soundAvaible.performClick();
        settings.vibrationLabel.performClick();
        assertEquals(settings.getString(R.string.sound_off), settings.soundLabel.getText().toString());

        // A second Settings instance reads the stored values, so the off labels show the choice
        // survived a restart.
        ActivityController<Settings> again = Robolectric.buildActivity(Settings.class).setup();
        Settings restarted = again.get();
        assertEquals(restarted.getString(R.string.sound_off), ((TextView) restarted.findViewById(R.id.soundLabel)).getText().toString());
        assertEquals(restarted.getString(R.string.vibration_off), restarted.vibrationLabel.getText().toString());

        restarted.findViewById(R.id.musicAvaible).performClick();
        Intent music = shadowOf(restarted).getNextStartedActivity();
        // The music entry starts an intent whose selector carries CATEGORY_APP_MUSIC, so the
        // category is looked up on getSelector rather than on the intent.
        assertTrue(music.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
    }
}
