/*
 * Runs the no-mistakes quiz. onCreate reads the stored hints, settings and times, fills the club
 * lists, shows the first question and wires the buttons through PlayNoMistakesClick codes 0..8. A
 * tap reaches onAnswerSelected, which locks input through canAnswer, records lastAnswerCorrect,
 * colours the buttons and starts FinishTimer mode 6 to act on the answer. endGame is the early
 * exit: it saves the counters and play time and opens Result, after the interstitial when one is
 * loaded. The ad loaders and the connectivity receiver work alongside play, and onDestroy
 * unregisters the receiver and releases the sound.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.quiz.ui.FinishTimer;
import app.quiz.ui.PlayNoMistakesClick;
import app.quiz.ui.PlayNoMistakesHolder;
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
 * Choose-answer quiz where one wrong answer ends the run: a logo and four names, one of them
 * right. names, logos and urls are parallel lists in play order; index currentIndex is the club on
 * screen. After an answer FinishTimer mode 6 reads lastAnswerCorrect: a wrong answer ends the run
 * at once, a right one resets the four buttons and moves on (nextQuestion) or, after the last club,
 * ends the run with "noMistakesBestTime"; canAnswer is set back to true in every case.
 *
 * The screen is FreePlay's (its layout, the clubs of FreePlay.fillClubs);
 * PlayNoMistakesClick wires its buttons.
 */
public class PlayNoMistakes extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Loaded only when "showAds" is true or not stored.
     */
    public AdView adView;
    /** Reloads the ads when the network comes back (number 8). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result (InterstitialLoadCallback 8). */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (RewardedAdLoader 9). */
    public RewardedAd rewardedAd;
    /** The four answer buttons, slots 0..3. */
    public Button firstChoice, secondChoice, thirdChoice, fourthChoice;
    public ImageView logoView;
    /** "n / total" of the club on screen. */
    public TextView progressView;
    /** The hint count. */
    public TextView hintsView;
    public SharedPreferences prefs;
    /** The hint menu while it is open (PlayNoMistakesClick 7). */
    public AlertDialog hintMenu;
    /**
     * Plays on every accepted answer. endGame and onDestroy release it and set it to null, which
     * onAnswerSelected checks for.
     */
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    public boolean soundOn, vibrationOn;
    /** The Result intent, built when the run ends; the interstitial callback starts it. */
    public Intent launchIntent;
    /** The mode's name, the "league" extra of Result. */
    public String league;
    /** Club names in play order. */
    public ArrayList<String> names = new ArrayList<>();
    /** Wikipedia addresses, parallel to names. */
    public ArrayList<String> urls = new ArrayList<>();
    /** Logo drawable ids, parallel to names. */
    public ArrayList<Integer> logos = new ArrayList<>();
    /**
     * Passed to AnswerOptions.fill to place the names among the four buttons.
     */
    public Random random = new Random();
    /** Index of the club on screen. */
    public int currentIndex = 0;
    /** The slot 0..3 holding the right name. */
    public int correctSlot;
    /**
     * Counts right answers in this run; endGame grants one hint per 16 of them.
     */
    public int correctCount = 0;
    /**
     * Read from "hints" and "hintsUsed"; endGame writes both back.
     */
    public int hints, hintsUsed;
    /** False from an accepted answer until FinishTimer mode 6 has acted on it. */
    public boolean canAnswer = true;
    /** Whether the last accepted answer was right; FinishTimer mode 6 ends the run when not. */
    public boolean lastAnswerCorrect = true;
    /** Start of this run, in milliseconds. */
    public long startTime = 0;
    /** The stored total play time of this mode, "playNoMistakes", in milliseconds. */
    public long noMistakesCount;
    /** The stored fastest complete run, "noMistakesBestTime", in milliseconds. */
    public long noMistakesBestTime;

    /** Clears interstitialAd once shown and starts Result (launchIntent) when it closes. */
    public final FullScreenContentCallback interstitialCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            // Cleared as soon as the ad shows, so endGame never tries to show the same ad twice.
            interstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            // launchIntent stays null until the run ends, so a dismissal before then starts
            // nothing.
            if (launchIntent != null) {
                startActivity(launchIntent);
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
            // Clearing the field before reloading means a used ad is never offered again while the
            // next one loads.
            rewardedAd = null;
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "league" extra the default name is used, and Result receives it as its
        // "league".
        league = getIntent().getStringExtra("league");
        if (league == null) {
            league = "Play No Mistakes";
        }
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Play time adds up across runs; endGame adds this run's length to it.
        noMistakesCount = prefs.getLong("playNoMistakes", 0);
        noMistakesBestTime = prefs.getLong("noMistakesBestTime", 1000000000L);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        setContentView(R.layout.activity_play_no_mistakes);
        adView = findViewById(R.id.adView);
        firstChoice = findViewById(R.id.optionA);
        secondChoice = findViewById(R.id.optionB);
        thirdChoice = findViewById(R.id.optionC);
        fourthChoice = findViewById(R.id.optionD);
        logoView = findViewById(R.id.logoView);
        progressView = findViewById(R.id.progressView);
        hintsView = findViewById(R.id.hintsView);
        hintsView.setText("" + hints);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // The club lists must be filled before progressView and nextQuestion read names.
        AnswerOptions.deal(this, false, names, logos, urls, null);
        progressView.setText(currentIndex + 1 + " / " + names.size());
        nextQuestion();
        findViewById(R.id.getHints).setOnClickListener(new PlayNoMistakesClick(this, 0));
        firstChoice.setOnClickListener(new PlayNoMistakesClick(this, 1));
        secondChoice.setOnClickListener(new PlayNoMistakesClick(this, 2));
        thirdChoice.setOnClickListener(new PlayNoMistakesClick(this, 3));
        fourthChoice.setOnClickListener(new PlayNoMistakesClick(this, 4));
        hintsView.setOnClickListener(new PlayNoMistakesClick(this, 5));
        findViewById(R.id.back).setOnClickListener(new PlayNoMistakesClick(this, 6));
        findViewById(R.id.info).setOnClickListener(new PlayNoMistakesClick(this, 7));
        findViewById(R.id.music).setOnClickListener(new PlayNoMistakesClick(this, 8));
        MobileAds.initialize(this, new InitializationListener(9));
        // The banner and the interstitial load only when "showAds" is true or not stored. The
        // rewarded ad loads in every case.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        connectivityReceiver = new ConnectivityReceiver(this, 8);
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set last, so setup and the ad requests happen before the run's start time.
        startTime = System.currentTimeMillis();
    }

    /** The four answer buttons in slot order. */
    public final Button[] choices() {
        return new Button[]{firstChoice, secondChoice, thirdChoice, fourthChoice};
    }

    /** Shows the club at currentIndex: its logo and its name plus three others, in random slots. */
    public final void nextQuestion() {
        // Past the last club nothing changes, so a late call cannot index outside the lists.
        if (currentIndex >= names.size()) {
            return;
        }
        logoView.setImageResource(logos.get(currentIndex));
        // All four buttons are made visible again, undoing any earlier hiding.
        for (Button button : choices()) {
            button.setVisibility(View.VISIBLE);
        }
        // fill writes the four names and returns the slot that holds the right one.
        correctSlot = AnswerOptions.fill(choices(), names, names.get(currentIndex), random);
    }

    /**
     * Judges a tap on slot (0..3) and records it in lastAnswerCorrect: right adds to correctCount,
     * wrong vibrates; the right button is coloured in either case, then FinishTimer mode 6 moves on
     * or ends the run. Ignored while canAnswer is false.
     */
    public final void onAnswerSelected(int slot) {
        if (!canAnswer) {
            return;
        }
        // Locking first makes any further tap return at the guard until FinishTimer mode 6 sets
        // canAnswer back.
        canAnswer = false;
        Button[] buttons = choices();
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        lastAnswerCorrect = slot == correctSlot;
        if (lastAnswerCorrect) {
            correctCount++;
        } else {
            if (vibrationOn && vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            // The range check guards only the tapped slot, since correctSlot comes from
            // AnswerOptions.fill.
            if (slot >= 0 && slot < 4 && buttons[slot] != null) {
                buttons[slot].setBackgroundColor(Color.rgb(198, 40, 40));
            }
        }
        // The right button is coloured in both cases, so a wrong tap leaves two buttons coloured:
        // the tapped one and the right one.
        if (buttons[correctSlot] != null) {
            buttons[correctSlot].setBackgroundColor(Color.rgb(46, 125, 50));
        }
        new FinishTimer(this, 6).start();
    }

    /**
     * Ends the run early (the quit dialog): grants one hint per 16 right answers, stores the hints,
     * hintsUsed, the record and the play time (no best time: the run is not complete), then shows
     * Result, after the interstitial when one is loaded.
     */
    public final void endGame() {
        // For example, 35 right answers grant 35 / 16 = 2 hints; fewer than 16 grant none.
        hints += correctCount / 16;
        prefs.edit().putInt("hints", hints).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        // The stored record is only ever raised, never lowered.
        if (prefs.getInt("noMistakesRecordAnswer", 0) < correctCount) {
            prefs.edit().putInt("noMistakesRecordAnswer", correctCount).apply();
        }
        // The stored total becomes its old value plus this run's milliseconds.
        prefs.edit().putLong("playNoMistakes", noMistakesCount + System.currentTimeMillis() - startTime).apply();
        // The sound is released here because the screen finishes below.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        launchIntent = new Intent(this, Result.class);
        launchIntent.putExtra("corect answers", correctCount);
        launchIntent.putExtra("total answers", names.size());
        launchIntent.putExtra("league", league);
        launchIntent.putExtra("time", System.currentTimeMillis() - startTime);
        // Result receives the number of hints just granted, from the same integer division as
        // above.
        launchIntent.putExtra("hints", correctCount / 16);
        if (interstitialAd != null) {
            // If showing throws, Result starts at once. Otherwise interstitialCallback starts it
            // when the ad closes or fails to show.
            try {
                interstitialAd.show(this);
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(launchIntent);
            }
        } else {
            startActivity(launchIntent);
        }
        // finish runs right away in every branch, so this run is not kept under Result.
        finish();
    }



    /** Offers the rewarded ad for 10 hints. */
    public static void showConfirmDialog(PlayNoMistakes quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        builder.setNegativeButton(R.string.no, null);
        // Yes goes to PlayNoMistakesHolder 1, and No only closes the dialog.
        builder.setPositiveButton(R.string.yes_exit, new PlayNoMistakesHolder(quiz, 1));
        builder.show();
    }

    /** Says that there are not enough hints, then offers the rewarded ad. */
    public static void showInfoDialog(PlayNoMistakes quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        // OK goes on to PlayNoMistakesHolder 2.
        builder.setPositiveButton(R.string.ok, new PlayNoMistakesHolder(quiz, 2));
        builder.show();
    }

    /** Asks whether to end the run; yes is endGame. */
    public static void showQuitDialog(PlayNoMistakes quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new PlayNoMistakesHolder(quiz, 0));
        builder.show();
    }

    /** Back asks whether to end the run instead of closing the screen. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog(this);
            // Returning true consumes Back, so the system does not close the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Loads the banner into adView (QuizAdListener 8). */
    public final void loadBanner() {
        try {
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached even when loadAd throws.
        adView.setAdListener(new QuizAdListener(this, 8));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 8). */
    public final void loadInterstitial() {
        try {
            // interstitialCallback is handed over here, so it governs the ad that endGame shows.
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader 9). */
    public final void loadRewardedAd() {
        try {
            // rewardedCallback calls this again after each dismissal, so a new rewarded ad is
            // requested after every shown one.
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, rewardedCallback, 9));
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
        if (soundPlayer != null) {
            // Setting the field to null after release makes onAnswerSelected's null check skip the
            // player.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
