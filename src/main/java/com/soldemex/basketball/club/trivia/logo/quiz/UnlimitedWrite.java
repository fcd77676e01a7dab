/*
 * Runs one endless write-answer session together with its ads. onCreate reads the stored hints,
 * totals and settings, binds the 30 boxes and 21 tiles to UnlimitedWriteClick ids, builds a
 * WriteBoard whose box contents live in boxState1..30, deals the clubs and prepares the first one,
 * then loads the ads and starts the clock. Input goes from UnlimitedWriteClick into placeLetter,
 * clearBox and useHint, which change the board and call checkAnswer. The solved flag blocks all
 * three from a right answer until prepareAnswer clears it. The interstitial callback starts the
 * Result intent once it exists, and onDestroy unregisters the receiver and frees the sound.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;
import app.quiz.ui.UnlimitedWriteClick;
import app.quiz.ui.UnlimitedWriteDialogClick;
import app.quiz.ui.UnlimitedWriteTimer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * Endless write quiz: the player spells club after club, in shuffled order and starting over after
 * the last, until quitting (UnlimitedWriteDialogClick 0 stores the run and shows Result). teamNames,
 * logos and urls are parallel lists; index currentIndex is the club on screen.
 *
 * The board is a WriteBoard on PlayLeagueWrite's layout: answer boxes numbered 1 to 30 in reading
 * order, one row of ten per word of the name (words centred in their rows); boxStateN is the tile
 * (1..21) whose letter is in box N, 0 when empty. Tapping a tile puts its letter into the first
 * empty box; tapping a box gives its letter back. After a full board UnlimitedWriteTimer takes
 * over: mode 0 (right) prepares the next club through prepareLetters, prepareAnswer and
 * prepareQuestion, mode 1 (wrong) restores the boxes' background. The clubs are PlayNoMistakesWrite's
 * write clubs, dealt by AnswerOptions; UnlimitedWriteClick wires the buttons and the hint menu.
 */
public class UnlimitedWrite extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";
    /** The price of each paid hint of the menu, by UnlimitedWriteClick kind less 60 (2..6). */
    public static final int[] HINT_COSTS = {0, 0, 1, 3, 4, 5, 4};

    /**
     * Banner view; it only gets an ad when "showAds" is still true (see onCreate).
     */
    public AdView adView;
    /** Reloads the ads when the network comes back (any number above 13). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result (InterstitialLoadCallback, default variant). */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (RewardedAdLoader, default type; RewardEarnedListener). */
    public RewardedAd rewardAd;
    /** Answer boxes 1..30: 1..10 the first word, 11..20 the second, 21..30 the third. */
    public Button answerBox1, answerBox2, answerBox3, answerBox4, answerBox5, answerBox6, answerBox7, answerBox8, answerBox9, answerBox10;
    public Button answerBox11, answerBox12, answerBox13, answerBox14, answerBox15, answerBox16, answerBox17, answerBox18, answerBox19, answerBox20;
    public Button answerBox21, answerBox22, answerBox23, answerBox24, answerBox25, answerBox26, answerBox27, answerBox28, answerBox29, answerBox30;
    /** Letter tiles 1..21. */
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21;
    /**
     * The third and the second row of answer boxes (thirdWordRow, secondWordRow): prepareAnswer
     * hides a row without a word, UnlimitedWriteTimer shows both again before the next club.
     */
    public LinearLayout answersLayout, lettersLayout;
    /** The board of the club on screen; it keeps each box's tile in boxState1..30. */
    public WriteBoard board;
    /** The hint menu while it is open (UnlimitedWriteClick 53). */
    public AlertDialog hintMenu;
    /**
     * Shows the logo of the club at currentIndex.
     */
    public ImageView logoView;
    /** The hint count. */
    public TextView hintText;
    /** The clubs solved in this run. */
    public TextView progressView;
    /** Tile (1..21) whose letter is in box N, 0 for an empty box. */
    public int boxState1 = 0;
    public int boxState2 = 0;
    public int boxState3 = 0;
    public int boxState4 = 0;
    public int boxState5 = 0;
    public int boxState6 = 0;
    public int boxState7 = 0;
    public int boxState8 = 0;
    public int boxState9 = 0;
    public int boxState10 = 0;
    public int boxState11 = 0;
    public int boxState12 = 0;
    public int boxState13 = 0;
    public int boxState14 = 0;
    public int boxState15 = 0;
    public int boxState16 = 0;
    public int boxState17 = 0;
    public int boxState18 = 0;
    public int boxState19 = 0;
    public int boxState20 = 0;
    public int boxState21 = 0;
    public int boxState22 = 0;
    public int boxState23 = 0;
    public int boxState24 = 0;
    public int boxState25 = 0;
    public int boxState26 = 0;
    public int boxState27 = 0;
    public int boxState28 = 0;
    public int boxState29 = 0;
    public int boxState30 = 0;
    /** The letters in the boxes, in box order. */
    public String typedAnswer = "";
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Both are read once in onCreate from "isSoundOn" and "isVibrationOn", and are true when
     * nothing is stored.
     */
    public boolean soundOn, vibrationOn;
    /** The Result intent, built when the run ends; the interstitial callback starts it. */
    public Intent intent;
    /** The mode's name, the "league" extra of Result. */
    public String leagueName;
    /** Club names in play order. */
    public ArrayList<String> teamNames = new ArrayList<>();
    /** Wikipedia addresses, parallel to teamNames. */
    public ArrayList<String> urls = new ArrayList<>();
    /** Logo drawable ids, parallel to teamNames. */
    public ArrayList<Integer> logos = new ArrayList<>();
    /**
     * One generator serves both the tile letters and the club reshuffles.
     */
    public Random random = new Random();
    /** Index of the club on screen. */
    public int currentIndex = 0;
    /**
     * Clubs solved in this run. It keeps counting across reshuffles and is the number progressView
     * shows.
     */
    public int solvedCount = 0;
    /**
     * hintCount starts from "hints" (defaultHints if absent) and is written back on every paid
     * hint. hintsUsed starts from the stored "hintsUsed" and grows by each hint's cost, but
     * useHint keeps it only in memory.
     */
    public int hintCount, hintsUsed;
    /** True from a right board until the next club is prepared; the board takes no input then. */
    public boolean solved = false;
    /** Start of this run and the stored total "playUnlimitedWrite", in milliseconds. */
    public long startTime = 0, playTime;

    /** Clears interstitialAd once shown and starts Result (intent) when it closes. */
    public final FullScreenContentCallback interstitialCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            // Cleared as soon as it shows, so the same ad object is never shown a second time.
            interstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            // intent stays null until the run ends, so dismissing an ad before then starts
            // nothing.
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
            // Only one rewarded ad is held at a time, so the used one is dropped before the next
            // load.
            rewardAd = null;
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "league" extra, the mode name falls back to "Unlimited".
        leagueName = getIntent().getStringExtra("league");
        if (leagueName == null) {
            leagueName = "Unlimited";
        }
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // A first-time player gets defaultHints, that is 20.
        hintCount = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Stored total play time of this mode; this run's share is measured from startTime.
        playTime = prefs.getLong("playUnlimitedWrite", 0);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // setContentView must come before every findViewById below.
        setContentView(R.layout.activity_play_league_write);
        adView = findViewById(R.id.adView);
        answerBox1 = findViewById(R.id.answerSlot1);
        answerBox2 = findViewById(R.id.answerSlot2);
        answerBox3 = findViewById(R.id.answerSlot3);
        answerBox4 = findViewById(R.id.answerSlot4);
        answerBox5 = findViewById(R.id.answerSlot5);
        answerBox6 = findViewById(R.id.answerSlot6);
        answerBox7 = findViewById(R.id.answerSlot7);
        answerBox8 = findViewById(R.id.answerSlot8);
        answerBox9 = findViewById(R.id.answerSlot9);
        answerBox10 = findViewById(R.id.answerSlot10);
        answerBox11 = findViewById(R.id.answerSlot11);
        answerBox12 = findViewById(R.id.answerSlot12);
        answerBox13 = findViewById(R.id.answerSlot13);
        answerBox14 = findViewById(R.id.answerSlot14);
        answerBox15 = findViewById(R.id.answerSlot15);
        answerBox16 = findViewById(R.id.answerSlot16);
        answerBox17 = findViewById(R.id.answerSlot17);
        answerBox18 = findViewById(R.id.answerSlot18);
        answerBox19 = findViewById(R.id.answerSlot19);
        answerBox20 = findViewById(R.id.answerSlot20);
        answerBox21 = findViewById(R.id.answerSlot21);
        answerBox22 = findViewById(R.id.answerSlot22);
        answerBox23 = findViewById(R.id.answerSlot23);
        answerBox24 = findViewById(R.id.answerSlot24);
        answerBox25 = findViewById(R.id.answerSlot25);
        answerBox26 = findViewById(R.id.answerSlot26);
        answerBox27 = findViewById(R.id.answerSlot27);
        answerBox28 = findViewById(R.id.answerSlot28);
        answerBox29 = findViewById(R.id.answerSlot29);
        answerBox30 = findViewById(R.id.answerSlot30);
        letterButton1 = findViewById(R.id.letterButton1);
        letterButton2 = findViewById(R.id.letterButton2);
        letterButton3 = findViewById(R.id.letterButton3);
        letterButton4 = findViewById(R.id.letterButton4);
        letterButton5 = findViewById(R.id.letterButton5);
        letterButton6 = findViewById(R.id.letterButton6);
        letterButton7 = findViewById(R.id.letterButton7);
        letterButton8 = findViewById(R.id.letterButton8);
        letterButton9 = findViewById(R.id.letterButton9);
        letterButton10 = findViewById(R.id.letterButton10);
        letterButton11 = findViewById(R.id.letterButton11);
        letterButton12 = findViewById(R.id.letterButton12);
        letterButton13 = findViewById(R.id.letterButton13);
        letterButton14 = findViewById(R.id.letterButton14);
        letterButton15 = findViewById(R.id.letterButton15);
        letterButton16 = findViewById(R.id.letterButton16);
        letterButton17 = findViewById(R.id.letterButton17);
        letterButton18 = findViewById(R.id.letterButton18);
        letterButton19 = findViewById(R.id.letterButton19);
        letterButton20 = findViewById(R.id.letterButton20);
        letterButton21 = findViewById(R.id.letterButton21);
        lettersLayout = findViewById(R.id.secondWordRow);
        answersLayout = findViewById(R.id.thirdWordRow);
        logoView = findViewById(R.id.logoView);
        progressView = findViewById(R.id.progressView);
        hintText = findViewById(R.id.hintsView);
        // The count is shown before any click can change it.
        hintText.setText("" + hintCount);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer and onDestroy test soundPlayer for null.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // Click ids: box n gets n - 1 (0..29) and tile n gets 29 + n (30..50); for example, tile 5
        // is id 34. Ids 51 to 54 go to the other buttons below.
        for (int i = 0; i < 30; i++) {
            boxes()[i].setOnClickListener(new UnlimitedWriteClick(this, i));
        }
        for (int i = 0; i < 21; i++) {
            letters()[i].setOnClickListener(new UnlimitedWriteClick(this, 30 + i));
        }
        findViewById(R.id.getHints).setOnClickListener(new UnlimitedWriteClick(this, 51));
        hintText.setOnClickListener(new UnlimitedWriteClick(this, 52));
        // The hint count and the back button share id 52, so tapping either does the same thing.
        findViewById(R.id.back).setOnClickListener(new UnlimitedWriteClick(this, 52));
        findViewById(R.id.info).setOnClickListener(new UnlimitedWriteClick(this, 53));
        findViewById(R.id.music).setOnClickListener(new UnlimitedWriteClick(this, 54));
        // The board is built only after every box and tile has been found, since boxes() and
        // letters() read those fields. Its overrides send tileIn and setTileIn to getBoxState and
        // setBoxState, so box n of the board is boxStateN here.
        board = new WriteBoard(boxes(), letters()) {
            @Override
            public int tileIn(int n) {
                return getBoxState(n);
            }

            @Override
            public void setTileIn(int n, int tile) {
                setBoxState(n, tile);
            }
        };
        // Fills teamNames, logos and urls before the first club is prepared. prepareLetters reads
        // teamNames.get(currentIndex), which throws if the lists are still empty.
        AnswerOptions.deal(this, true, teamNames, logos, urls, null);
        // Prepares the first club in the same letters, boxes, logo order that UnlimitedWriteTimer
        // mode 0 uses for later ones.
        prepareLetters();
        prepareAnswer();
        prepareQuestion();
        // The ads library is initialized before any of the loads below.
        MobileAds.initialize(this, new InitializationListener(15));
        // The banner and interstitial depend on "showAds"; the rewarded ad loads either way.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        // Registered here and unregistered in onDestroy.
        connectivityReceiver = new ConnectivityReceiver(this, 14);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The clock starts only after setup, so loading time is not counted.
        startTime = System.currentTimeMillis();
    }

    /** The 30 answer boxes; entry n - 1 is box n. */
    public final Button[] boxes() {
        // A new array is built on every call, in box order, so index i is box i + 1 both for the
        // click ids and for WriteBoard.
        return new Button[]{answerBox1, answerBox2, answerBox3, answerBox4, answerBox5, answerBox6, answerBox7, answerBox8, answerBox9, answerBox10,
                answerBox11, answerBox12, answerBox13, answerBox14, answerBox15, answerBox16, answerBox17, answerBox18, answerBox19, answerBox20,
                answerBox21, answerBox22, answerBox23, answerBox24, answerBox25, answerBox26, answerBox27, answerBox28, answerBox29, answerBox30};
    }

    /** The 21 letter tiles; entry n - 1 is tile n. */
    public final Button[] letters() {
        return new Button[]{letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
                letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21};
    }

    /** The tile number in box n (1..30), 0 when empty or out of range. */
    public final int getBoxState(int n) {
        // Box numbers are 1-based to match the board's tileIn calls; 0 and numbers above 30 read
        // as an empty box.
        switch (n) {
            case 1:
                return boxState1;
            case 2:
                return boxState2;
            case 3:
                return boxState3;
            case 4:
                return boxState4;
            case 5:
                return boxState5;
            case 6:
                return boxState6;
            case 7:
                return boxState7;
            case 8:
                return boxState8;
            case 9:
                return boxState9;
            case 10:
                return boxState10;
            case 11:
                return boxState11;
            case 12:
                return boxState12;
            case 13:
                return boxState13;
            case 14:
                return boxState14;
            case 15:
                return boxState15;
            case 16:
                return boxState16;
            case 17:
                return boxState17;
            case 18:
                return boxState18;
            case 19:
                return boxState19;
            case 20:
                return boxState20;
            case 21:
                return boxState21;
            case 22:
                return boxState22;
            case 23:
                return boxState23;
            case 24:
                return boxState24;
            case 25:
                return boxState25;
            case 26:
                return boxState26;
            case 27:
                return boxState27;
            case 28:
                return boxState28;
            case 29:
                return boxState29;
            case 30:
                return boxState30;
            default:
                return 0;
        }
    }

    /** Stores tile as the content of box n (1..30); other numbers are ignored. */
    public final void setBoxState(int n, int tile) {
        // Out-of-range numbers fall to the empty default and change nothing.
        switch (n) {
            case 1:
                boxState1 = tile;
                return;
            case 2:
                boxState2 = tile;
                return;
            case 3:
                boxState3 = tile;
                return;
            case 4:
                boxState4 = tile;
                return;
            case 5:
                boxState5 = tile;
                return;
            case 6:
                boxState6 = tile;
                return;
            case 7:
                boxState7 = tile;
                return;
            case 8:
                boxState8 = tile;
                return;
            case 9:
                boxState9 = tile;
                return;
            case 10:
                boxState10 = tile;
                return;
            case 11:
                boxState11 = tile;
                return;
            case 12:
                boxState12 = tile;
                return;
            case 13:
                boxState13 = tile;
                return;
            case 14:
                boxState14 = tile;
                return;
            case 15:
                boxState15 = tile;
                return;
            case 16:
                boxState16 = tile;
                return;
            case 17:
                boxState17 = tile;
                return;
            case 18:
                boxState18 = tile;
                return;
            case 19:
                boxState19 = tile;
                return;
            case 20:
                boxState20 = tile;
                return;
            case 21:
                boxState21 = tile;
                return;
            case 22:
                boxState22 = tile;
                return;
            case 23:
                boxState23 = tile;
                return;
            case 24:
                boxState24 = tile;
                return;
            case 25:
                boxState25 = tile;
                return;
            case 26:
                boxState26 = tile;
                return;
            case 27:
                boxState27 = tile;
                return;
            case 28:
                boxState28 = tile;
                return;
            case 29:
                boxState29 = tile;
                return;
            case 30:
                boxState30 = tile;
                return;
            default:
        }
    }

    /** Shuffles teamNames, logos and urls with one permutation, so index i stays one club. */
    public final void shuffleTeams() {
        // Example: with three clubs and order [2, 0, 1], each of the three new lists holds club 2,
        // then club 0, then club 1. Afterwards the fields point to fresh lists, so a reference to
        // an old list keeps the old order.
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < teamNames.size(); i++) {
            order.add(i);
        }
        // One shuffled index list is read for all three lists, which keeps each name, link and
        // logo together.
        Collections.shuffle(order, random);
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        ArrayList<Integer> images = new ArrayList<>();
        for (int i : order) {
            names.add(teamNames.get(i));
            links.add(urls.get(i));
            images.add(logos.get(i));
        }
        teamNames = names;
        urls = links;
        logos = images;
    }

    /** Shows the 21 tiles of the club on screen: its letters and random ones. */
    public final void prepareLetters() {
        // setupTiles gets the name of the club at currentIndex, so currentIndex must already be a
        // valid index.
        board.setupTiles(teamNames.get(currentIndex), random);
    }

    /**
     * Lays out the boxes of the club on screen: each word centred in its row, the other boxes and
     * a row without a word hidden, every box empty.
     */
    public final void prepareAnswer() {
        board.setupBoxes();
        // Example: a two-word name has a third word length of 0, so thirdWordRow is GONE while
        // secondWordRow stays visible.
        lettersLayout.setVisibility(board.wordLengths[1] > 0 ? View.VISIBLE : View.GONE);
        answersLayout.setVisibility(board.wordLengths[2] > 0 ? View.VISIBLE : View.GONE);
        // Clearing solved here is what opens the board to input again after a right answer.
        typedAnswer = "";
        solved = false;
    }

    /** Shows the logo of the club on screen and the count of solved clubs. */
    public final void prepareQuestion() {
        // This uses the same currentIndex as prepareLetters, so the logo and the letters belong to
        // one club.
        logoView.setImageResource(logos.get(currentIndex));
        progressView.setText("" + solvedCount);
    }

    /** Gives all 30 boxes the drawable resId. */
    public final void applyBackground(int resId) {
        board.setBackground(getResources(), resId);
    }

    /** Places tile m (1..21) and judges the board once it is full. */
    public final void placeLetter(int tile) {
        // No input is taken while solved is set; checkAnswer tests isFull again itself.
        if (!solved && board.place(tile)) {
            checkAnswer();
        }
    }

    /** Gives box n's letter back to its tile. */
    public final void clearBox(int n) {
        if (solved) {
            return;
        }
        // Clearing a box also resets the background, removing any red left from a wrong answer.
        board.clear(n);
        typedAnswer = board.typed();
        applyBackground(R.drawable.slot);
    }

    /**
     * Judges a full board against the name, ignoring case; typedAnswer is the letters in the boxes.
     * Right: solvedCount rises, the next club is chosen and UnlimitedWriteTimer mode 0 prepares it.
     * Wrong: the boxes turn red and mode 1 restores them.
     */
    public final void checkAnswer() {
        // typedAnswer is refreshed even when the board is not full, so it always matches the boxes
        // after this call.
        typedAnswer = board.typed();
        if (!board.isFull()) {
            return;
        }
        // The sound plays on every full board, right or wrong.
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        if (board.isRight()) {
            solved = true;
            solvedCount++;
            applyBackground(R.drawable.slot_true);
            // Example: with 40 clubs and currentIndex 39, it becomes 40, the lists are reshuffled
            // and play restarts at 0. The reshuffle can put the club just solved first again.
            currentIndex++;
            if (currentIndex >= teamNames.size()) {
                shuffleTeams();
                currentIndex = 0;
            }
            // currentIndex already points to the next club when mode 0 prepares it.
            new UnlimitedWriteTimer(this, 0).start();
        } else {
            if (vibrationOn && vibrator != null) {
                // A 300 ms pulse at the default strength, given only when vibration is on.
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            Toast.makeText(this, getResources().getString(R.string.wrong_answer), Toast.LENGTH_LONG).show();
            applyBackground(R.drawable.slot_wrong);
            // solved stays false, so the player can clear boxes and try again right away.
            new UnlimitedWriteTimer(this, 1).start();
        }
    }

    /**
     * The hint menu's paid hints, priced as in the write games (HINT_COSTS): 2 the first letter, 3
     * the first three letters, 4 hides the tiles the name does not use, 5 the whole name, 6 the
     * club's Wikipedia page. With too few hints the notice dialog shows, nothing is paid and the
     * menu stays open.
     */
    public final void useHint(int kind) {
        // The menu passes kind 2..6, and HINT_COSTS gives its price. Example: with 4 hints, kind 5
        // (cost 5) opens the notice dialog and charges nothing, while kind 3 (cost 3) leaves 1.
        if (solved) {
            return;
        }
        if (hintCount < HINT_COSTS[kind]) {
            showInfoDialog(this);
            return;
        }
        hintCount -= HINT_COSTS[kind];
        hintsUsed += HINT_COSTS[kind];
        hintText.setText("" + hintCount);
        // Only the remaining hints are stored here.
        prefs.edit().putInt("hints", hintCount).apply();
        // hintMenu must be non-null at this point, which holds while the menu is open.
        hintMenu.dismiss();
        if (kind == 4) {
            board.hideUnused();
        } else if (kind == 6) {
            Intent wiki = new Intent(this, OpenWikipedia.class);
            wiki.putExtra("link", urls.get(currentIndex));
            wiki.putExtra("title", teamNames.get(currentIndex));
            startActivity(wiki);
        } else {
            // Reset before the reveal so that a red board turns neutral again.
            applyBackground(R.drawable.slot);
            // Letters revealed: kind 2 gives 1, kind 3 gives 3, and kind 5 every tile of the
            // answer. checkAnswer then judges the board in case the reveal filled it.
            board.reveal(kind == 2 ? 1 : kind == 3 ? 3 : board.answerTiles.size());
            checkAnswer();
        }
    }

    /**
     * Offers the rewarded ad for 10 hints. The positive button is UnlimitedWriteDialogClick 1; the
     * negative one only closes the dialog.
     */
    public static void showHintDialog(UnlimitedWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_exit, new UnlimitedWriteDialogClick(write, 1));
        builder.show();
    }

    /**
     * Says that there are not enough hints. Its button is UnlimitedWriteDialogClick 2, which goes
     * on to showHintDialog.
     */
    public static void showInfoDialog(UnlimitedWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        builder.setPositiveButton(R.string.ok, new UnlimitedWriteDialogClick(write, 2));
        builder.show();
    }

    /**
     * Asks whether to end the run. Yes is UnlimitedWriteDialogClick 0, which stores the run and
     * shows Result.
     */
    public static void showQuitDialog(UnlimitedWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        // Cancel only closes the dialog, and the run goes on.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new UnlimitedWriteDialogClick(write, 0));
        builder.show();
    }

    /** Back asks whether to end the run instead of closing the screen. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back does not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Loads the banner into adView (QuizAdListener 14). */
    public final void loadBanner() {
        // A failing load request is only logged; the listener is set afterwards either way.
        try {
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.setAdListener(new QuizAdListener(this, 14));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 14). */
    public final void loadInterstitial() {
        try {
            // Exceptions thrown while starting the load are logged, and the screen carries on
            // without the ad.
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, 14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardAd (RewardedAdLoader 15). */
    public final void loadRewardedAd() {
        try {
            // Also called from rewardedCallback after each rewarded ad closes, so a fresh ad is
            // requested once one is used.
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, rewardedCallback, 15));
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
        // Released and then nulled, so the player is freed once and later null checks see it is
        // gone.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
