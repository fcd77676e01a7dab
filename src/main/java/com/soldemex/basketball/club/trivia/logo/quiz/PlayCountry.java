/*
 * Runs a timed four-choice quiz on the clubs' countries and records its results. onCreate reads
 * the stored counters and settings, has AnswerOptions deal the clubs into four parallel lists,
 * shows the first question and wires nine PlayCountryClick codes. A tap goes to onAnswerSelected,
 * which blocks further taps and hands over to FinishTimer mode 3. The run ends there or early
 * through endGame, both leading to Result, with the interstitial first when one is loaded. Banner
 * and interstitial load only while "showAds" is true; the rewarded ad always loads, and the
 * connectivity receiver lives from onCreate to onDestroy.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.quiz.ui.FinishTimer;
import app.quiz.ui.PlayCountryClick;
import app.quiz.ui.PlayCountryHolder;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import ui.ConnectivityReceiver;
import ui.InitializationListener;

/**
 * Choose-answer quiz on the clubs' countries: a logo and four country names, one of them the
 * club's. teamNames, countries, urls and logos are parallel lists in play order; index
 * questionIndex is the club on screen in all of them, and countries.size() is the length of the
 * run. After an answer FinishTimer mode 3 resets the four buttons, moves on (nextQuestion) or ends
 * the run (hints, "countryRecordAnswer", "playCountryTime", "countryBestTime", Result), and sets
 * locked back to true.
 *
 * The screen is FreePlay's (its layout, the clubs of FreePlay.fillClubs);
 * PlayCountryClick wires its buttons.
 */
public class PlayCountry extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    /**
     * Ad unit id passed to every interstitial load on this screen.
     */
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Ad unit id passed to every rewarded ad load on this screen.
     */
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * The banner; loadBanner fills it only when "showAds" is true.
     */
    public AdView adView;
    /** Reloads the ads when the network comes back (number 2). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result (InterstitialLoadCallback 2). */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (RewardedAdLoader 3). */
    public RewardedAd rewardedAd;
    /** The four answer buttons, slots 0..3. */
    public Button answerButton0, answerButton1, answerButton2, answerButton3;
    public ImageView logoView;
    /** "n / total" of the club on screen. */
    public TextView progressText;
    /** The hint count. */
    public TextView hintsText;
    public SharedPreferences prefs;
    /** The hint menu while it is open (PlayCountryClick 7). */
    public AlertDialog hintMenu;
    /**
     * The answer sound, created in onCreate and released in endGame and onDestroy, so every use
     * checks it for null first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Checked for null before each use, since getSystemService can return null.
     */
    public Vibrator vibrator;
    /**
     * Read once in onCreate from "isSoundOn" and "isVibrationOn"; both default to on.
     */
    public boolean soundOn, vibrationOn;
    /** The Result intent, built when the run ends; the interstitial callback starts it. */
    public Intent intent;
    /** The mode's name, the "league" extra of Result. */
    public String league;
    /** Club names in play order. */
    public ArrayList<String> teamNames = new ArrayList<>();
    /** Each club's country, parallel to teamNames: the right answers. */
    public ArrayList<String> countries = new ArrayList<>();
    /** Wikipedia addresses, parallel to teamNames. */
    public ArrayList<String> urls = new ArrayList<>();
    /** Logo drawable ids, parallel to teamNames. */
    public ArrayList<Integer> logos = new ArrayList<>();
    /**
     * One generator for the whole run, used by AnswerOptions.fill to place the answers.
     */
    public Random random = new Random();
    /** Index of the club on screen. */
    public int questionIndex = 0;
    /** The slot 0..3 holding the right country. */
    public int correctSlot;
    /**
     * Right answers this run; endGame turns every 16 of them into one hint.
     */
    public int score = 0;
    /**
     * hints is the balance shown in hintsText and hintsUsed a running total; endGame stores both
     * back under their own keys.
     */
    public int hints, hintsUsed;
    /**
     * True while an answer is accepted. onAnswerSelected clears it; FinishTimer mode 3 sets it back
     * once the next question is on screen.
     */
    public boolean locked = true;
    /** Start of this run, the stored total "playCountryTime" and the stored "countryBestTime". */
    public long startTime = 0, playTime, bestTime;

    /** Clears interstitialAd once shown and starts Result (intent) when it closes. */
    public final FullScreenContentCallback interstitialCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            // Cleared as soon as it shows, so endGame never tries to show the same ad twice.
            interstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            // intent stays null until the run ends, so an ad closed earlier starts nothing.
            if (intent != null) {
                startActivity(intent);
            }
        }

        /** An ad that cannot show (expired, say) leads on to Result as a closed one does. */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            onAdDismissedFullScreenContent();
        }
    };

    /** Drops the shown rewarded ad and loads the next one. */
    public final FullScreenContentCallback rewardedCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Cleared so the spent ad is not offered again; the reload fills the field again
            // through RewardedAdLoader 3.
            rewardedAd = null;
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        league = getIntent().getStringExtra("league");
        // Without a "league" extra the run is named "Play Country", the name Result receives.
        if (league == null) {
            league = "Play Country";
        }
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // A first-time player starts with defaultHints, 20.
        hints = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playCountryTime", 0);
        // Without a stored best time the default is 1,000,000,000 ms, about 11.6 days.
        bestTime = prefs.getLong("countryBestTime", 1000000000L);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        setContentView(R.layout.activity_play_country);
        adView = findViewById(R.id.adView);
        answerButton0 = findViewById(R.id.optionA);
        answerButton1 = findViewById(R.id.optionB);
        answerButton2 = findViewById(R.id.optionC);
        answerButton3 = findViewById(R.id.optionD);
        logoView = findViewById(R.id.logoView);
        progressText = findViewById(R.id.progressView);
        hintsText = findViewById(R.id.hintsView);
        // Concatenating with "" makes the count text; setText with a bare int would treat it as a
        // string resource id.
        hintsText.setText("" + hints);
        // MediaPlayer.create returns null when the sound cannot be opened, one reason every use
        // checks mediaPlayer.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // Fills the four parallel lists in play order; it must run before the progress text and
        // nextQuestion, which both read countries.
        AnswerOptions.deal(this, false, teamNames, logos, urls, countries);
        // The addition runs before the concatenation, so index 0 in a run of 30 clubs shows "1 /
        // 30".
        progressText.setText(questionIndex + 1 + " / " + countries.size());
        // Returns without showing anything if the deal gave no clubs.
        nextQuestion();
        // Click codes: 0 get hints, 1 to 4 answer slots 0 to 3, 5 the hint count, 6 back, 7 info,
        // 8 music.
        findViewById(R.id.getHints).setOnClickListener(new PlayCountryClick(this, 0));
        answerButton0.setOnClickListener(new PlayCountryClick(this, 1));
        answerButton1.setOnClickListener(new PlayCountryClick(this, 2));
        answerButton2.setOnClickListener(new PlayCountryClick(this, 3));
        answerButton3.setOnClickListener(new PlayCountryClick(this, 4));
        hintsText.setOnClickListener(new PlayCountryClick(this, 5));
        findViewById(R.id.back).setOnClickListener(new PlayCountryClick(this, 6));
        findViewById(R.id.info).setOnClickListener(new PlayCountryClick(this, 7));
        findViewById(R.id.music).setOnClickListener(new PlayCountryClick(this, 8));
        // Ad setup must start before the loads below; listener number 3 belongs to this screen.
        MobileAds.initialize(this, new InitializationListener(3));
        // "showAds" defaults to true, so ads show until the billing check writes false.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        // Loaded even when ads are removed, because the rewarded ad is how the player earns hints.
        loadRewardedAd();
        // Registered here and removed in onDestroy; number 2 tells the receiver which screen's ads
        // to reload.
        connectivityReceiver = new ConnectivityReceiver(this, 2);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set last, so the run's time starts once the screen is ready.
        startTime = System.currentTimeMillis();
    }

    /** The four answer buttons in slot order. */
    public final Button[] answerButtons() {
        // Built fresh on each call; index i is slot i, matching correctSlot.
        return new Button[]{answerButton0, answerButton1, answerButton2, answerButton3};
    }

    /**
     * Shows the club at questionIndex: its logo and its country plus three other countries, in
     * random slots.
     */
    public final void nextQuestion() {
        // Guards the list reads below once questionIndex has passed the last club.
        if (questionIndex >= countries.size()) {
            return;
        }
        logoView.setImageResource(logos.get(questionIndex));
        // Makes all four buttons visible again in case any were hidden for the previous question.
        for (Button button : answerButtons()) {
            button.setVisibility(View.VISIBLE);
        }
        // fill writes the right country and three others onto the buttons and returns the slot of
        // the right one.
        correctSlot = AnswerOptions.fill(answerButtons(), countries, countries.get(questionIndex), random);
    }

    /**
     * Judges a tap on slot (0..3): right adds to score, wrong vibrates; the right button is
     * coloured in either case, then FinishTimer mode 3 moves on. Ignored while locked is false.
     */
    public final void onAnswerSelected(int slot) {
        if (!locked) {
            return;
        }
        // Cleared before any other work, so a second quick tap returns at the guard instead of
        // scoring twice.
        locked = false;
        Button[] buttons = answerButtons();
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // If the right country sits in slot 2 and the player taps slot 2, score rises; tapping
        // slot 0 instead vibrates and turns slot 0 red.
        if (slot == correctSlot) {
            score++;
        } else {
            if (vibrationOn && vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            // The bounds and null check keep a bad slot from throwing before the right answer is
            // shown.
            if (slot >= 0 && slot < 4 && buttons[slot] != null) {
                buttons[slot].setBackgroundColor(Color.rgb(198, 40, 40));
            }
        }
        // The right button turns green on every answer, so after a miss the player sees red on
        // their choice and green on the answer.
        if (buttons[correctSlot] != null) {
            buttons[correctSlot].setBackgroundColor(Color.rgb(46, 125, 50));
        }
        // FinishTimer mode 3 resets the buttons, moves on or ends the run, and sets locked back to
        // true.
        new FinishTimer(this, 3).start();
    }

    /**
     * Ends the run early (the quit dialog): grants one hint per 16 right answers, stores hints,
     * hintsUsed, the record and the play time (no best time: the run is not complete), then shows
     * Result, after the interstitial when one is loaded.
     */
    public final void endGame() {
        // Integer division: 35 right answers give 35 / 16 = 2 hints, 15 give none.
        hints += score / 16;
        prefs.edit().putInt("hints", hints).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        // The record only rises; a lower score leaves "countryRecordAnswer" as it is.
        if (prefs.getInt("countryRecordAnswer", 0) < score) {
            prefs.edit().putInt("countryRecordAnswer", score).apply();
        }
        // Adds this run's elapsed milliseconds to the stored total read in onCreate.
        prefs.edit().putLong("playCountryTime", playTime + System.currentTimeMillis() - startTime).apply();
        // Released here because the screen finishes below; onDestroy then sees null and skips it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        intent = new Intent(this, Result.class);
        // Result reads these keys, including the spelling "corect answers"; "hints" is what this
        // run earned, not the balance.
        intent.putExtra("corect answers", score);
        intent.putExtra("total answers", countries.size());
        intent.putExtra("league", league);
        intent.putExtra("time", System.currentTimeMillis() - startTime);
        intent.putExtra("hints", score / 16);
        // With a loaded ad, Result starts from interstitialCallback once the ad closes or fails to
        // show; if show throws, Result starts at once.
        if (interstitialAd != null) {
            try {
                interstitialAd.show(this);
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
        // Finishes right away, even when Result waits for the ad to close.
        finish();
    }



    /** Offers the rewarded ad for 10 hints. */
    public static void showConfirmDialog(PlayCountry quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        builder.setNegativeButton(R.string.no, null);
        // PlayCountryHolder kind 1 handles the yes button.
        builder.setPositiveButton(R.string.yes_exit, new PlayCountryHolder(quiz, 1));
        builder.show();
    }

    /** Says that there are not enough hints, then offers the rewarded ad. */
    public static void showInfoDialog(PlayCountry quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        // PlayCountryHolder kind 2 handles the OK button.
        builder.setPositiveButton(R.string.ok, new PlayCountryHolder(quiz, 2));
        builder.show();
    }

    /** Asks whether to end the run; yes is endGame. */
    public static void showQuitDialog(PlayCountry quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new PlayCountryHolder(quiz, 0));
        builder.show();
    }

    /** Back asks whether to end the run instead of closing the screen. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Loads the banner into adView (QuizAdListener 2). */
    public final void loadBanner() {
        try {
            // A failed request is only logged, so the listener is still set.
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // QuizAdListener 2 reports this banner's events to this screen.
        adView.setAdListener(new QuizAdListener(this, 2));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 2). */
    public final void loadInterstitial() {
        try {
            // The load callback is given interstitialCallback so that whatever it loads leads to
            // Result when it closes.
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader 3). */
    public final void loadRewardedAd() {
        try {
            // rewardedCallback goes with the request, so the loaded ad reloads itself once
            // dismissed.
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, rewardedCallback, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // endGame may already have released the player, so it is checked for null here too.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
