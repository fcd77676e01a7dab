/*
 * Fills a records screen from the app's shared preferences. onCreate calls showRecord once per
 * mode; showRecord reads the stored best score and, optionally, the best time, formats the time
 * through time, and writes the line into the layout's TextView. RecordsWrite and StatisticsChoose
 * reuse showRecord and time, so both are static and take the screen as a parameter. setContentView
 * must come before them because showRecord finds each line by id.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The records of the choose-answer games (ChooseRecords' first tile): one line per mode with the
 * best score the game stored and, for the modes that keep one, the best time.
 */
public class RecordsChoose extends AppCompatActivity {

    /**
     * One line per mode, each reading its own pair of keys; a score key never written shows as 0.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_choose);
        showRecord(this, R.id.recordFreePlay, R.string.subtitle_free_play, "freePlayRecordAnswer", "freePlayBestTime");
        showRecord(this, R.id.recordCountry, R.string.subtitle_country, "countryRecordAnswer", "countryBestTime");
        showRecord(this, R.id.recordNoMistakes, R.string.subtitle_play_nomistakes, "noMistakesRecordAnswer", "noMistakesBestTime");
        showRecord(this, R.id.recordPlayTime, R.string.subtitle_play_time, "playTimeRecordAnswer", "playTimeBestTime");
        showRecord(this, R.id.recordTrueFalse, R.string.subtitle_true_false, "trueFalseRecordAnswer", "trueFalseBestTime");
        // Unlimited passes a null time key, so its line ends after the score.
        showRecord(this, R.id.recordUnlimited, R.string.unlimitedString, "unlimitedRecordAnswer", null);
    }

    /**
     * Shows in line lineId the mode's best score and, when timeKey is given, its best time ("--"
     * until a run has stored one).
     */
    public static void showRecord(AppCompatActivity screen, int lineId, int modeName, String answerKey, String timeKey) {
        // This is the same preferences file the games write to; getInt falls back to 0 when a mode
        // has never stored a score.
        SharedPreferences prefs = screen.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        String line = screen.getString(R.string.record_line, screen.getString(modeName), prefs.getInt(answerKey, 0));
        if (timeKey != null) {
            // contains tells a missing time apart from a stored 0, so a mode never finished shows
            // the no_time text instead of 00:00:00.
            line += screen.getString(R.string.record_best_time,
                    prefs.contains(timeKey) ? time(prefs.getLong(timeKey, 0)) : screen.getString(R.string.no_time));
        }
        ((TextView) screen.findViewById(lineId)).setText(line);
    }

    /** A duration in milliseconds as Result's chronometer shows it: 00:MM:SS under an hour, else H:MM:SS. */
    public static String time(long milliseconds) {
        // Example: 65000 ms is 65 s, formatElapsedTime gives 01:05, and the result is 00:01:05.
        // 3725000 ms is 3725 s, which formatElapsedTime already writes as 1:02:05, so no prefix is
        // added.
        return (milliseconds < 3600000 ? "00:" : "") + DateUtils.formatElapsedTime(milliseconds / 1000);
    }
}
