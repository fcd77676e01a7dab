/*
 * Mode picker screen: it loads choose_mode and gives each of its two tiles a ChooseModeListener
 * holding this activity, passing 0 for the chooseplay tile and 1 for the choosewrite tile so one
 * listener class can tell them apart.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.ChooseModeListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseMode extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_mode);
        RelativeLayout choosePlay = findViewById(R.id.chooseplay);
        RelativeLayout chooseWrite = findViewById(R.id.choosewrite);
        choosePlay.setOnClickListener(new ChooseModeListener(this,0));
        chooseWrite.setOnClickListener(new ChooseModeListener(this,1));
    }
}
