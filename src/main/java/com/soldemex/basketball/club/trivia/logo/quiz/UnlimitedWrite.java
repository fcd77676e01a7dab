package com.soldemex.basketball.club.trivia.logo.quiz;

import app.ads.AdFullScreenCallback;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import interstitial.AdPresenter;
import rewarded.AdLoader;
import ui.ConnectivityReceiver;
import ui.InitializationListener;

/**
 * Endless write quiz: the player spells club after club, in shuffled order and starting over after
 * the last, until quitting (UnlimitedWriteDialogClick 0 stores the run and shows Result). teamNames,
 * logos and urls are parallel lists; index currentIndex is the club on screen.
 *
 * Answer boxes are numbered 1 to 30 in reading order, one row of ten per word of the name (words
 * centred in their rows); boxStateN is the tile (1..21) whose letter is in box N, 0 when empty.
 * Tapping a tile puts its letter into the first empty box; tapping a box gives its letter back.
 * After a full board UnlimitedWriteTimer takes over: mode 0 (right) prepares the next club through
 * prepareLetters, prepareAnswer and prepareQuestion, mode 1 (wrong) restores the boxes' background.
 *
 * The views and the club lists are bound by the screen's layout, which is not part of the app yet;
 * until then the lists are empty and the view fields null.
 */
public class UnlimitedWrite extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";
    /** Letters drawn for the tiles that do not belong to the name. */
    public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public AdView adView;
    /** Reloads the ads when the network comes back (any number above 13). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result (InterstitialLoadCallback, default variant). */
    public AdPresenter interstitialAd;
    /** Gives 10 hints (RewardedAdLoader, default type; RewardEarnedListener). */
    public AdLoader rewardAd;
    /** Answer boxes 1..30: 1..10 the first word, 11..20 the second, 21..30 the third. */
    public Button answerBox1, answerBox2, answerBox3, answerBox4, answerBox5, answerBox6, answerBox7, answerBox8, answerBox9, answerBox10;
    public Button answerBox11, answerBox12, answerBox13, answerBox14, answerBox15, answerBox16, answerBox17, answerBox18, answerBox19, answerBox20;
    public Button answerBox21, answerBox22, answerBox23, answerBox24, answerBox25, answerBox26, answerBox27, answerBox28, answerBox29, answerBox30;
    /** Letter tiles 1..21. */
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21;
    /** The rows of answer boxes and the rows of tiles. */
    public LinearLayout answersLayout, lettersLayout;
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
    /** The tile letters; entry n - 1 is on letterButtonn. */
    public ArrayList<String> letterTiles = new ArrayList<>();
    /** Tile numbers (1..21) holding the letters of the name, in name order, spaces skipped. */
    public ArrayList<Integer> answerPositions = new ArrayList<>();
    public Random random = new Random();
    /** Index of the club on screen. */
    public int currentIndex = 0;
    /** Letters of each word of the name (0 for a missing word) and their first positions, 1..10. */
    public int firstWordLength = 0, secondWordLength = 0, thirdWordLength = 0;
    public int firstWordStart = 1, secondWordStart = 1, thirdWordStart = 1;
    public int solvedCount = 0;
    public int hintCount, hintsUsed;
    /** False while the result of a full board is shown. */
    public boolean canAnswer = true;
    /** True from a right board until the next club is prepared; the board takes no input then. */
    public boolean solved = false;
    /** Start of this run and the stored total "playUnlimitedWrite", in milliseconds. */
    public long startTime = 0, playTime;

    /** Clears interstitialAd once shown and starts Result (intent) when it closes. */
    public final AdFullScreenCallback interstitialCallback = new AdFullScreenCallback() {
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
    };

    /** Drops the shown rewarded ad and loads the next one. */
    public final AdFullScreenCallback rewardedCallback = new AdFullScreenCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            rewardAd = null;
            loadRewardedAd();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leagueName = getIntent().getStringExtra("league");
        if (leagueName == null) {
            leagueName = "Unlimited";
        }
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hintCount = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playUnlimitedWrite", 0);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        MobileAds.initialize(this, new InitializationListener(15));
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        connectivityReceiver = new ConnectivityReceiver(this, 14);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startTime = System.currentTimeMillis();
    }

    /** The 30 answer boxes; entry n - 1 is box n. */
    public final Button[] boxes() {
        return new Button[]{answerBox1, answerBox2, answerBox3, answerBox4, answerBox5, answerBox6, answerBox7, answerBox8, answerBox9, answerBox10,
                answerBox11, answerBox12, answerBox13, answerBox14, answerBox15, answerBox16, answerBox17, answerBox18, answerBox19, answerBox20,
                answerBox21, answerBox22, answerBox23, answerBox24, answerBox25, answerBox26, answerBox27, answerBox28, answerBox29, answerBox30};
    }

    /** The 21 letter tiles; entry n - 1 is tile n. */
    public final Button[] letters() {
        return new Button[]{letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
                letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21};
    }

    /** Taps on box n give its letter back; taps on tile m place its letter. Called once bound. */
    public final void wireButtons() {
        Button[] boxButtons = boxes();
        for (int n = 1; n <= 30; n++) {
            final int box = n;
            boxButtons[n - 1].setOnClickListener(v -> clearBox(box));
        }
        Button[] tiles = letters();
        for (int m = 1; m <= 21; m++) {
            final int tile = m;
            tiles[m - 1].setOnClickListener(v -> placeLetter(tile));
        }
    }

    /** The tile number in box n (1..30), 0 when empty or out of range. */
    public final int getBoxState(int n) {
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

    /** The name of the club on screen, cut to three words of at most ten letters. */
    public final String expectedAnswer() {
        String[] words = teamNames.get(currentIndex).trim().split("\\s+");
        StringBuilder answer = new StringBuilder();
        for (int w = 0; w < words.length && w < 3; w++) {
            if (w > 0) {
                answer.append(' ');
            }
            answer.append(words[w], 0, Math.min(10, words[w].length()));
        }
        return answer.toString();
    }

    /** Whether box n (1..30) belongs to the name on screen. */
    public final boolean isUsedBox(int n) {
        if (n < 1 || n > 30) {
            return false;
        }
        int position = (n - 1) % 10 + 1;
        if (n <= 10) {
            return position >= firstWordStart && position < firstWordStart + firstWordLength;
        } else if (n <= 20) {
            return position >= secondWordStart && position < secondWordStart + secondWordLength;
        }
        return position >= thirdWordStart && position < thirdWordStart + thirdWordLength;
    }

    /** Starts the run: shuffles the clubs and shows the first one. */
    public final void startRun() {
        shuffleTeams();
        currentIndex = 0;
        prepareLetters();
        prepareAnswer();
        prepareQuestion();
    }

    /** Shuffles teamNames, logos and urls with one permutation, so index i stays one club. */
    public final void shuffleTeams() {
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < teamNames.size(); i++) {
            order.add(i);
        }
        Collections.shuffle(order, random);
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        ArrayList<Integer> images = new ArrayList<>();
        for (int i : order) {
            names.add(teamNames.get(i));
            if (i < urls.size()) {
                links.add(urls.get(i));
            }
            if (i < logos.size()) {
                images.add(logos.get(i));
            }
        }
        teamNames = names;
        urls = links.size() == names.size() ? links : urls;
        logos = images.size() == names.size() ? images : logos;
    }

    /**
     * Builds the 21 tiles of the club on screen: its letters (at most 21) and random ones, in random
     * order. answerPositions and letterTiles are rebuilt and every tile is shown.
     */
    public final void prepareLetters() {
        if (currentIndex >= teamNames.size()) {
            return;
        }
        String letters = expectedAnswer().replace(" ", "").toUpperCase(Locale.ROOT);
        ArrayList<String> tiles = new ArrayList<>();
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            tiles.add(i < letters.length() ? letters.substring(i, i + 1)
                    : String.valueOf(ALPHABET.charAt(random.nextInt(ALPHABET.length()))));
            order.add(i);
        }
        Collections.shuffle(order, random);
        letterTiles = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            letterTiles.add(tiles.get(order.get(i)));
        }
        answerPositions = new ArrayList<>();
        for (int k = 0; k < letters.length() && k < 21; k++) {
            answerPositions.add(order.indexOf(k) + 1);
        }
        Button[] tileButtons = letters();
        for (int m = 0; m < 21; m++) {
            if (tileButtons[m] != null) {
                tileButtons[m].setText(letterTiles.get(m));
                tileButtons[m].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lays out the boxes of the club on screen: each word centred in its row, the other boxes
     * hidden, every box empty (box states and typedAnswer cleared).
     */
    public final void prepareAnswer() {
        if (currentIndex >= teamNames.size()) {
            return;
        }
        String[] words = expectedAnswer().split(" ");
        firstWordLength = words[0].length();
        secondWordLength = words.length > 1 ? words[1].length() : 0;
        thirdWordLength = words.length > 2 ? words[2].length() : 0;
        firstWordStart = (10 - firstWordLength) / 2 + 1;
        secondWordStart = (10 - secondWordLength) / 2 + 1;
        thirdWordStart = (10 - thirdWordLength) / 2 + 1;
        Button[] boxButtons = boxes();
        for (int n = 1; n <= 30; n++) {
            setBoxState(n, 0);
            if (boxButtons[n - 1] != null) {
                boxButtons[n - 1].setText("");
                boxButtons[n - 1].setVisibility(isUsedBox(n) ? View.VISIBLE : View.GONE);
            }
        }
        typedAnswer = "";
        canAnswer = true;
        solved = false;
    }

    /** Shows the logo of the club on screen and the count of solved clubs. */
    public final void prepareQuestion() {
        if (logoView != null && currentIndex < logos.size()) {
            logoView.setImageResource(logos.get(currentIndex));
        }
        if (progressView != null) {
            progressView.setText("" + solvedCount);
        }
    }

    /** Gives all 30 boxes the drawable resId. */
    public final void applyBackground(int resId) {
        for (Button box : boxes()) {
            if (box != null) {
                box.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
            }
        }
    }

    /** Puts the letter of tile (1..21) into the first empty box of the name and hides the tile. */
    public final void placeLetter(int tile) {
        if (!canAnswer || tile < 1 || tile > 21) {
            return;
        }
        Button tileButton = letters()[tile - 1];
        if (tileButton != null && tileButton.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int n = 1; n <= 30; n++) {
            if (isUsedBox(n) && getBoxState(n) == 0) {
                setBoxState(n, tile);
                Button box = boxes()[n - 1];
                if (box != null) {
                    box.setText(letterTiles.get(tile - 1));
                }
                if (tileButton != null) {
                    tileButton.setVisibility(View.INVISIBLE);
                }
                checkAnswer();
                return;
            }
        }
    }

    /** Empties box n and shows its tile again. */
    public final void clearBox(int n) {
        int tile = getBoxState(n);
        if (tile == 0 || solved) {
            return;
        }
        setBoxState(n, 0);
        Button box = boxes()[n - 1];
        if (box != null) {
            box.setText("");
        }
        Button tileButton = letters()[tile - 1];
        if (tileButton != null) {
            tileButton.setVisibility(View.VISIBLE);
        }
        canAnswer = true;
        applyBackground(R.drawable.slot);
        checkAnswer();
    }

    /**
     * Rebuilds typedAnswer from the boxes (one space between words) and judges a full board against
     * the name, ignoring case. Right: solvedCount rises, the next club is chosen and
     * UnlimitedWriteTimer mode 0 prepares it. Wrong: the boxes turn red and mode 1 restores them.
     */
    public final void checkAnswer() {
        if (teamNames.isEmpty() || currentIndex >= teamNames.size()) {
            return;
        }
        StringBuilder typed = new StringBuilder();
        boolean full = true;
        for (int n = 1; n <= 30; n++) {
            if (!isUsedBox(n)) {
                continue;
            }
            int tile = getBoxState(n);
            if (tile == 0) {
                full = false;
                continue;
            }
            if (typed.length() > 0 && (n == 10 + secondWordStart || n == 20 + thirdWordStart)) {
                typed.append(' ');
            }
            typed.append(letterTiles.get(tile - 1));
        }
        typedAnswer = typed.toString();
        if (!full) {
            return;
        }
        canAnswer = false;
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        if (typedAnswer.equalsIgnoreCase(expectedAnswer())) {
            solved = true;
            solvedCount++;
            applyBackground(R.drawable.slot_true);
            currentIndex++;
            if (currentIndex >= teamNames.size()) {
                shuffleTeams();
                currentIndex = 0;
            }
            new UnlimitedWriteTimer(this, 0).start();
        } else {
            if (vibrationOn && vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            applyBackground(R.drawable.slot_wrong);
            new UnlimitedWriteTimer(this, 1).start();
            canAnswer = true;
        }
    }

    /**
     * The letter hint: for one hint, puts the next missing letter of the name into its box. Without
     * a hint left it says so (showInfoDialog).
     */
    public final void useLetterHint() {
        if (solved || teamNames.isEmpty()) {
            return;
        }
        if (hintCount < 1) {
            showInfoDialog(this);
            return;
        }
        for (int k = 0, n = 1; n <= 30; n++) {
            if (!isUsedBox(n)) {
                continue;
            }
            if (k >= answerPositions.size()) {
                return;
            }
            int tile = answerPositions.get(k++);
            if (getBoxState(n) == tile) {
                continue;
            }
            hintCount--;
            hintsUsed++;
            if (hintText != null) {
                hintText.setText("" + hintCount);
            }
            prefs.edit().putInt("hints", hintCount).apply();
            clearBox(n);
            for (int other = 1; other <= 30; other++) {
                if (getBoxState(other) == tile) {
                    clearBox(other);
                }
            }
            setBoxState(n, tile);
            if (boxes()[n - 1] != null) {
                boxes()[n - 1].setText(letterTiles.get(tile - 1));
            }
            if (letters()[tile - 1] != null) {
                letters()[tile - 1].setVisibility(View.INVISIBLE);
            }
            checkAnswer();
            return;
        }
    }

    /**
     * Offers the rewarded ad for 10 hints. The positive button is UnlimitedWriteDialogClick 1; the
     * negative one only closes the dialog.
     */
    public static void showHintDialog(UnlimitedWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setTitle("Get 10 hints");
        builder.setMessage("Watch a video to get 10 hints?");
        builder.setNegativeButton("No", null);
        builder.setPositiveButton("Watch", new UnlimitedWriteDialogClick(write, 1));
        builder.show();
    }

    /**
     * Says that there are not enough hints. Its button is UnlimitedWriteDialogClick 2, which goes
     * on to showHintDialog.
     */
    public static void showInfoDialog(UnlimitedWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setTitle("Not enough hints");
        builder.setMessage("You do not have enough hints for this.");
        builder.setPositiveButton("OK", new UnlimitedWriteDialogClick(write, 2));
        builder.show();
    }

    /**
     * Asks whether to end the run. Yes is UnlimitedWriteDialogClick 0, which stores the run and
     * shows Result.
     */
    public static void showQuitDialog(UnlimitedWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setTitle("Quit");
        builder.setMessage("Do you want to end this game?");
        builder.setNegativeButton("No", null);
        builder.setPositiveButton("Yes", new UnlimitedWriteDialogClick(write, 0));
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

    /** Loads the banner into adView (QuizAdListener 14); nothing while adView is not bound. */
    public final void loadBanner() {
        if (adView == null) {
            return;
        }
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
            AdPresenter.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, interstitialCallback, 14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Same as loadRewardedAd; the name the connectivity receiver calls. */
    public final void loadRewarded() {
        loadRewardedAd();
    }

    /** Loads the rewarded ad into rewardAd (RewardedAdLoader 15). */
    public final void loadRewardedAd() {
        try {
            AdLoader.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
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
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
