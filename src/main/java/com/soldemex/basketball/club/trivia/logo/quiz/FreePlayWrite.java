/*
 * Runs a timed spelling run over a dealt list of clubs. onCreate reads hints and settings from the
 * preferences, wires every box, tile and control to a FreePlayWriteClick, deals the clubs and
 * shows the first. Taps come back as placeLetter, clearBox and useHint, which change the shared
 * WriteBoard. checkAnswer judges a full board and, when it is right, schedules nextClub on the
 * main-thread handler; nextClub shows the next club or, past the last, stores the best time and
 * calls endGame. endGame stores the totals and starts Result, after an interstitial if one has
 * loaded, while spent hints are written to the preferences at once.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.quiz.ui.FreePlayWriteClick;
import app.quiz.ui.FreePlayWriteHolder;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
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
 * Write quiz over every club once: the player spells each club's name on a WriteBoard (30 answer
 * boxes, 21 letter tiles). teamNames, logos and urls are parallel lists in play order (the write
 * clubs of PlayNoMistakesWrite.fillClubs, dealt by AnswerOptions; PlayCountryWrite's are FreePlay's,
 * whose countries it has); index currentIndex is the club on screen. After the last one the
 * run ends with "freePlayRecordAnswerWrite", "playFreePlayWrite", "freePlayBestTimeWrite" and
 * Result. The screen is PlayLeagueWrite's layout; FreePlayWriteClick wires its buttons and the hint
 * menu. PlayCountryWrite is this game with the clubs' countries as answers, under its own keys.
 */
public class FreePlayWrite extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";
    /** The price of each paid hint of the menu, by FreePlayWriteClick kind less 60 (2..6). */
    public static final int[] HINT_COSTS = {0, 0, 1, 3, 4, 5, 4};

    public AdView adView;
    /** Reloads the ads when the network comes back (number adNumber). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result (InterstitialLoadCallback adNumber). */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (RewardedAdLoader rewardedNumber). */
    public RewardedAd rewardedAd;
    /**
     * This screen's number in ConnectivityReceiver, QuizAdListener and InterstitialLoadCallback, and
     * in RewardedAdLoader and InitializationListener: 1 and 1 here, 3 and 4 in PlayCountryWrite.
     */
    public int adNumber = 1, rewardedNumber = 1;
    /** The mode's name when the intent has none, and the stored record, total and best time keys. */
    public String defaultLeague = "Free Play", recordKey = "freePlayRecordAnswerWrite",
            timeKey = "playFreePlayWrite", bestTimeKey = "freePlayBestTimeWrite";
    /** The 30 answer boxes (answerSlot1..30, entry n - 1 is box n) and the 21 letter tiles. */
    public Button[] answerBoxes = new Button[30];
    public Button[] letterTiles = new Button[21];
    /** The hint menu while it is open (FreePlayWriteClick 53). */
    public AlertDialog hintMenu;
    /** The board of the club on screen. */
    public WriteBoard board;
    public ImageView logoView;
    /** The hint count. */
    public TextView hintText;
    /** "n / total" of the club on screen. */
    public TextView progressView;
    public SharedPreferences prefs;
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
    /** Each club's country, parallel to teamNames; null here, dealt in PlayCountryWrite. */
    public ArrayList<String> countries;
    /** The names to spell, parallel to teamNames: teamNames here, countries in PlayCountryWrite. */
    public ArrayList<String> answers = teamNames;
    public Random random = new Random();
    /** Index of the club on screen. */
    public int currentIndex = 0;
    /**
     * Clubs spelt right in this run; it drives the record, the Result score and endGame's hint
     * bonus.
     */
    public int solvedCount = 0;
    /**
     * hintCount is stored on every spend, but hintsUsed is stored only in endGame.
     */
    public int hintCount, hintsUsed;
    /** False while the result of a full board is shown. */
    public boolean canAnswer = true;
    /** Set once the run has ended, so it ends once. */
    public boolean ended = false;
    /** Start of this run, the stored total (timeKey) and the stored best time (bestTimeKey). */
    public long startTime = 0, playTime, bestTime;
    /**
     * Delays the move to the next club; onDestroy clears it so no pending nextClub runs after the
     * screen is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Clears interstitialAd once shown and starts Result (intent) when it closes. */
    public final FullScreenContentCallback interstitialCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            // An interstitial shows only once, so the reference is dropped as soon as it shows.
            interstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            // endGame sets intent before showing the ad, so closing the ad after a finished run
            // leads to Result; null means no run has ended, and nothing starts.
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
            // Reloading at once keeps an ad ready for the next offer of hints.
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // league is only passed on to Result; without the extra, the mode's own name is used.
        league = getIntent().getStringExtra("league");
        if (league == null) {
            league = defaultLeague;
        }
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // The balance is shared across screens through the "hints" key.
        hintCount = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong(timeKey, 0);
        // With no stored best, any run shorter than this large default beats it, so the first
        // complete run is always stored.
        bestTime = prefs.getLong(bestTimeKey, 1000000000L);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        setContentView(R.layout.activity_play_league_write);
        adView = findViewById(R.id.adView);
        logoView = findViewById(R.id.logoView);
        progressView = findViewById(R.id.progressView);
        hintText = findViewById(R.id.hintsView);
        hintText.setText("" + hintCount);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // Boxes take kinds 0..29 and tiles 30..50, so each kind maps straight back to an array
        // entry for FreePlayWriteClick.
        for (int i = 0; i < 30; i++) {
            answerBoxes[i] = findViewById(WriteBoard.BOX_IDS[i]);
            answerBoxes[i].setOnClickListener(new FreePlayWriteClick(this, i));
        }
        for (int i = 0; i < 21; i++) {
            letterTiles[i] = findViewById(WriteBoard.TILE_IDS[i]);
            letterTiles[i].setOnClickListener(new FreePlayWriteClick(this, 30 + i));
        }
        // The controls take kinds 51..54, after the 51 board kinds; the hint count and the back
        // button share kind 52.
        findViewById(R.id.getHints).setOnClickListener(new FreePlayWriteClick(this, 51));
        hintText.setOnClickListener(new FreePlayWriteClick(this, 52));
        findViewById(R.id.back).setOnClickListener(new FreePlayWriteClick(this, 52));
        findViewById(R.id.info).setOnClickListener(new FreePlayWriteClick(this, 53));
        findViewById(R.id.music).setOnClickListener(new FreePlayWriteClick(this, 54));
        // write is true exactly when countries is null, so here the write clubs are dealt with no
        // countries; with a countries list, FreePlay's clubs and their countries are dealt.
        AnswerOptions.deal(this, countries == null, teamNames, logos, urls, countries);
        // The board wraps the arrays filled above, so it must be built after the lookups and
        // before showQuestion, which calls board.setup.
        board = new WriteBoard(answerBoxes, letterTiles);
        showQuestion();
        MobileAds.initialize(this, new InitializationListener(rewardedNumber));
        // With showAds false, neither the banner nor the interstitial loads, so endGame goes
        // straight to Result; the rewarded ad still loads because it buys hints.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        connectivityReceiver = new ConnectivityReceiver(this, adNumber);
        // Registered here and unregistered in onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Timing starts after setup and the ad requests, so their load time is not counted.
        startTime = System.currentTimeMillis();
    }

    /** Shows the club at currentIndex: its logo, the progress and a fresh board for answers. */
    public final void showQuestion() {
        logoView.setImageResource(logos.get(currentIndex));
        // Java adds left to right, so currentIndex 4 gives 5 before the text is joined: "5 / 120"
        // for 120 clubs.
        progressView.setText(currentIndex + 1 + " / " + answers.size());
        // Each club gets a fresh board for its answer, shuffled with this screen's random.
        board.setup(answers.get(currentIndex), random);
        board.setBackground(getResources(), R.drawable.slot);
        // Re-enables the taps that were blocked during the one-second pause after a right answer.
        canAnswer = true;
    }

    /** Places tile m (1..21) and judges the board once it is full. */
    public final void placeLetter(int tile) {
        // Taps are dropped while canAnswer is false, and checkAnswer runs only when place reports
        // true.
        if (canAnswer && board.place(tile)) {
            checkAnswer();
        }
    }

    /** Gives box n's letter back to its tile. */
    public final void clearBox(int n) {
        if (!canAnswer) {
            return;
        }
        // Resetting the background removes the red wrong marking as soon as any box is emptied.
        board.clear(n);
        board.setBackground(getResources(), R.drawable.slot);
    }

    /**
     * Judges a full board. Right: solvedCount rises and a second later the next club shows (or the
     * run ends after the last). Wrong: the boxes turn red until a box is tapped.
     */
    public final void checkAnswer() {
        // useHint calls this after a partial reveal, so a board that is not yet full is left as it
        // is.
        if (!board.isFull()) {
            return;
        }
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        if (board.isRight()) {
            // Blocks taps and hints until showQuestion re-enables them, so the solved board cannot
            // change during the delay and solvedCount rises once per club.
            canAnswer = false;
            solvedCount++;
            board.setBackground(getResources(), R.drawable.slot_true);
            handler.postDelayed(this::nextClub, 1000L);
        } else {
            if (vibrationOn && vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            Toast.makeText(this, getResources().getString(R.string.wrong_answer), Toast.LENGTH_LONG).show();
            // canAnswer stays true, so the player can clear boxes and try again; a wrong answer
            // costs no hints.
            board.setBackground(getResources(), R.drawable.slot_wrong);
        }
    }

    /** Shows the next club, or ends the complete run (with best time) after the last one. */
    public final void nextClub() {
        // Example: with 120 clubs, currentIndex 119 becomes 120, which equals the size, so the run
        // ends.
        currentIndex++;
        if (currentIndex < answers.size()) {
            showQuestion();
        } else {
            // Only a run that passes the last club reaches here, so ending through the quit dialog
            // skips the best time. Example: stored 120000 and this run 95000 stores 95000.
            if (bestTime > System.currentTimeMillis() - startTime) {
                prefs.edit().putLong(bestTimeKey, System.currentTimeMillis() - startTime).apply();
            }
            endGame();
        }
    }

    /**
     * The hint menu's paid hints, priced as in the write games (HINT_COSTS): 2 the first letter, 3
     * the first three letters, 4 hides the tiles the answer does not use, 5 the whole answer, 6 the
     * club's Wikipedia page. With too few hints the notice dialog shows, nothing is paid and the
     * menu stays open.
     */
    public final void useHint(int kind) {
        // No hints are sold during the pause after a right answer.
        if (!canAnswer) {
            return;
        }
        // Example: with 4 hints, kind 5 (cost 5) shows the notice, while kind 4 (cost 4) goes
        // through and leaves 0.
        if (hintCount < HINT_COSTS[kind]) {
            showInfoDialog(this);
            return;
        }
        hintCount -= HINT_COSTS[kind];
        hintsUsed += HINT_COSTS[kind];
        hintText.setText("" + hintCount);
        prefs.edit().putInt("hints", hintCount).apply();
        // hintMenu must have been set by the menu before any paid hint is chosen.
        hintMenu.dismiss();
        if (kind == 4) {
            board.hideUnused();
        } else if (kind == 6) {
            Intent wiki = new Intent(this, OpenWikipedia.class);
            wiki.putExtra("link", urls.get(currentIndex));
            wiki.putExtra("title", teamNames.get(currentIndex));
            startActivity(wiki);
        } else {
            // Clears a red wrong marking before letters are revealed.
            board.setBackground(getResources(), R.drawable.slot);
            // Kinds 2, 3 and 5 reveal 1, 3 or all of the answer's letters; checkAnswer then judges
            // the board if the reveal filled it.
            board.reveal(kind == 2 ? 1 : kind == 3 ? 3 : board.answerTiles.size());
            checkAnswer();
        }
    }

    /**
     * Ends the run: grants one hint per 16 solved clubs, stores the hints, hintsUsed, the record and
     * the play time, then shows Result, after the interstitial when one is loaded. Runs once.
     */
    public final void endGame() {
        // nextClub and the quit dialog both lead here, and the flag keeps the totals from being
        // stored twice.
        if (ended) {
            return;
        }
        ended = true;
        // Example: 40 clubs solved grant 2 hints and 15 grant none; Result is told the same bonus.
        hintCount += solvedCount / 16;
        prefs.edit().putInt("hints", hintCount).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        // The record only ever rises.
        if (prefs.getInt(recordKey, 0) < solvedCount) {
            prefs.edit().putInt(recordKey, solvedCount).apply();
        }
        // Adds this run's length to the total read in onCreate.
        prefs.edit().putLong(timeKey, playTime + System.currentTimeMillis() - startTime).apply();
        if (soundPlayer != null) {
            // Released here, so the null checks in checkAnswer and onDestroy skip it afterwards.
            soundPlayer.release();
            soundPlayer = null;
        }
        // Built before the ad shows, because interstitialCallback starts this intent when the ad
        // closes.
        intent = new Intent(this, Result.class);
        intent.putExtra("corect answers", solvedCount);
        intent.putExtra("total answers", answers.size());
        intent.putExtra("league", league);
        intent.putExtra("time", System.currentTimeMillis() - startTime);
        intent.putExtra("hints", solvedCount / 16);
        if (interstitialAd != null) {
            try {
                interstitialAd.show(this);
            } catch (Exception e) {
                e.printStackTrace();
                // If the ad cannot be shown, Result starts directly, so the run still reaches its
                // result.
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
        // finish() does not wait for the ad; Result comes from the ad callback in that case.
        finish();
    }

    /**
     * The dialogs' button of this kind (FreePlayWriteHolder, whose rewarded ad is BillingRewardListener
     * 2; PlayCountryWrite's is PlayCountryWriteHolder, 15).
     */
    public DialogInterface.OnClickListener holder(int kind) {
        // Returns a new listener on each call, carrying this screen and the kind.
        return new FreePlayWriteHolder(this, kind);
    }

    /** Offers the rewarded ad for 10 hints. */
    public static void showConfirmDialog(FreePlayWrite quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_exit, quiz.holder(1));
        builder.show();
    }

    /** Says that there are not enough hints, then offers the rewarded ad. */
    public static void showInfoDialog(FreePlayWrite quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        builder.setPositiveButton(R.string.ok, quiz.holder(2));
        builder.show();
    }

    /** Asks whether to end the run; yes is endGame. */
    public static void showQuitDialog(FreePlayWrite quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, quiz.holder(0));
        builder.show();
    }

    /** Back asks whether to end the run instead of closing the screen. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key keeps the screen open until the player confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Loads the banner into adView (QuizAdListener adNumber). */
    public final void loadBanner() {
        try {
            // Ad failures are printed, not thrown, so the quiz goes on without ads.
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.setAdListener(new QuizAdListener(this, adNumber));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback adNumber). */
    public final void loadInterstitial() {
        try {
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, adNumber));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader rewardedNumber). */
    public final void loadRewardedAd() {
        try {
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, rewardedCallback, rewardedNumber));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Drops a pending nextClub so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        // unregisterReceiver throws for a receiver that is not registered.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // endGame may already have released the player; the null check avoids a second release.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
