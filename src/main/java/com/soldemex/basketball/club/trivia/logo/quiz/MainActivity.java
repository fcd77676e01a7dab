/*
 * Shows the main menu and, at start, opens a billing connection whose result decides whether ads
 * are shown. The six menu views each get their own MainMenuClickListener, numbered 0 to 5 in the
 * order play, records, statistics, settings, get hints, remove ads, so that number alone tells the
 * listener which entry was tapped.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.MainMenuClickListener;
import app.trivia.BillingRewardListener;

import I0.a_2;

import n2.e_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start: the main menu. Each entry passes its index to MainMenuClickListener.
 */
public class MainActivity extends AppCompatActivity {

    /** Set from the purchases the billing client reports; FinishTimer mode 2 writes "showAds" from it. */
    public static boolean adsRemoved = false;

    /**
     * Opened in onCreate on the same "gfrghtd" preferences file that the quiz screens read
     * "hints", "showAds" and their times from.
     */
    public SharedPreferences prefs;
    /**
     * Kept in a field so the connection started in onCreate stays reachable for the listener it
     * reports to.
     */
    public a_2 billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        findViewById(R.id.menu_play).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.menu_records).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.menu_statistics).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.menu_settings).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.menu_get_hints).setOnClickListener(new MainMenuClickListener(this, 4));
        findViewById(R.id.menu_remove_ads).setOnClickListener(new MainMenuClickListener(this, 5));

        // The remove-ads check: once connected, BillingRewardListener kind 13 reads the purchases
        // (ProductTask) and FinishTimer mode 2 writes "showAds" from them.
        billingClient = new a_2(new e_2(5), this, null);
        billingClient.f(new BillingRewardListener(this, 13));
    }
}
