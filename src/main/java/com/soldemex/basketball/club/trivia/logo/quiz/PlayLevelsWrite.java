/*
 * Runs the write quiz for one level. onCreate binds the 30 answer slots and 21 letter tiles, reads
 * the stored hints and settings, loads the level's clubs and wires every button to a click code,
 * and then setupQuestion lays out the first club. A tile tap goes through fillSlot, which writes
 * the tile's letter into currentSlot and calls advanceSlot; advanceSlot moves to the next free
 * slot of the name and calls checkAnswer. checkAnswer judges only a full board and, when it is
 * right, posts nextClub a second later. selectSlot, fillSlot and clearSlots share slotLetters,
 * currentSlot, canAnswer and solved, and must keep them in step.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.FullScreenAdCallback;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.LevelClickListener;
import app.quiz.ui.PlayLevelsWriteDialogListener;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;
import app.quiz.ui.WriteMenuClickListener;

import android.content.Context;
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import ui.ConnectivityReceiver;
import ui.InitializationListener;

/**
 * Write quiz over one level: the player spells each club's name by tapping letter tiles into answer
 * slots. The level is named by the "League" extra ("Level1Write".."Level11Write", as
 * ChooseLevelClickListener sends it; Result marks that level solved). answers, wikiLinks and logos
 * are parallel lists; index levelIndex is the club on screen.
 *
 * Slots are numbered 1 to 30 in reading order: 1..10 are firstWordSlot1..10, 11..20
 * secondWordSlot1..10 and 21..30 thirdWordSlot1..10, one row per word of the name, each word
 * centred in its row. Letter tiles are numbered 1 to 21 (letterButton1..21). The click codes are
 * LevelClickListener's and WriteMenuClickListener's (wireButtons lists them); the hint menu is
 * HintButtonListener's, the end/reward dialogs PlayLevelsWriteDialogListener's.
 * The screen is PlayNoMistakesWrite's layout; a level's clubs are its share of the write clubs
 * (PlayLevels.levelClubs over PlayNoMistakesWrite.fillClubs).
 */
public class PlayLevelsWrite extends AppCompatActivity {

    /** Hints of a first-time player, when "hints" is not stored yet. */
    public final int defaultHints = 20;
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";
    /** Letters drawn for the tiles that do not belong to the name. */
    public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * The banner; loadBanner fills it only when "showAds" is true or not stored.
     */
    public AdView adView;
    /** Reloads the ads when the network comes back (number 7). */
    public ConnectivityReceiver connectivityReceiver;
    /** Shown before Result; FullScreenAdCallback 0 starts levelIntent when it closes. */
    public InterstitialAd interstitialAd;
    /** Gives 10 hints (BillingRewardListener 19); FullScreenAdCallback 1 reloads it. */
    public RewardedAd rewardedAd;
    /** The hint menu built by WriteMenuClickListener 18; HintButtonListener dismisses it. */
    public AlertDialog dialog;
    /** Answer slots 1..10 (first word), 11..20 (second word) and 21..30 (third word). */
    public Button firstWordSlot1, firstWordSlot2, firstWordSlot3, firstWordSlot4, firstWordSlot5, firstWordSlot6, firstWordSlot7, firstWordSlot8, firstWordSlot9, firstWordSlot10;
    public Button secondWordSlot1, secondWordSlot2, secondWordSlot3, secondWordSlot4, secondWordSlot5, secondWordSlot6, secondWordSlot7, secondWordSlot8, secondWordSlot9, secondWordSlot10;
    public Button thirdWordSlot1, thirdWordSlot2, thirdWordSlot3, thirdWordSlot4, thirdWordSlot5, thirdWordSlot6, thirdWordSlot7, thirdWordSlot8, thirdWordSlot9, thirdWordSlot10;
    /** Letter tiles 1..21. */
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21;
    public ImageView logoView;
    /** The hint count. */
    public TextView hintsText;
    /** "n / total" of the club on screen. */
    public TextView progressView;
    /**
     * Holds the stored hints, hintsUsed, sound, vibration, showAds and play time, all read in
     * onCreate.
     */
    public SharedPreferences prefs;
    /**
     * Plays after every full board. It is null when MediaPlayer.create gives no player or after
     * onDestroy, and checkAnswer checks for that.
     */
    public MediaPlayer soundPlayer;
    /**
     * Used only for a wrong full board, and only while vibrationOn is true.
     */
    public Vibrator vibrator;
    public boolean soundOn, vibrationOn;
    /** The Result intent, built when the level ends. */
    public Intent levelIntent;
    /** The level's name, e.g. "Level3Write": the "league" extra of Result. */
    public String levelKey;
    /** Club names of the level, in play order. */
    public ArrayList<String> answers = new ArrayList<>();
    /** Wikipedia addresses, parallel to answers (the Wikipedia hint). */
    public ArrayList<String> wikiLinks = new ArrayList<>();
    /** Logo drawable ids, parallel to answers. */
    public ArrayList<Integer> logos = new ArrayList<>();
    /** Tile numbers (1..21) holding the letters of the name, in name order, spaces skipped. */
    public ArrayList<Integer> answerIndices = new ArrayList<>();
    /** Tile numbers 1..21; the delete-letters hint removes the name's tiles from it. */
    public ArrayList<Integer> slotNumbers = new ArrayList<>();
    /** The tile letters; entry n - 1 is on letterButtonn. */
    public ArrayList<String> letterTiles = new ArrayList<>();
    /**
     * Shared by levelClubs for the club order, by the spare tile letters and by the tile shuffle.
     */
    public Random random = new Random();
    /** Index of the club on screen. */
    public int levelIndex = 0;
    /** The slot the next letter goes to, 1..30; past lastSlot when every slot is filled. */
    public int currentSlot = 1;
    /** Slot number of the first slot of the name (its first word starts the first row). */
    public int firstWordStart = 1;
    /** Position, 1..10 within their rows, of the first slot of the second and third words. */
    public int secondWordStart = 1, thirdWordStart = 1;
    /** Slot number of the name's last slot. */
    public int lastSlot = 1;
    /** Letters of each word of the name, 0 for a missing word; at most 10 each. */
    public int firstWordLength = 0, secondWordLength = 0, thirdWordLength = 0;
    /** Tile number (1..21) in each slot, by slot number; 0 for an empty slot. */
    public int[] slotLetters = new int[31];
    /**
     * Counts the clubs named right in this level; a right board adds one.
     */
    public int solvedCount = 0;
    /**
     * Read from "hints" and "hintsUsed"; hintCount is the number hintsText shows.
     */
    public int hintCount, hintsUsed;
    /** False while the result of a full board is shown. */
    public boolean canAnswer = true;
    /** True from a right board until the next club is set up; the board takes no input then. */
    public boolean solved = false;
    /** Start of this level and the stored total "playLevelsTimeWrite", in milliseconds. */
    public long startTime = 0, savedPlayTime;
    /**
     * Runs nextClub on the main thread after a right board; onDestroy drops any call still
     * pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view must be bound before the code below touches it, because setupQuestion needs
        // all 30 slots and 21 tiles.
        setContentView(R.layout.play);
        adView = findViewById(R.id.adMob);
        firstWordSlot1 = findViewById(R.id.answerSlot1);
        firstWordSlot2 = findViewById(R.id.answerSlot2);
        firstWordSlot3 = findViewById(R.id.answerSlot3);
        firstWordSlot4 = findViewById(R.id.answerSlot4);
        firstWordSlot5 = findViewById(R.id.answerSlot5);
        firstWordSlot6 = findViewById(R.id.answerSlot6);
        firstWordSlot7 = findViewById(R.id.answerSlot7);
        firstWordSlot8 = findViewById(R.id.answerSlot8);
        firstWordSlot9 = findViewById(R.id.answerSlot9);
        firstWordSlot10 = findViewById(R.id.answerSlot10);
        secondWordSlot1 = findViewById(R.id.answerSlot11);
        secondWordSlot2 = findViewById(R.id.answerSlot12);
        secondWordSlot3 = findViewById(R.id.answerSlot13);
        secondWordSlot4 = findViewById(R.id.answerSlot14);
        secondWordSlot5 = findViewById(R.id.answerSlot15);
        secondWordSlot6 = findViewById(R.id.answerSlot16);
        secondWordSlot7 = findViewById(R.id.answerSlot17);
        secondWordSlot8 = findViewById(R.id.answerSlot18);
        secondWordSlot9 = findViewById(R.id.answerSlot19);
        secondWordSlot10 = findViewById(R.id.answerSlot20);
        thirdWordSlot1 = findViewById(R.id.answerSlot21);
        thirdWordSlot2 = findViewById(R.id.answerSlot22);
        thirdWordSlot3 = findViewById(R.id.answerSlot23);
        thirdWordSlot4 = findViewById(R.id.answerSlot24);
        thirdWordSlot5 = findViewById(R.id.answerSlot25);
        thirdWordSlot6 = findViewById(R.id.answerSlot26);
        thirdWordSlot7 = findViewById(R.id.answerSlot27);
        thirdWordSlot8 = findViewById(R.id.answerSlot28);
        thirdWordSlot9 = findViewById(R.id.answerSlot29);
        thirdWordSlot10 = findViewById(R.id.answerSlot30);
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
        logoView = findViewById(R.id.teamLogo);
        progressView = findViewById(R.id.progressText);
        hintsText = findViewById(R.id.hintsText);
        // The caller must send "League", because the level number is parsed from it below.
        levelKey = getIntent().getStringExtra("League");
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hintCount = prefs.getInt("hints", defaultHints);
        hintsText.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedPlayTime = prefs.getLong("playLevelsTimeWrite", 0);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.write);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // "Level1Write".."Level11Write": the level's number picks its clubs.
        PlayLevels.levelClubs(Integer.parseInt(levelKey.replaceAll("\\D", "")), true, answers, logos, wikiLinks, random);
        // Listeners are attached before setupQuestion shows the first club; codes 16..20 go on the
        // hint count and the top buttons.
        wireButtons();
        hintsText.setOnClickListener(new WriteMenuClickListener(this, 16));
        findViewById(R.id.back).setOnClickListener(new WriteMenuClickListener(this, 17));
        findViewById(R.id.info).setOnClickListener(new WriteMenuClickListener(this, 18));
        findViewById(R.id.hints).setOnClickListener(new WriteMenuClickListener(this, 19));
        findViewById(R.id.wiki).setOnClickListener(new WriteMenuClickListener(this, 20));
        // Needs the clubs loaded above, because it reads index levelIndex, which is 0 here, of
        // answers and logos.
        setupQuestion();
        MobileAds.initialize(this, new InitializationListener(8));
        // The banner and the interstitial load only when "showAds" is true or not stored. The
        // rewarded ad loads in every case.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        connectivityReceiver = new ConnectivityReceiver(this, 7);
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set last, so the setup and the ad requests happen before the level's start time.
        startTime = System.currentTimeMillis();
    }

    /** The 30 answer slots; entry n - 1 is slot n. */
    public final Button[] slots() {
        return new Button[]{firstWordSlot1, firstWordSlot2, firstWordSlot3, firstWordSlot4, firstWordSlot5, firstWordSlot6, firstWordSlot7, firstWordSlot8, firstWordSlot9, firstWordSlot10,
                secondWordSlot1, secondWordSlot2, secondWordSlot3, secondWordSlot4, secondWordSlot5, secondWordSlot6, secondWordSlot7, secondWordSlot8, secondWordSlot9, secondWordSlot10,
                thirdWordSlot1, thirdWordSlot2, thirdWordSlot3, thirdWordSlot4, thirdWordSlot5, thirdWordSlot6, thirdWordSlot7, thirdWordSlot8, thirdWordSlot9, thirdWordSlot10};
    }

    /** The 21 letter tiles; entry n - 1 is tile n. */
    public final Button[] letters() {
        return new Button[]{letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
                letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21};
    }

    /**
     * Wires slots and tiles to the click codes of LevelClickListener and WriteMenuClickListener.
     * Selecting slot n: 1 Level 20, 2 Write 1, 3 Write 12, 4..7 Write 21..24, 8 Write 25, 9..28
     * Level 0..19, 29 Level 21, 30 Level 22. Tile m: 1..6 Level 23..28, 7 Level 29, 8 Write 0,
     * 9..18 Write 2..11, 19..21 Write 13..15.
     */
    public final void wireButtons() {
        Button[] slotButtons = slots();
        for (int n = 1; n <= 30; n++) {
            View.OnClickListener listener;
            // The branches are tested in order and each n takes the first one that fits. For
            // example, n = 5 gets Write 22, n = 9 gets Level 0 and n = 29 gets Level 21.
            if (n == 1) {
                listener = new LevelClickListener(this, 20);
            } else if (n == 2) {
                listener = new WriteMenuClickListener(this, 1);
            } else if (n == 3) {
                listener = new WriteMenuClickListener(this, 12);
            } else if (n <= 8) {
                listener = new WriteMenuClickListener(this, n + 17);
            } else if (n <= 28) {
                listener = new LevelClickListener(this, n - 9);
            } else {
                listener = new LevelClickListener(this, n - 8);
            }
            slotButtons[n - 1].setOnClickListener(listener);
        }
        Button[] tiles = letters();
        for (int m = 1; m <= 21; m++) {
            View.OnClickListener listener;
            // The tiles follow the same first-fit order. For example, m = 1 gets Level 23, m = 9
            // gets Write 2 and m = 19 gets Write 13.
            if (m <= 7) {
                listener = new LevelClickListener(this, m + 22);
            } else if (m == 8) {
                listener = new WriteMenuClickListener(this, 0);
            } else if (m <= 18) {
                listener = new WriteMenuClickListener(this, m - 7);
            } else {
                listener = new WriteMenuClickListener(this, m - 6);
            }
            tiles[m - 1].setOnClickListener(listener);
        }
    }

    /** The name of the club on screen, as spelt for the board. */
    public final String expectedAnswer() {
        return answers.get(levelIndex);
    }

    /**
     * Sets up the club at levelIndex: its logo, the slots of its words (unused slots hidden) and 21
     * tiles holding its letters plus random ones, in random order. answerIndices and slotNumbers
     * are rebuilt, every slot is emptied and currentSlot is the first slot.
     */
    public final void setupQuestion() {
        logoView.setImageResource(logos.get(levelIndex));
        progressView.setText(levelIndex + 1 + " / " + answers.size());
        // The name is split on single spaces. Only the first three words are laid out, each in its
        // own row of 10 slots.
        String[] words = expectedAnswer().split(" ");
        firstWordLength = words[0].length();
        secondWordLength = words.length > 1 ? words[1].length() : 0;
        thirdWordLength = words.length > 2 ? words[2].length() : 0;
        // Each word is centred in its row, with integer division rounding an odd remainder down.
        // For "BLUE STARS": (10 - 4) / 2 + 1 = 4 and (10 - 5) / 2 + 1 = 3, so the first word fills
        // slots 4..7 and the second fills positions 3..7 of row two, which are slots 13..17.
        firstWordStart = (10 - firstWordLength) / 2 + 1;
        secondWordStart = (10 - secondWordLength) / 2 + 1;
        // A missing word has length 0 and start 6, which isUsedSlot turns into an empty range.
        thirdWordStart = (10 - thirdWordLength) / 2 + 1;
        // lastSlot is the end of the last word present. The first row gives 4 + 4 - 1 = 7, which
        // is overwritten by 10 + 3 + 5 - 1 = 17 when a second word exists.
        lastSlot = firstWordStart + firstWordLength - 1;
        if (secondWordLength > 0) {
            lastSlot = 10 + secondWordStart + secondWordLength - 1;
        }
        if (thirdWordLength > 0) {
            lastSlot = 20 + thirdWordStart + thirdWordLength - 1;
        }
        // The tiles: the name's letters first (at most 21), then random letters, then shuffled.
        String letters = expectedAnswer().replace(" ", "").toUpperCase(Locale.ROOT);
        // After the shuffle, order.get(i) is the original index of the letter that tile i + 1 will
        // show.
        ArrayList<Integer> order = new ArrayList<>();
        letterTiles = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // Tiles past the name's letters get a random letter of ALPHABET. A name longer than 21
            // letters has only its first 21 letters on tiles.
            letterTiles.add(i < letters.length() ? letters.substring(i, i + 1)
                    : String.valueOf(ALPHABET.charAt(random.nextInt(ALPHABET.length()))));
            order.add(i);
        }
        Collections.shuffle(order, random);
        ArrayList<String> shuffled = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            shuffled.add(letterTiles.get(order.get(i)));
        }
        letterTiles = shuffled;
        answerIndices = new ArrayList<>();
        // Entry k of answerIndices is the tile that received letter k, which is order.indexOf(k) +
        // 1. For example, if the shuffle puts original index 0 at position 4 of order, tile 5
        // shows the first letter and answerIndices starts with 5.
        for (int k = 0; k < letters.length() && k < 21; k++) {
            answerIndices.add(order.indexOf(k) + 1);
        }
        // slotNumbers starts full, holding 1..21, for every club.
        slotNumbers = new ArrayList<>();
        for (int m = 1; m <= 21; m++) {
            slotNumbers.add(m);
        }
        Button[] tiles = letters();
        for (int m = 0; m < 21; m++) {
            tiles[m].setText(letterTiles.get(m));
            tiles[m].setVisibility(View.VISIBLE);
        }
        Button[] slotButtons = slots();
        // Slots outside the name become GONE, which also takes them out of the layout. slotLetters
        // is cleared together with the slot texts.
        for (int n = 1; n <= 30; n++) {
            slotButtons[n - 1].setText("");
            slotButtons[n - 1].setVisibility(isUsedSlot(n) ? View.VISIBLE : View.GONE);
            slotLetters[n] = 0;
        }
        // Input starts at the first slot of the first word. canAnswer and solved are reset so that
        // the new board takes letters again.
        currentSlot = firstWordStart;
        canAnswer = true;
        solved = false;
        setSlotBackgrounds(R.drawable.slot);
    }

    /** Whether slot n (1..30) belongs to the name on screen. */
    public final boolean isUsedSlot(int n) {
        if (n < 1 || n > 30) {
            return false;
        }
        // position is the column, 1..10, within the slot's row. For example, slot 13 gives 12 % 10
        // + 1 = 3, which lies inside 3..7 for a five-letter second word starting at position 3.
        int position = (n - 1) % 10 + 1;
        if (n <= 10) {
            return position >= firstWordStart && position < firstWordStart + firstWordLength;
        } else if (n <= 20) {
            return position >= secondWordStart && position < secondWordStart + secondWordLength;
        }
        return position >= thirdWordStart && position < thirdWordStart + thirdWordLength;
    }

    /**
     * Makes slot number the current one. A letter in it goes back to its tile, so the slot is empty
     * afterwards. Ignored while a right board waits for the next club.
     */
    public static void selectSlot(PlayLevelsWrite write, int number) {
        if (write.solved) {
            return;
        }
        // currentSlot changes before the range check, so an out-of-range number moves the cursor
        // but touches no view.
        write.currentSlot = number;
        if (number < 1 || number > 30) {
            return;
        }
        Button slot = write.slots()[number - 1];
        int tile = write.slotLetters[number];
        // The slot's tile becomes visible again, which returns the letter to the tile row.
        if (tile > 0) {
            write.letters()[tile - 1].setVisibility(View.VISIBLE);
            write.slotLetters[number] = 0;
        }
        slot.setText("");
        // Selecting a slot lifts the lock that a full wrong board leaves in canAnswer.
        write.canAnswer = true;
        // Resetting every background also clears a wrong-board colour; after that, only a used
        // slot gets the highlight.
        write.setSlotBackgrounds(R.drawable.slot);
        if (write.isUsedSlot(number)) {
            slot.setBackground(ResourcesCompat.getDrawable(write.getResources(), R.drawable.slot_selected, null));
        }
    }

    /**
     * Puts the letter of tile number (1..21) into the current slot, hides the tile and moves on
     * (advanceSlot). A tile that already sits in another slot (the letter hints) is taken out of
     * that slot first. Nothing happens when every slot is filled, the current slot is not one of
     * the name's, or the tile is hidden without being in a slot.
     */
    public static void fillSlot(PlayLevelsWrite write, int number) {
        if (!write.canAnswer || number < 1 || number > 21) {
            return;
        }
        // After the last letter, advanceSlot leaves currentSlot at lastSlot + 1, which blocks
        // further letters until a slot is selected.
        if (!write.isUsedSlot(write.currentSlot) || write.currentSlot > write.lastSlot) {
            return;
        }
        Button tile = write.letters()[number - 1];
        // For a hidden tile, slotLetters is scanned for the slot holding it. That slot is emptied,
        // so the letter moves rather than being copied.
        if (tile.getVisibility() != View.VISIBLE) {
            int holder = 0;
            for (int n = 1; n <= 30; n++) {
                if (write.slotLetters[n] == number) {
                    holder = n;
                }
            }
            if (holder == 0) {
                return;
            }
            write.slotLetters[holder] = 0;
            write.slots()[holder - 1].setText("");
        }
        Button slot = write.slots()[write.currentSlot - 1];
        // Writing over a filled slot makes that slot's old tile visible again.
        int previous = write.slotLetters[write.currentSlot];
        if (previous > 0) {
            write.letters()[previous - 1].setVisibility(View.VISIBLE);
        }
        slot.setText(tile.getText());
        write.slotLetters[write.currentSlot] = number;
        tile.setVisibility(View.INVISIBLE);
        // With skipFilled true, the cursor also jumps past slots that already hold a letter.
        write.advanceSlot(true);
    }

    /**
     * Moves currentSlot to the next slot of the name, skipping the unused ones; with skipFilled it
     * also skips slots that already hold a letter. Then checks the board (checkAnswer). Past the
     * last slot, currentSlot stays at lastSlot + 1.
     */
    public final void advanceSlot(boolean skipFilled) {
        currentSlot++;
        // For "BLUE STARS", after slot 7 the cursor tries 8, 9, 10, 11 and 12, all of them unused,
        // and stops at 13.
        while (currentSlot <= lastSlot
                && (!isUsedSlot(currentSlot) || (skipFilled && !slotText(currentSlot).isEmpty()))) {
            currentSlot++;
        }
        if (currentSlot > lastSlot) {
            // currentSlot never goes above lastSlot + 1, the value that fillSlot treats as "no
            // slot left".
            currentSlot = lastSlot + 1;
        }
        // Runs after every letter, but returns at once while any used slot is still empty.
        checkAnswer();
    }

    /** The text of slot n, "" for an empty slot. */
    public final String slotText(int n) {
        // n must be 1..30; any other value indexes outside the slot array.
        return slots()[n - 1].getText().toString();
    }

    /** Empties every slot and shows every tile again. */
    public final void clearSlots() {
        // A right board that is waiting for nextClub is left untouched.
        if (solved) {
            return;
        }
        Button[] slotButtons = slots();
        for (int n = 1; n <= 30; n++) {
            slotButtons[n - 1].setText("");
            slotLetters[n] = 0;
        }
        for (Button tile : letters()) {
            tile.setVisibility(View.VISIBLE);
        }
        canAnswer = true;
        setSlotBackgrounds(R.drawable.slot);
    }

    /**
     * Judges a full board: the slots, read row by row with one space between words, against the
     * name (ignoring case). A right name adds to solvedCount and, a second later, shows the next
     * club or ends the level; a wrong one is marked until a slot is selected. A board with an empty
     * slot is not judged.
     */
    public final void checkAnswer() {
        StringBuilder typed = new StringBuilder();
        // For "BLUE STARS", slots 4..7 read BLUE; at slot 13, which equals 10 + secondWordStart, a
        // space is added before the S, giving "BLUE STARS".
        for (int n = 1; n <= 30; n++) {
            if (!isUsedSlot(n)) {
                continue;
            }
            String letter = slotText(n);
            if (letter.isEmpty()) {
                // One empty used slot stops the check with canAnswer unchanged, so play continues.
                return;
            }
            if (typed.length() > 0 && (n == 10 + secondWordStart || n == 20 + thirdWordStart)) {
                typed.append(' ');
            }
            typed.append(letter);
        }
        // From here on the board is full. canAnswer set to false blocks fillSlot until selectSlot,
        // clearSlots or the next club resets it.
        canAnswer = false;
        if (soundOn && soundPlayer != null) {
            soundPlayer.start();
        }
        if (typed.toString().equalsIgnoreCase(expectedAnswer())) {
            solved = true;
            solvedCount++;
            setSlotBackgrounds(R.drawable.slot_true);
            // solved stays true until setupQuestion runs, so selectSlot and clearSlots leave the
            // right board alone during the delay.
            handler.postDelayed(this::nextClub, 1000L);
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            setSlotBackgrounds(R.drawable.slot_wrong);
        }
    }

    /** Shows the next club, or ends the level after the last one (PlayLevelsWriteDialogListener 0). */
    public final void nextClub() {
        levelIndex++;
        // After the last club, the level ends through the same listener as the quit dialog's yes,
        // called directly without any dialog.
        if (levelIndex < answers.size()) {
            setupQuestion();
        } else {
            new PlayLevelsWriteDialogListener(this, 0).onClick(null, 0);
        }
    }

    /** Gives all 30 slots the drawable resId. */
    public final void setSlotBackgrounds(int resId) {
        // Every slot gets resId, hidden ones included, so no background survives from an earlier
        // state.
        for (Button slot : slots()) {
            slot.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        }
    }

    /**
     * Offers the rewarded ad for 10 hints. The positive button is PlayLevelsWriteDialogListener 1;
     * the negative one only closes the dialog.
     */
    public static void showConfirmDialog(PlayLevelsWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_question);
        // A null listener means No only closes the dialog.
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_exit, new PlayLevelsWriteDialogListener(write, 1));
        builder.show();
    }

    /**
     * Says that there are not enough hints (HintButtonListener). Its button is
     * PlayLevelsWriteDialogListener 2, which goes on to showConfirmDialog.
     */
    public static void showExitDialog(PlayLevelsWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.info);
        builder.setMessage(R.string.info_text);
        builder.setPositiveButton(R.string.ok, new PlayLevelsWriteDialogListener(write, 2));
        builder.show();
    }

    /**
     * Asks whether to end the level. Yes is PlayLevelsWriteDialogListener 0, which saves the
     * progress and shows Result.
     */
    public static void showQuitDialog(PlayLevelsWrite write) {
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.exit_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new PlayLevelsWriteDialogListener(write, 0));
        builder.show();
    }

    /** Back asks whether to end the level instead of closing the screen. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog(this);
            // Returning true consumes Back, so the system does not close the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Loads the banner into adView (QuizAdListener 7). */
    public final void loadBanner() {
        try {
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached even when loadAd throws.
        adView.setAdListener(new QuizAdListener(this, 7));
    }

    /** Loads the interstitial into interstitialAd (InterstitialLoadCallback 7). */
    public final void loadInterstitial() {
        try {
            // FullScreenAdCallback 0 is handed over for when the loaded ad is shown. If loading
            // throws, interstitialAd stays as it was.
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, new FullScreenAdCallback(this, 0), 7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Loads the rewarded ad into rewardedAd (RewardedAdLoader 8). */
    public final void loadRewardedAd() {
        try {
            // FullScreenAdCallback 1 is handed over for when the rewarded ad is shown.
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoader(this, new FullScreenAdCallback(this, 1), 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Removing pending calls keeps a posted nextClub from running on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // unregisterReceiver throws for a receiver that is not registered.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            // Setting the field to null after release makes checkAnswer's null check skip the
            // player.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
