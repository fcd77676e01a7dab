package com.soldemex.basketball.club.trivia.logo.quiz;

import androidx.appcompat.app.AppCompatActivity;

public class StatisticsChoose extends AppCompatActivity {
}
