/*
 * Runs a timed multiple-choice logo quiz. onCreate reads the stored hints, settings and times,
 * deals the clubs into the parallel lists, shows the first question and starts a countdown of
 * timeLimit. Each tap goes through onAnswerSelected, which scores and colours the buttons and
 * posts afterAnswer on the main-thread handler after FEEDBACK_MILLIS. afterAnswer resets the
 * buttons and either advances questionIndex or, past the last club, stores a best time. endGame is
 * the one exit for clock expiry, last club and quit dialog, and the ended and canAnswer flags stop
 * late timer ticks, delayed callbacks and double taps from acting twice.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.quiz.ui.FinishTimer;
import app.quiz.ui.PlayTimeClick;
import app.quiz.ui.PlayTimeHolder;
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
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
import androidx.core.content.res.ResourcesCompat;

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
 * Choose-answer quiz against the clock, the twin of PlayTimeWrite: every logo within timeLimit, each
 * with four names, one of them right. teamNames, logos and urls are parallel lists in play order;
 * index questionIndex is the club on screen. The run ends when the clock runs out, after the last
 * club (with "playTimeBestTime") or when the player quits (endGame).
 *
 * The screen is FreePlay's under a clock (activity_play_time), with the clubs of
 * FreePlay.fillClubs; PlayTimeClick wires its buttons.
 */
public class PlayTime extends AppCompatActivity {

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
    /** How long the feedback of an answer stays before the next club, in milliseconds. */
    public static final long FEEDBACK_MILLIS = 500L;

    /**
     * Banner view; loadBanner fills it only when "showAds" is unset or true.
     */
    public AdView adView;
    /** Reloads the ads when the network comes back (number 10). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result (InterstitialLoadCallback 10). */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (RewardedAdLoader 11). */
    public RewardedAd rewardedAd;
    /** The four answer buttons, slots 0..3. */
    public Button answerButton0, answerButton1, answerButton2, answerButton3;
    public ImageView logoView;
    /** "n / total" of the club on screen. */
    public TextView progressView;
    /** The time left, "m:ss". */
    public TextView timerView;
    /** The hint count. */
    public TextView hintsView;
    /**
     * Settings store opened in onCreate, read there for hints, sound, vibration and times, and
     * written by afterAnswer and endGame.
     */
    public SharedPreferences prefs;
    /** The hint menu while it is open (PlayTimeClick 7). */
    public AlertDialog hintMenu;
    /**
     * Played on every answer and released by endGame or onDestroy; it is set to null after
     * release, so the null checks skip it.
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
     * Source of the random slot order that AnswerOptions.fill uses.
     */
    public Random random = new Random();
    /** Index of the club on screen. */
    public int questionIndex = 0;
    /** The slot 0..3 holding the right name. */
    public int correctSlot;
    /** Right answers of this run. */
    public int solvedCount = 0;
    /**
     * Both are read in onCreate and written back by endGame, where hintsLeft also gains
     * solvedCount / 16.
     */
    public int hintsLeft, hintsUsed;
    /** False from an accepted answer until the next club is on screen. */
    public boolean canAnswer = true;
    /** Set by endGame, so the run ends once. */
    public boolean ended = false;
    /** Start of this run, the stored total "playPlayTime" and the stored "playTimeBestTime", in ms. */
    public long startTime = 0, playTime, bestTime;
    /** Length of a run, as PlayTimeWrite's: 30 * 60 * 1000 = 1,800,000 ms. */
    public long timeLimit = 30 * 60 * 1000;
    /** The clock of the run; null until startClock. */
    public CountDownTimer gameTimer;
    /**
     * Bound to the main looper so afterAnswer runs on the UI thread; onDestroy drops its pending
     * posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Clears interstitialAd once shown and starts Result (intent) when it closes. */
    public final FullScreenContentCallback interstitialCallback = new FullScreenContentCallback() {
        // Clearing the field once shown keeps endGame from showing the same interstitial again.
        @Override
        public void onAdShowedFullScreenContent() {
            interstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Result starts only if endGame has already built intent.
            interstitialAd = null;
            if (intent != null) {
                startActivity(intent);
            }
        }

        /** An ad that cannot show (expired, say) leads on to Result as a closed one does. */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Reuses the dismiss path, so a failed show still leads to Result.
            onAdDismissedFullScreenContent();
        }
    };

    /** Drops the shown rewarded ad and loads the next one. */
    public final FullScreenContentCallback rewardedCallback = new FullScreenContentCallback() {
        // Runs when the player closes the rewarded ad, so a fresh one is ready for the next offer.
        @Override
        public void onAdDismissedFullScreenContent() {
            rewardedAd = null;
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller may name the mode; without the extra the Result screen is labelled "Play
        // Time".
        league = getIntent().getStringExtra("league");
        if (league == null) {
            league = "Play Time";
        }
        // Every stored value comes from this one store, so endGame's writes show up in the next
        // run's onCreate.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hintsLeft = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playPlayTime", 0);
        // With no record yet bestTime is 1,000,000,000 ms, more than timeLimit's 1,800,000, so the
        // first complete run always beats it.
        bestTime = prefs.getLong("playTimeBestTime", 1000000000L);
        // May be null; onAnswerSelected checks before vibrating.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Must come before the findViewById calls, which return null without a layout.
        setContentView(R.layout.activity_play_time);
        adView = findViewById(R.id.adView);
        answerButton0 = findViewById(R.id.optionA);
        answerButton1 = findViewById(R.id.optionB);
        answerButton2 = findViewById(R.id.optionC);
        answerButton3 = findViewById(R.id.optionD);
        logoView = findViewById(R.id.logoView);
        progressView = findViewById(R.id.progressView);
        hintsView = findViewById(R.id.hintsView);
        timerView = findViewById(R.id.timerView);
        // Concatenating with "" turns the int into text; setText(int) would instead look up a
        // string resource.
        hintsView.setText("" + hintsLeft);
        // MediaPlayer.create returns null when it cannot build the player, which the later null
        // checks cover.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // The three lists are read on the next lines, so dealing must come before the progress
        // text and the first question.
        AnswerOptions.deal(this, false, teamNames, logos, urls, null);
        // Evaluated left to right, so questionIndex + 1 is added as numbers first: 0 + 1 gives "1
        // / N".
        progressView.setText(questionIndex + 1 + " / " + teamNames.size());
        // Fills the logo and the four buttons and sets correctSlot before any tap can be judged.
        nextQuestion();
        // Each listener gets the activity and a number; the answer buttons get 1 to 4 in slot
        // order.
        findViewById(R.id.getHints).setOnClickListener(new PlayTimeClick(this, 0));
        answerButton0.setOnClickListener(new PlayTimeClick(this, 1));
        answerButton1.setOnClickListener(new PlayTimeClick(this, 2));
        answerButton2.setOnClickListener(new PlayTimeClick(this, 3));
        answerButton3.setOnClickListener(new PlayTimeClick(this, 4));
        hintsView.setOnClickListener(new PlayTimeClick(this, 5));
        findViewById(R.id.back).setOnClickListener(new PlayTimeClick(this, 6));
        findViewById(R.id.info).setOnClickListener(new PlayTimeClick(this, 7));
        findViewById(R.id.music).setOnClickListener(new PlayTimeClick(this, 8));
        // Ads start loading after initialization is requested.
        MobileAds.initialize(this, new InitializationListener(11));
        // The banner and interstitial depend on "showAds", but the rewarded ad below always loads,
        // since it is the way to earn hints.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        // Registered here and unregistered in onDestroy.
        connectivityReceiver = new ConnectivityReceiver(this, 10);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Stamped after setup, so loading the screen does not count toward the run time, and just
        // before the clock starts.
        startTime = System.currentTimeMillis();
        startClock();
    }

    /** Starts the clock of the run; when it runs out the run ends (endGame). */
    public final void startClock() {
        // Ticks about once a second from timeLimit down; the first tick shows 1,800,000 ms as 1800
        // s, "30:00".
        gameTimer = new CountDownTimer(timeLimit, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick can arrive after the views are gone, so the text is set only when
                // timerView exists.
                if (timerView != null) {
                    long seconds = millisUntilFinished / 1000;
                    // Minutes, then seconds padded to two digits: 65,400 ms gives 65 s, shown as
                    // "1:05".
                    timerView.setText(seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60);
                }
            }

            @Override
            public void onFinish() {
                // Expiry ends the run like a quit; endGame's ended flag stops a second run-end if
                // the clubs ran out first.
                endGame();
            }
        }.start();
    }

    /** The four answer buttons in slot order. */
    public final Button[] answerButtons() {
        // A new array each call, in slot order, so an index 0..3 matches correctSlot.
        return new Button[]{answerButton0, answerButton1, answerButton2, answerButton3};
    }

    /** Shows the club at questionIndex: its logo and its name plus three others, in random slots. */
    public final void nextQuestion() {
        // Past the last club there is nothing to show; afterAnswer ends the run in that case.
        if (questionIndex >= teamNames.size()) {
            return;
        }
        logoView.setImageResource(logos.get(questionIndex));
        // Every question starts with all four buttons visible, whatever was hidden during the last
        // one.
        for (Button button : answerButtons()) {
            button.setVisibility(View.VISIBLE);
        }
        // fill returns the slot of the right name; onAnswerSelected indexes buttons with it, so it
        // must be 0 to 3.
        correctSlot = AnswerOptions.fill(answerButtons(), teamNames, teamNames.get(questionIndex), random);
    }

    /**
     * Judges a tap on slot (0..3): right adds to solvedCount, wrong vibrates; the right button is
     * coloured in either case. After FEEDBACK_MILLIS the buttons are reset and the next club shown,
     * or the run ends after the last club. Ignored while canAnswer is false.
     */
    public final void onAnswerSelected(int slot) {
        // Taps after the run has ended are ignored as well.
        if (!canAnswer || ended) {
            return;
        }
        // Cleared before the delay, so a second tap during the FEEDBACK_MILLIS pause does not
        // score twice.
        canAnswer = false;
        Button[] buttons = answerButtons();
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        if (slot == correctSlot) {
            solvedCount++;
        } else {
            if (vibrationOn && vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            // Only a slot 0 to 3 with a button is coloured red, so an out-of-range slot cannot
            // throw.
            if (slot >= 0 && slot < 4 && buttons[slot] != null) {
                buttons[slot].setBackgroundColor(Color.rgb(198, 40, 40));
            }
        }
        // The right slot is coloured green in either case; on a right answer it is also the tapped
        // one.
        if (buttons[correctSlot] != null) {
            buttons[correctSlot].setBackgroundColor(Color.rgb(46, 125, 50));
        }
        // afterAnswer runs 500 ms later on the main thread, which leaves the colours on screen
        // that long.
        handler.postDelayed(this::afterAnswer, FEEDBACK_MILLIS);
    }

    /** Resets the buttons and shows the next club, or ends the run after the last one. */
    public final void afterAnswer() {
        // A delayed afterAnswer that arrives after the clock has ended the run does nothing.
        if (ended) {
            return;
        }
        for (Button button : answerButtons()) {
            if (button != null) {
                // setBackgroundColor replaced the button's drawable, so the shared text_bckg
                // drawable is put back.
                button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_bckg, null));
            }
        }
        // Moving past the club just answered; when it was the last one the index equals the list
        // size.
        questionIndex++;
        if (questionIndex < teamNames.size()) {
            nextQuestion();
            // Set after the increment, so after the first answer the text reads "2 / N".
            progressView.setText(questionIndex + 1 + " / " + teamNames.size());
            // Answers are accepted again only once the new club is on screen.
            canAnswer = true;
        } else {
            // Every club answered within the limit: the time can be a best time.
            if (bestTime > System.currentTimeMillis() - startTime) {
                // The field bestTime is not updated, as the run ends right after.
                prefs.edit().putLong("playTimeBestTime", System.currentTimeMillis() - startTime).apply();
            }
            endGame();
        }
    }

    /**
     * Ends the run, when the clock runs out, the clubs run out or the player quits: grants one hint
     * per 16 right answers, stores the hints, hintsUsed, the record and the play time, then shows
     * Result (total = all the clubs), after the interstitial when one is loaded. Runs at
     * most once.
     */
    public final void endGame() {
        if (ended) {
            return;
        }
        // Set first so the clock's onFinish, a late afterAnswer and the quit dialog cannot run the
        // rest a second time.
        ended = true;
        // Cancelled so the clock cannot call endGame after a quit or a finished list.
        if (gameTimer != null) {
            gameTimer.cancel();
            gameTimer = null;
        }
        // Integer division: 35 right answers give 2 hints and 15 give none.
        hintsLeft += solvedCount / 16;
        prefs.edit().putInt("hints", hintsLeft).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        // The stored record only rises.
        if (prefs.getInt("playTimeRecordAnswer", 0) < solvedCount) {
            prefs.edit().putInt("playTimeRecordAnswer", solvedCount).apply();
        }
        // Adds this run's elapsed time to the stored total.
        prefs.edit().putLong("playPlayTime", playTime + System.currentTimeMillis() - startTime).apply();
        // Released here because the activity is finishing; onDestroy then finds null and skips it.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // Result is started with these extra keys; whoever reads them must use the same spelling.
        intent = new Intent(this, Result.class);
        intent.putExtra("corect answers", solvedCount);
        // The total is every club, even when the clock or a quit ended the run early.
        intent.putExtra("total answers", teamNames.size());
        intent.putExtra("league", league);
        intent.putExtra("time", System.currentTimeMillis() - startTime);
        // Reports the same solvedCount / 16 hints that were just added.
        intent.putExtra("hints", solvedCount / 16);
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
    public static void showConfirmDialog(PlayTime quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        // No has no listener, so it only closes the dialog.
        builder.setNegativeButton(R.string.no, null);
        // The yes action is handled by PlayTimeHolder with number 1.
        builder.setPositiveButton(R.string.yes_exit, new PlayTimeHolder(quiz, 1));
        builder.show();
    }

    /** Says that there are not enough hints, then offers the rewarded ad. */
    public static void showInfoDialog(PlayTime quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        // OK is the only button; PlayTimeHolder number 2 handles it.
        builder.setPositiveButton(R.string.ok, new PlayTimeHolder(quiz, 2));
        builder.show();
    }

    /** Asks whether to end the run; yes is endGame. */
    public static void showQuitDialog(PlayTime quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        // OK hands over to PlayTimeHolder number 0.
        builder.setPositiveButton(R.string.ok, new PlayTimeHolder(quiz, 0));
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

    /** Loads the banner into adView (QuizAdListener 10). */
    public final void loadBanner() {
        // A failing load is logged and the screen carries on without a banner.
        try {
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is set even if loadAd threw.
        adView.setAdListener(new QuizAdListener(this, 10));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 10). */
    public final void loadInterstitial() {
        try {
            // The loaded ad reaches interstitialAd through InterstitialLoadCallback, which also
            // gets interstitialCallback.
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader 11). */
    public final void loadRewardedAd() {
        try {
            // RewardedAdLoader gets rewardedCallback, which loads the next ad once this one is
            // closed.
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, rewardedCallback, 11));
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
        // A null token removes every pending post, so afterAnswer never runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        // Stops the clock so its onFinish cannot call endGame after destruction.
        if (gameTimer != null) {
            gameTimer.cancel();
            gameTimer = null;
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // The base class is told last, after this activity's own cleanup.
        super.onDestroy();
    }
}
