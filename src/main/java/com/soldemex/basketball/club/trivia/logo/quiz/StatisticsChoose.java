/*
 * Fills the statistics screen from the shared preferences. onCreate calls showTime once per mode
 * and then showTotals for the hint and solved counts. Both helpers are static and take the screen,
 * so StatisticsWrite reuses them with its own keys and suffix. Each helper finds its TextViews by
 * id, so setContentView must run first.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The totals of the choose-answer games (ChooseStatistics' first tile): the time played in each
 * mode, the hints used and the leagues and levels solved, which Result counts.
 */
public class StatisticsChoose extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_choose);
        // The keys are named exactly as the games store them, some ending in Time and some not; a
        // key never written reads as 0 and shows 00:00:00.
        showTime(this, R.id.timeFreePlay, R.string.subtitle_free_play, "playFreePlay");
        showTime(this, R.id.timeCountry, R.string.subtitle_country, "playCountryTime");
        showTime(this, R.id.timeNoMistakes, R.string.subtitle_play_nomistakes, "playNoMistakes");
        showTime(this, R.id.timePlayTime, R.string.subtitle_play_time, "playPlayTime");
        showTime(this, R.id.timeTrueFalse, R.string.subtitle_true_false, "playTrueFalseTime");
        showTime(this, R.id.timeUnlimited, R.string.unlimitedString, "playUnlimited");
        showTime(this, R.id.timeLeagues, R.string.chooser_mode_by_league, "playLeagueTime");
        showTime(this, R.id.timeLevels, R.string.chooser_mode_by_level, "playLevelsTime");
        // An empty suffix selects the choose-answer counters.
        showTotals(this, "");
    }

    /** Shows in line lineId the time played in the mode, stored under timeKey. */
    public static void showTime(AppCompatActivity screen, int lineId, int modeName, String timeKey) {
        // time(0) gives 00:00:00, so a mode never played still gets a full line.
        SharedPreferences prefs = screen.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        ((TextView) screen.findViewById(lineId)).setText(screen.getString(R.string.play_time_line,
                screen.getString(modeName), RecordsChoose.time(prefs.getLong(timeKey, 0))));
    }

    /** Shows the hints used and the solved leagues and levels, whose keys end in suffix. */
    public static void showTotals(AppCompatActivity screen, String suffix) {
        // hintsUsed gets no suffix, so both statistics screens show one shared total. With suffix
        // "Write", the league key becomes numberOfSolvedLeagueWrite and the level key
        // numberOfSolvedLevelsWrite; missing counts show 0.
        SharedPreferences prefs = screen.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        ((TextView) screen.findViewById(R.id.hintsUsed)).setText(screen.getString(R.string.hints_used_line, prefs.getInt("hintsUsed", 0)));
        ((TextView) screen.findViewById(R.id.solvedLeagues)).setText(screen.getString(R.string.solved_leagues_line, prefs.getInt("numberOfSolvedLeague" + suffix, 0)));
        ((TextView) screen.findViewById(R.id.solvedLevels)).setText(screen.getString(R.string.solved_levels_line, prefs.getInt("numberOfSolvedLevels" + suffix, 0)));
    }
}
