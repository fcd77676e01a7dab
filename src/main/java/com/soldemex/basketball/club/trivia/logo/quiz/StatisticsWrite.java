/*
 * Shows the write-answer statistics through StatisticsChoose.showTime and showTotals, on a layout
 * that must carry the same view ids. It has no true-false line. The suffix "Write" makes
 * showTotals read the write-answer league and level counts, while the hint total stays shared.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The totals of the write-answer games (ChooseStatistics' second tile), stored under the
 * choose-answer keys with "Write" at the end; the hints used are one total for both.
 */
public class StatisticsWrite extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helpers look up their lines by id.
        setContentView(R.layout.activity_statistics_write);
        StatisticsChoose.showTime(this, R.id.timeFreePlay, R.string.subtitle_free_play, "playFreePlayWrite");
        StatisticsChoose.showTime(this, R.id.timeCountry, R.string.subtitle_country, "playCountryTimeWrite");
        StatisticsChoose.showTime(this, R.id.timeNoMistakes, R.string.subtitle_play_nomistakes, "playNoMistakesWrite");
        StatisticsChoose.showTime(this, R.id.timePlayTime, R.string.subtitle_play_time, "playPlayTimeWrite");
        StatisticsChoose.showTime(this, R.id.timeUnlimited, R.string.unlimitedString, "playUnlimitedWrite");
        StatisticsChoose.showTime(this, R.id.timeLeagues, R.string.chooser_mode_by_league, "playLeagueTimeWrite");
        StatisticsChoose.showTime(this, R.id.timeLevels, R.string.chooser_mode_by_level, "playLevelsTimeWrite");
        // This must use exactly "Write", because showTotals appends it to the stored counter
        // names.
        StatisticsChoose.showTotals(this, "Write");
    }
}
