/*
 * Records picker screen: it loads choose_records and gives its two tiles
 * ChooseRecordsClickListeners, 0 for chooseplay and 1 for choosewrite; the layout uses those view
 * ids while the locals here call the tiles normal and speed.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.ChooseRecordsClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseRecords extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_records);
        RelativeLayout chooseNormal = findViewById(R.id.chooseplay);
        RelativeLayout chooseSpeed = findViewById(R.id.choosewrite);
        chooseNormal.setOnClickListener(new ChooseRecordsClickListener(this, 0));
        chooseSpeed.setOnClickListener(new ChooseRecordsClickListener(this, 1));
    }
}
