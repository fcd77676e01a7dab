/*
 * Shows the write-answer records by calling RecordsChoose.showRecord once per mode with the
 * Write-suffixed keys. Its layout must hold the same line ids as the choose-answer one. It has no
 * true-false line, and the unlimited mode again passes no time key, so only its score appears.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The records of the write-answer games (ChooseRecords' second tile), stored under the same keys
 * as the choose-answer ones with "Write" at the end.
 */
public class RecordsWrite extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because showRecord finds each line in it by id.
        setContentView(R.layout.activity_records_write);
        RecordsChoose.showRecord(this, R.id.recordFreePlay, R.string.subtitle_free_play, "freePlayRecordAnswerWrite", "freePlayBestTimeWrite");
        RecordsChoose.showRecord(this, R.id.recordCountry, R.string.subtitle_country, "countryRecordAnswerWrite", "countryBestTimeWrite");
        RecordsChoose.showRecord(this, R.id.recordNoMistakes, R.string.subtitle_play_nomistakes, "noMistakesRecordAnswerWrite", "noMistakesBestTimeWrite");
        RecordsChoose.showRecord(this, R.id.recordPlayTime, R.string.subtitle_play_time, "playTimeRecordAnswerWrite", "playTimeBestTimeWrite");
        RecordsChoose.showRecord(this, R.id.recordUnlimited, R.string.unlimitedString, "unlimitedRecordAnswerWrite", null);
    }
}
