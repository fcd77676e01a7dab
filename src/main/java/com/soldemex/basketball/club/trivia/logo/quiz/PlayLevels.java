/*
 * Plays one level as a timed four-choice quiz. onCreate reads the stored counters and settings,
 * turns the level name into a number, and has levelClubs pick and shuffle that level's clubs
 * before setupQuestion shows the first one. A tap goes to onAnswerSelected, which blocks further
 * taps through canAnswer and hands over to FinishTimer mode 5; ending early goes through the quit
 * dialog. Banner and interstitial load only while "showAds" is true, the rewarded ad always, and
 * the connectivity receiver is registered in onCreate and removed in onDestroy.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.FinishTimer;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.PlayLevelsAdCallback;
import app.quiz.ui.PlayLevelsClickListener;
import app.quiz.ui.PlayLevelsDialogListener;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import ui.ConnectivityReceiver;
import ui.InitializationListener;

/**
 * Choose-answer quiz over one level: a logo and four names, one of them right. The level is named
 * by the "League" extra ("Level1".."Level11"; Result marks that level solved). teamNames, teamUrls
 * and logos are parallel lists in play order: index answerIndex is the club on screen in all three.
 * After an answer FinishTimer mode 5 resets the four buttons, moves to the next club (setupQuestion)
 * or ends the run, and sets canAnswer back to true.
 *
 * The click codes are PlayLevelsClickListener's: 0 GetHints, 1..4 the answers 0..3, 5 and 6 the
 * rewarded-ad offer, 7 the hint menu, 8 the music app. The screen is FreePlay's layout; a level's
 * clubs are its share of FreePlay's clubs (levelClubs).
 */
public class PlayLevels extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    /** Clubs a level: FreePlay's 166 clubs in their order make the 11 levels of the choosers. */
    public static final int CLUBS_PER_LEVEL = 15;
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
    /** Reloads the ads when the network comes back (number 6). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result; PlayLevelsAdCallback 0 starts intent when it closes. */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (BillingRewardListener 18); PlayLevelsAdCallback 1 reloads it. */
    public RewardedAd rewardedAd;
    /** The hint menu built by PlayLevelsClickListener 7; QuizClickListener dismisses it. */
    public AlertDialog dialogHolder;
    /** The four answer buttons, slots 0..3. */
    public Button optionA, optionB, optionC, optionD;
    public ImageView logoView;
    /** "n / total" of the club on screen. */
    public TextView progressText;
    /** The hint count. */
    public TextView hintsText;
    /**
     * Opened in onCreate on the shared "gfrghtd" file that holds hints, settings, "showAds" and
     * "playLevelsTime".
     */
    public SharedPreferences prefs;
    /**
     * The answer sound, released in onDestroy; onAnswerSelected plays it only when it is not null.
     */
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Read once in onCreate from "isSoundOn" and "isVibrationOn"; both default to on.
     */
    public boolean soundOn, vibrationOn;
    /** The Result intent, built when the run ends. */
    public Intent intent;
    /** The level's name, e.g. "Level3": the "league" extra of Result. */
    public String levelName;
    /** Club names in play order. */
    public ArrayList<String> teamNames = new ArrayList<>();
    /** Wikipedia addresses, parallel to teamNames (the Wikipedia hint). */
    public ArrayList<String> teamUrls = new ArrayList<>();
    /** Logo drawable ids, parallel to teamNames. */
    public ArrayList<Integer> logos = new ArrayList<>();
    /**
     * One generator for the run: levelClubs shuffles with it and AnswerOptions.fill places the
     * answers with it.
     */
    public Random random = new Random();
    /** Index of the club on screen in the three lists. */
    public int answerIndex = 0;
    /** The slot 0..3 holding the right name. */
    public int correctSlot;
    /**
     * Right answers in this level.
     */
    public int correctAnswers = 0;
    /**
     * hints is the balance shown in hintsText; hintsUsed is a running total read from "hintsUsed".
     */
    public int hints, hintsUsed;
    /** False from an accepted answer until FinishTimer has moved on. */
    public boolean canAnswer = true;
    /** Start of this run and the stored total "playLevelsTime", in milliseconds. */
    public long startTime = 0, playTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before the findViewById calls that follow.
        setContentView(R.layout.activity_free_play);
        adView = findViewById(R.id.adView);
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        optionC = findViewById(R.id.optionC);
        optionD = findViewById(R.id.optionD);
        logoView = findViewById(R.id.logoView);
        progressText = findViewById(R.id.progressView);
        hintsText = findViewById(R.id.hintsView);
        // "Level1".."Level11", as ChooseLevel sends it.
        levelName = getIntent().getStringExtra("League");
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Concatenating with "" makes the count text; setText with a bare int would treat it as a
        // string resource id.
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // The stored total play time in milliseconds, defaulting to 0.
        playTime = prefs.getLong("playLevelsTime", 0);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // replaceAll drops every non-digit, so "Level3" gives 3 and "Level11" gives 11; the false
        // flag takes the choose-answer club list.
        levelClubs(Integer.parseInt(levelName.replaceAll("\\D", "")), false, teamNames, logos, teamUrls, random);
        // Answer buttons get codes 1 to 4, since code 0 is GetHints.
        wireButtons();
        hintsText.setOnClickListener(new PlayLevelsClickListener(this, 5));
        findViewById(R.id.back).setOnClickListener(new PlayLevelsClickListener(this, 6));
        findViewById(R.id.info).setOnClickListener(new PlayLevelsClickListener(this, 7));
        findViewById(R.id.music).setOnClickListener(new PlayLevelsClickListener(this, 8));
        findViewById(R.id.getHints).setOnClickListener(new PlayLevelsClickListener(this, 0));
        // Must run after levelClubs, since it reads logos and teamNames at answerIndex.
        setupQuestion();
        // Ad setup must start before the loads below; listener number 7 belongs to this screen.
        MobileAds.initialize(this, new InitializationListener(7));
        // "showAds" defaults to true, so ads show until the billing check writes false.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        // Loaded even when ads are removed, because the rewarded ad is how the player earns hints.
        loadRewardedAd();
        // Registered here and removed in onDestroy; number 6 tells the receiver which screen's ads
        // to reload.
        connectivityReceiver = new ConnectivityReceiver(this, 6);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set last, so the run's time starts once the screen is ready.
        startTime = System.currentTimeMillis();
    }

    /** The four answer buttons in slot order. */
    public final Button[] options() {
        return new Button[]{optionA, optionB, optionC, optionD};
    }

    /**
     * Fills names, logos and urls with the clubs of level (1 to 11): entries (level - 1) * 15 to
     * level * 15 - 1 of FreePlay.fillClubs (with write PlayNoMistakesWrite.fillClubs, whose last
     * level has 14), in an order shuffled alike for the three lists.
     */
    public static void levelClubs(int level, boolean write, ArrayList<String> names, ArrayList<Integer> logos, ArrayList<String> urls, Random random) {
        ArrayList<String> allNames = new ArrayList<>();
        ArrayList<Integer> allLogos = new ArrayList<>();
        ArrayList<String> allUrls = new ArrayList<>();
        AnswerOptions.fillClubs(write, allNames, allLogos, allUrls);
        ArrayList<Integer> order = new ArrayList<>();
        // Level 3 takes indices 30 to 44; the size bound cuts the last level short when the list
        // ends inside it.
        for (int i = (level - 1) * CLUBS_PER_LEVEL; i < level * CLUBS_PER_LEVEL && i < allNames.size(); i++) {
            order.add(i);
        }
        // Shuffling indices, not the lists, keeps name, logo and url together under one index.
        Collections.shuffle(order, random);
        // Each index is read from all three lists, so the output lists stay parallel in the
        // shuffled order.
        for (int i : order) {
            names.add(allNames.get(i));
            logos.add(allLogos.get(i));
            urls.add(allUrls.get(i));
        }
    }

    /** Wires the four answer buttons to PlayLevelsClickListener 1..4. */
    public final void wireButtons() {
        Button[] buttons = options();
        for (int i = 0; i < buttons.length; i++) {
            // i + 1 maps slot 0 to code 1 through slot 3 to code 4.
            buttons[i].setOnClickListener(new PlayLevelsClickListener(this, i + 1));
        }
    }

    /**
     * Shows the club at answerIndex: its logo, the progress and its name plus three other names
     * from the level, in random slots.
     */
    public final void setupQuestion() {
        // Needs answerIndex inside the lists; every index given to it must point at a club of the
        // level.
        logoView.setImageResource(logos.get(answerIndex));
        // The other three names come from teamNames, so all four choices are clubs of this level.
        correctSlot = AnswerOptions.fill(options(), teamNames, teamNames.get(answerIndex), random);
        // The addition runs before the concatenation, so index 0 of 15 clubs shows "1 / 15".
        progressText.setText(answerIndex + 1 + " / " + teamNames.size());
    }

    /**
     * Judges a tap on slot (0..3): right adds to correctAnswers, wrong vibrates; the right button is
     * coloured in either case, then FinishTimer mode 5 moves on. Taps while canAnswer is false are
     * ignored.
     */
    public final void onAnswerSelected(int slot) {
        if (!canAnswer) {
            return;
        }
        // Cleared before any other work, so a second quick tap returns at the guard instead of
        // scoring twice.
        canAnswer = false;
        Button[] buttons = options();
        // The two-hint help hides two wrong buttons; every answer shows all four again.
        for (Button button : buttons) {
            button.setVisibility(View.VISIBLE);
        }
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        // If the right name sits in slot 1 and the player taps slot 1, correctAnswers rises;
        // tapping slot 3 instead vibrates and turns slot 3 red.
        if (slot == correctSlot) {
            correctAnswers++;
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            buttons[slot].setBackgroundColor(Color.rgb(198, 40, 40));
        }
        // The right button turns green on every answer, so after a miss the player sees red on
        // their choice and green on the answer.
        buttons[correctSlot].setBackgroundColor(Color.rgb(46, 125, 50));
        // FinishTimer mode 5 resets the buttons, moves on or ends the run, and sets canAnswer back
        // to true.
        new FinishTimer(this, 5).start();
    }

    /**
     * Offers the rewarded ad for 10 hints. The positive button is PlayLevelsDialogListener 1; the
     * negative one only closes the dialog.
     */
    public static void showConfirmDialog(PlayLevels quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_exit, new PlayLevelsDialogListener(quiz, 1));
        builder.show();
    }

    /**
     * Says that there are not enough hints. Its button is PlayLevelsDialogListener 2, which goes on
     * to showConfirmDialog.
     */
    public static void showInfoDialog(PlayLevels quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        builder.setPositiveButton(R.string.ok, new PlayLevelsDialogListener(quiz, 2));
        builder.show();
    }

    /**
     * Asks whether to end the run. Yes is PlayLevelsDialogListener 0, which saves the progress and
     * shows Result.
     */
    public static void showQuitDialog(PlayLevels quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new PlayLevelsDialogListener(quiz, 0));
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

    /** Loads the banner into adView (QuizAdListener 6). */
    public final void loadBanner() {
        try {
            // A failed request is only logged, so the listener is still set.
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // QuizAdListener 6 reports this banner's events to this screen.
        adView.setAdListener(new QuizAdListener(this, 6));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 6). */
    public final void loadInterstitial() {
        try {
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, new PlayLevelsAdCallback(this, 0), 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader 7). */
    public final void loadRewardedAd() {
        try {
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, new PlayLevelsAdCallback(this, 1), 7));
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
        // Released and cleared so the sound player is not used after the screen is gone.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
