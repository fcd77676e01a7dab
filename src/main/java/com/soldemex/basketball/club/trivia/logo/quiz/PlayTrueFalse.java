/*
 * Runs an untimed true-or-false logo quiz on a reworked version of the multiple-choice layout: the
 * first answer box becomes the name to judge, the next two become true and false, and the fourth
 * is hidden. showQuestion picks the shown name by a coin flip and records whether it is the club's
 * own in shownIsTrue. onAnswerSelected scores the tap against that flag, colours the tapped button
 * and hands over to FinishTimer, which moves on and re-enables answers. endGame stores hints,
 * record and play time and starts Result, after the interstitial when one is loaded.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.quiz.ui.FinishTimer;
import app.quiz.ui.PlayTrueFalseClick;
import app.quiz.ui.PlayTrueFalseHolder;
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
 * True-or-false quiz: a logo and one club name; the player says whether the name is the club's.
 * teamNames, logos and urls are parallel lists in play order; index questionIndex is the club on
 * screen. leftOption answers "true" and rightOption "false". After an answer FinishTimer mode 7
 * resets both buttons, moves on (showQuestion) or ends the run ("trueFalseRecordAnswer",
 * "playTrueFalseTime", "trueFalseBestTime", Result), and sets answered back to true.
 *
 * The screen is FreePlay's (its layout, the clubs of FreePlay.fillClubs);
 * PlayTrueFalseClick wires its buttons.
 */
public class PlayTrueFalse extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    /**
     * Ad unit passed to InterstitialAd.load in loadInterstitial.
     */
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Ad unit passed to RewardedAd.load in loadRewardedAd.
     */
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Banner view; loadBanner fills it only when "showAds" is unset or true.
     */
    public AdView adView;
    /** Reloads the ads when the network comes back (number 12). */
    public ConnectivityReceiver connectivityReceiver;
    /** The interstitial shown before Result (InterstitialLoadCallback 12, FinishTimer mode 7). */
    public InterstitialAd interstitialAd;
    /** The rewarded ad that gives 10 hints (RewardedAdLoader 13). */
    public RewardedAd rewardedAd;
    /** The "true" button (option 0) and the "false" button (option 1). */
    public Button leftOption, rightOption;
    public ImageView logoView;
    /** The name the player judges. */
    public TextView nameView;
    /** "n / total" of the club on screen. */
    public TextView scoreText;
    /** The hint count. */
    public TextView hintsText;
    /**
     * Settings store opened in onCreate and written by endGame.
     */
    public SharedPreferences prefs;
    /** The hint menu while it is open (PlayTrueFalseClick 7). */
    public AlertDialog hintMenu;
    /**
     * Played on every answer; released by endGame or onDestroy and then null.
     */
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    public boolean soundOn, vibrationOn;
    /** The Result intent, built when the run ends; the interstitial callback starts it. */
    public Intent intent;
    /** The mode's name, the "league" extra of Result. */
    public String league;
    /** Club names in play order. */
    public ArrayList<String> teamNames = new ArrayList<>();
    /** Wikipedia addresses, parallel to teamNames. */
    public ArrayList<String> urls = new ArrayList<>();
    /** Logo drawable ids, parallel to teamNames. */
    public ArrayList<Integer> logos = new ArrayList<>();
    /**
     * Drives the coin flip and the choice of a wrong name in showQuestion.
     */
    public Random random = new Random();
    /** Index of the club on screen. */
    public int questionIndex = 0;
    /**
     * Right answers of this run; endGame turns every 16 into one hint.
     */
    public int correctCount = 0;
    /**
     * Read in onCreate and written back by endGame, where hints also gains correctCount / 16.
     */
    public int hints, hintsUsed;
    /** The name on screen, and whether it is the club's own. */
    public String shownName = "";
    /**
     * Compared with the tapped option in onAnswerSelected.
     */
    public boolean shownIsTrue;
    /**
     * True while an answer is accepted. onAnswerSelected clears it; FinishTimer mode 7 sets it back
     * once the next question is on screen.
     */
    public boolean answered = true;
    /** Start of this run, the stored total "playTrueFalseTime" and the stored "trueFalseBestTime". */
    public long startTime = 0, playTime, bestTime;

    /** Clears interstitialAd once shown and starts Result (intent) when it closes. */
    public final FullScreenContentCallback interstitialCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            interstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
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
            rewardedAd = null;
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the Result screen is labelled "True / False".
        league = getIntent().getStringExtra("league");
        if (league == null) {
            league = "True / False";
        }
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playTrueFalseTime", 0);
        // The default of 1,000,000,000 ms stands for no best time yet.
        bestTime = prefs.getLong("trueFalseBestTime", 1000000000L);
        // May be null; onAnswerSelected checks before vibrating.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        setContentView(R.layout.activity_play_true_false);
        adView = findViewById(R.id.adView);
        // The name to judge sits in the first answer box; "true" and "false" are the next two.
        nameView = findViewById(R.id.optionA);
        nameView.setBackground(null); // the name to judge is plain text, not a third answer
        leftOption = findViewById(R.id.optionB);
        rightOption = findViewById(R.id.optionC);
        leftOption.setText(R.string.label_true);
        rightOption.setText(R.string.label_false);
        // GONE hides the fourth box and takes it out of the layout.
        findViewById(R.id.optionD).setVisibility(View.GONE);
        logoView = findViewById(R.id.logoView);
        scoreText = findViewById(R.id.progressView);
        hintsText = findViewById(R.id.hintsView);
        // Concatenating with "" turns the int into text instead of a resource id.
        hintsText.setText("" + hints);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // The lists are read right after, so dealing must come first.
        AnswerOptions.deal(this, false, teamNames, logos, urls, null);
        // Numbers are added first: 0 + 1 gives "1 / N".
        scoreText.setText(questionIndex + 1 + " / " + teamNames.size());
        showQuestion();
        // Only two answer buttons exist, so numbers 1 and 2 are used and 3 and 4 are not; the name
        // box gets no listener.
        findViewById(R.id.getHints).setOnClickListener(new PlayTrueFalseClick(this, 0));
        leftOption.setOnClickListener(new PlayTrueFalseClick(this, 1));
        rightOption.setOnClickListener(new PlayTrueFalseClick(this, 2));
        hintsText.setOnClickListener(new PlayTrueFalseClick(this, 5));
        findViewById(R.id.back).setOnClickListener(new PlayTrueFalseClick(this, 6));
        findViewById(R.id.info).setOnClickListener(new PlayTrueFalseClick(this, 7));
        findViewById(R.id.music).setOnClickListener(new PlayTrueFalseClick(this, 8));
        // Ads start loading after initialization is requested.
        MobileAds.initialize(this, new InitializationListener(13));
        // The banner and interstitial depend on "showAds"; the rewarded ad always loads, as it is
        // the way to earn hints.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        // Registered here and unregistered in onDestroy.
        connectivityReceiver = new ConnectivityReceiver(this, 12);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // There is no clock in this mode; the run time is measured from here to endGame.
        startTime = System.currentTimeMillis();
    }

    /**
     * Shows the club at questionIndex with, at even odds, its own name or another club's name. With
     * a single club in the list the name is always its own.
     */
    public final void showQuestion() {
        // Past the last club nothing is shown.
        if (questionIndex >= teamNames.size()) {
            return;
        }
        logoView.setImageResource(logos.get(questionIndex));
        String correct = teamNames.get(questionIndex);
        // nextBoolean gives even odds of the club's own name or one from AnswerOptions.otherThan.
        shownName = random.nextBoolean() ? correct : AnswerOptions.otherThan(teamNames, correct, random);
        // Compared ignoring case, so a wrong pick whose text matches the right name counts as
        // true, and the question stays answerable.
        shownIsTrue = shownName.equalsIgnoreCase(correct);
        if (nameView != null) {
            nameView.setText(shownName);
        }
    }

    /**
     * Judges a tap: option 0 (leftOption) says "true", any other (rightOption) "false". A right
     * answer adds to correctCount and colours the tapped button green, a wrong one vibrates and
     * colours it red; then FinishTimer mode 7 moves on. Ignored while answered is false.
     */
    public final void onAnswerSelected(int option) {
        // Cleared on a tap and set back by FinishTimer, so a second tap before the next question
        // is ignored.
        if (!answered) {
            return;
        }
        answered = false;
        // Any option other than 0 maps to the "false" button.
        Button tapped = option == 0 ? leftOption : rightOption;
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        // Right when the claim matches the truth: another club's name (shownIsTrue false) and a
        // tap on "false" (option 1) gives false == false, right.
        boolean right = (option == 0) == shownIsTrue;
        if (right) {
            correctCount++;
        } else if (vibrationOn && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        if (tapped != null) {
            // Only the tapped button is coloured; the other answer is not marked.
            tapped.setBackgroundColor(right ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        }
        // FinishTimer mode 7 handles the pause, the reset, the move on and the run-end.
        new FinishTimer(this, 7).start();
    }

    /**
     * Ends the run early (the quit dialog): grants one hint per 16 right answers, stores the hints,
     * hintsUsed, the record and the play time (no best time: the run is not complete), then shows
     * Result, after the interstitial when one is loaded.
     */
    public final void endGame() {
        // Integer division: 35 right answers give 2 hints and 15 give none.
        hints += correctCount / 16;
        prefs.edit().putInt("hints", hints).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        // The stored record only rises.
        if (prefs.getInt("trueFalseRecordAnswer", 0) < correctCount) {
            prefs.edit().putInt("trueFalseRecordAnswer", correctCount).apply();
        }
        // Adds this run's elapsed time to the stored total.
        prefs.edit().putLong("playTrueFalseTime", playTime + System.currentTimeMillis() - startTime).apply();
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        intent = new Intent(this, Result.class);
        intent.putExtra("corect answers", correctCount);
        // The total is every club, even when the player quits early.
        intent.putExtra("total answers", teamNames.size());
        intent.putExtra("league", league);
        intent.putExtra("time", System.currentTimeMillis() - startTime);
        // Reports the same correctCount / 16 hints that were just added.
        intent.putExtra("hints", correctCount / 16);
        // When an interstitial is loaded, interstitialCallback starts Result once it closes or
        // fails to show; if show throws, Result starts at once.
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
        // Finishing here means Result replaces this screen instead of stacking over it.
        finish();
    }



    /** Offers the rewarded ad for 10 hints. */
    public static void showConfirmDialog(PlayTrueFalse quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        builder.setNegativeButton(R.string.no, null);
        // The yes action is handled by PlayTrueFalseHolder number 1.
        builder.setPositiveButton(R.string.yes_exit, new PlayTrueFalseHolder(quiz, 1));
        builder.show();
    }

    /** Says that there are not enough hints, then offers the rewarded ad. */
    public static void showInfoDialog(PlayTrueFalse quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        // OK is the only button; PlayTrueFalseHolder number 2 handles it.
        builder.setPositiveButton(R.string.ok, new PlayTrueFalseHolder(quiz, 2));
        builder.show();
    }

    /** Asks whether to end the run; yes is endGame. */
    public static void showQuitDialog(PlayTrueFalse quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        // OK hands over to PlayTrueFalseHolder number 0.
        builder.setPositiveButton(R.string.ok, new PlayTrueFalseHolder(quiz, 0));
        builder.show();
    }

    /** Back asks whether to end the run instead of closing the screen. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity does not close without the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Loads the banner into adView (QuizAdListener 12). */
    public final void loadBanner() {
        try {
            // A failing load is logged and the screen carries on without a banner.
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.setAdListener(new QuizAdListener(this, 12));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 12). */
    public final void loadInterstitial() {
        try {
            // The loaded ad reaches interstitialAd through InterstitialLoadCallback, which also
            // gets interstitialCallback.
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, 12));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader 13). */
    public final void loadRewardedAd() {
        try {
            // RewardedAdLoader gets rewardedCallback, which loads the next ad once this one is
            // closed.
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, rewardedCallback, 13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered.
        try {
            // Also reached when onCreate stopped before registering, which the catch absorbs.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // endGame may already have released the player, leaving null here.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // The base class is told last, after this activity's own cleanup.
        super.onDestroy();
    }
}
