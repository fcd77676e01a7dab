/*
 * Runs one screen of a timed logo quiz: the player sees a club logo and spells the club's name by
 * moving lettered buttons into answer slots. onCreate loads saved settings, builds three
 * index-aligned lists (names, logo drawables, web links) and shuffles them together with
 * shuffleTeams. It then prepares the round with shuffleLetters (21 buttons holding the name's
 * letters plus random fillers) and setupRound (up to three rows of ten slots, trimmed at both
 * ends). placeLetter fills currentSlot from a button, hides the button and calls advanceSlot,
 * which moves on and runs checkAnswer. focusSlot empties a slot and brings its button back through
 * restoreLetterButton. checkAnswer rebuilds the typed name and judges it once its length equals
 * the name's, then hands off to a GameTimer; ads, a connectivity receiver and back-key dialogs are
 * set up around the game and released in onDestroy.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.util.HintSetter;

import handlers.ActionClickListener;
import ui.ConnectivityReceiver;
import callbacks.FullScreenCallback;
import handlers.GameTimer;
import ui.InitializationListener;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.PlayTimeWriteHolder;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;
import handlers.SlotClickListener;

import com.google.android.gms.ads.RequestConfiguration;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Every field is public, and every helper (click listeners, GameTimer, PlayTimeWriteHolder, the ad
 * callbacks, the connectivity receiver) is built with this activity plus an integer code, so those
 * classes may read or change any of this state; renaming or retyping a field needs a check of
 * them.
 */
public class PlayTimeWrite extends AppCompatActivity {

    // Choice button placed into each answer slot
    public int slotChoice1 = 0, slotChoice2 = 0, slotChoice3 = 0, slotChoice4 = 0, slotChoice5 = 0, slotChoice6 = 0;
    /**
     * Each value is the 1-based number of the choice button whose letter sits in that slot, 1 to
     * 21 as written by placeLetter, or 0 for an empty slot; for example, if choiceButton7 filled
     * answerSlot13, slotChoice13 holds 7 until focusSlot empties slot 13 and hands the 7 to
     * restoreLetterButton.
     */
    public int slotChoice7 = 0, slotChoice8 = 0, slotChoice9 = 0, slotChoice10 = 0, slotChoice11 = 0, slotChoice12 = 0;
    public int slotChoice13 = 0, slotChoice14 = 0, slotChoice15 = 0, slotChoice16 = 0, slotChoice17 = 0, slotChoice18 = 0;
    public int slotChoice19 = 0, slotChoice20 = 0, slotChoice21 = 0, slotChoice22 = 0, slotChoice23 = 0, slotChoice24 = 0;
    public int slotChoice25 = 0, slotChoice26 = 0, slotChoice27 = 0, slotChoice28 = 0, slotChoice29 = 0, slotChoice30 = 0;

    /**
     * currentIndex selects the round's team at the same position in teamNames, teamLogos and
     * teamUrls; it is 0 throughout onCreate, so the first round uses whatever shuffleTeams moved
     * to the front. solvedCount rises by one for each answer checkAnswer accepts.
     */
    public int currentIndex = 0, solvedCount = 0;

    /**
     * timeLimit is 30 × 60 × 1000 = 1,800,000 ms and is subtracted from the chronometer base in
     * onCreate. startTime comes from System.currentTimeMillis() while the chronometer uses
     * SystemClock.elapsedRealtime(); the two clocks have different origins, so a value from one
     * must not be compared with a value from the other.
     */
    public long playCount, bestTime, startTime = 0, timeLimit = 30 * 60 * 1000;//30 min

    public TextView progressView, hintView;
    /**
     * The slots form three rows of ten: answerSlot1–10 hold the first word, 11–20 the second and
     * 21–30 the third. setupRound collapses unused slots at both ends of each row, and checkAnswer
     * reads the rows in this order to rebuild the typed name.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8;
    public Button answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16;
    public Button answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24;
    public Button answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    /**
     * choiceButtonN shows shuffledLetters at index N − 1 in upper case, and N is the number
     * placeLetter stores in a slotChoice field and restoreLetterButton uses to make the button
     * visible again.
     */
    public Button  choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5;
    public Button choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10;
    public Button choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15;
    public Button choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    /**
     * currentSlot is the slot number, 1 to 30, that placeLetter writes into next. Each span is the
     * first visible slot of its row counted from 1 within that row (row two starts at slot 10 +
     * span, row three at 20 + span); each length is that word's letter count or 0 when the name
     * has fewer words; lastSlot is the slot of the last word's final letter.
     */
    public int currentSlot = 1, firstWordSpan = 1, secondWordSpan = 1, thirdWordSpan = 1, lastSlot = 1, firstWordLength = 0, secondWordLength = 0, thirdWordLength = 0;

    public LinearLayout secondWordRow, thirdWordRow;
    /**
     * Both are written only by checkAnswer: typedAnswer is the text rebuilt from the slots and
     * correctAnswer the current team name. placeLetter compares their lengths to refuse further
     * letters once a full-length answer has been checked; before the first check both are empty
     * and the refusal cannot apply.
     */
    public String typedAnswer = "", correctAnswer = "";
    public Random random;
    /**
     * Rebuilt by shuffleLetters each round. shuffledLetters holds the 21 button letters; slotKeys
     * is shuffled in step with it and tags each entry (101 and up for a letter of the name, 1 to
     * 21 for a filler); slotPositions keeps 1 to 21 in order; answerPositions lists, in name
     * order, the button number holding each letter of the name.
     */
    public ArrayList shuffledLetters, answerPositions, slotPositions, slotKeys;

    /**
     * hintCount is loaded under the key "hints" and falls back to defaultHints, 20, when the key
     * is absent; hintsUsed falls back to 0 the same way.
     */
    public int hintCount;
    public final int defaultHints = 20; //20 default
    /**
     * Both flags are read from preferences with true as the default, and checkAnswer consults them
     * before starting soundPlayer or vibrating.
     */
    public boolean soundOn, vibrationOn;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;

    public ImageView logoView;
    /**
     * teamNames, teamLogos and teamUrls are parallel: entry i of each describes the same team, and
     * shuffleTeams preserves that by swapping all three at the same indices. alphabet holds the 26
     * upper-case letters from which fillers are drawn.
     */
    public ArrayList teamNames,teamLogos, alphabet, teamUrls;

    /**
     * introTimer is started at the end of onCreate with GameTimer code 0. feedbackTimer stays null
     * until checkAnswer sees a full-length answer; it then holds the GameTimer started with code 1
     * after a match or code 2 after a mismatch. onDestroy cancels both.
     */
    public CountDownTimer introTimer, feedbackTimer;
    public ConnectivityReceiver connectivityReceiver;
    public AdView adView ; // AdMob banner control
    public Chronometer chronometer;
    public Intent intent;
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"; // Interstitial ad unit
    public InterstitialAd interstitialAd; // Interstitial ads management
    public RewardedAd rewardedAd; // Rewarded ads management

    /**
     * Set by restoreLetterButton whenever a letter is taken back out of a slot, and cleared by
     * advanceSlot after it repaints every slot, so a highlight drawn by focusSlot lasts only until
     * the next letter is placed.
     */
    public boolean needsSlotReset;
    public int hintsUsed;

    public String league;
    public SharedPreferences prefs;

    /**
     * Order matters here. The layout must be set before any findViewById, and the three team lists
     * must be filled before shuffleTeams. alphabet and random must exist before shuffleLetters,
     * which draws filler letters from both. Listeners, ads, the connectivity receiver and the
     * timers are attached only after setupRound has prepared the first round.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558453);

        // Starts the Mobile Ads SDK before any ad is requested; the banner, interstitial and
        // rewarded loads all run later in this method.
        com.google.android.gms.ads.MobileAds.initialize(this, new InitializationListener(12));
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> testDeviceIds1 = new ArrayList<String>();
        testDeviceIds1.clear();
        if (testDeviceIds != null) {
            testDeviceIds1.addAll(testDeviceIds);
        }
        // setRequestConfiguration applies to ad requests made after it, which is why it comes
        // before the three load calls at the end of onCreate; the device list is copied into a
        // fresh ArrayList before being passed in.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration(-1, -1, null, testDeviceIds1, 1));
        // All views are looked up once and kept in fields. The ImageViews held only in locals
        // below are needed just long enough to attach their click listeners.
        adView = (AdView) PlayTimeWrite.this.findViewById(R.id.banner);
        answerSlot1 = PlayTimeWrite.this.findViewById(R.id.answer1);
        answerSlot2 = PlayTimeWrite.this.findViewById(R.id.answer2);
        answerSlot3 = PlayTimeWrite.this.findViewById(R.id.answer3);
        answerSlot4 = PlayTimeWrite.this.findViewById(R.id.answer4);
        answerSlot5 = PlayTimeWrite.this.findViewById(R.id.answer5);
        answerSlot6 = PlayTimeWrite.this.findViewById(R.id.answer6);
        answerSlot7 = PlayTimeWrite.this.findViewById(R.id.answer7);
        answerSlot8 = PlayTimeWrite.this.findViewById(R.id.answer8);
        answerSlot9 = PlayTimeWrite.this.findViewById(R.id.answer9);
        answerSlot10 = PlayTimeWrite.this.findViewById(R.id.answer10);
        answerSlot11 = PlayTimeWrite.this.findViewById(R.id.answer11);
        answerSlot12 = PlayTimeWrite.this.findViewById(R.id.answer12);
        answerSlot13 = PlayTimeWrite.this.findViewById(R.id.answer13);
        answerSlot14 = PlayTimeWrite.this.findViewById(R.id.answer14);
        answerSlot15 = PlayTimeWrite.this.findViewById(R.id.answer15);
        answerSlot16 = PlayTimeWrite.this.findViewById(R.id.answer16);
        answerSlot17 = PlayTimeWrite.this.findViewById(R.id.answer17);
        answerSlot18 = PlayTimeWrite.this.findViewById(R.id.answer18);
        answerSlot19 = PlayTimeWrite.this.findViewById(R.id.answer19);
        answerSlot20 = PlayTimeWrite.this.findViewById(R.id.answer20);
        answerSlot21 = PlayTimeWrite.this.findViewById(R.id.answer21);
        answerSlot22 = PlayTimeWrite.this.findViewById(R.id.answer22);
        answerSlot23 = PlayTimeWrite.this.findViewById(R.id.answer23);
        answerSlot24 = PlayTimeWrite.this.findViewById(R.id.answer24);
        answerSlot25 = PlayTimeWrite.this.findViewById(R.id.answer25);
        answerSlot26 = PlayTimeWrite.this.findViewById(R.id.answer26);
        answerSlot27 = PlayTimeWrite.this.findViewById(R.id.answer27);
        answerSlot28 = PlayTimeWrite.this.findViewById(R.id.answer28);
        answerSlot29 = PlayTimeWrite.this.findViewById(R.id.answer29);
        answerSlot30 = PlayTimeWrite.this.findViewById(R.id.answer30);
        choiceButton1 = PlayTimeWrite.this.findViewById(R.id.choiceButton1);
        choiceButton2 = PlayTimeWrite.this.findViewById(R.id.choiceButton2);
        choiceButton3 = PlayTimeWrite.this.findViewById(R.id.choiceButton3);
        choiceButton4 = PlayTimeWrite.this.findViewById(R.id.choiceButton4);
        choiceButton5 = PlayTimeWrite.this.findViewById(R.id.choiceButton5);
        choiceButton6 = PlayTimeWrite.this.findViewById(R.id.choiceButton6);
        choiceButton7 = PlayTimeWrite.this.findViewById(R.id.choiceButton7);
        choiceButton8 = PlayTimeWrite.this.findViewById(R.id.choiceButton8);
        choiceButton9 = PlayTimeWrite.this.findViewById(R.id.choiceButton9);
        choiceButton10 = PlayTimeWrite.this.findViewById(R.id.choiceButton10);
        choiceButton11 = PlayTimeWrite.this.findViewById(R.id.choiceButton11);
        choiceButton12 = PlayTimeWrite.this.findViewById(R.id.choiceButton12);
        choiceButton13 = PlayTimeWrite.this.findViewById(R.id.choiceButton13);
        choiceButton14 = PlayTimeWrite.this.findViewById(R.id.choiceButton14);
        choiceButton15 = PlayTimeWrite.this.findViewById(R.id.choiceButton15);
        choiceButton16 = PlayTimeWrite.this.findViewById(R.id.choiceButton16);
        choiceButton17 = PlayTimeWrite.this.findViewById(R.id.choiceButton17);
        choiceButton18 = PlayTimeWrite.this.findViewById(R.id.choiceButton18);
        choiceButton19 = PlayTimeWrite.this.findViewById(R.id.choiceButton19);
        choiceButton20 = PlayTimeWrite.this.findViewById(R.id.choiceButton20);
        choiceButton21 = PlayTimeWrite.this.findViewById(R.id.choiceButton21);
        logoView = PlayTimeWrite.this.findViewById(R.id.logo);
        progressView = PlayTimeWrite.this.findViewById(R.id.progress);
        ImageView logoButton = PlayTimeWrite.this.findViewById(R.id.logoButton);
        ImageView hintButton = PlayTimeWrite.this.findViewById(R.id.hintButton);
        ImageView exitButton = PlayTimeWrite.this.findViewById(R.id.exitButton);
        hintView = PlayTimeWrite.this.findViewById(R.id.hint);
        secondWordRow = PlayTimeWrite.this.findViewById(R.id.secondWord);
        thirdWordRow = PlayTimeWrite.this.findViewById(R.id.thirdWord);
        chronometer = PlayTimeWrite.this.findViewById(R.id.chronometer);
        ImageView exitAlt = PlayTimeWrite.this.findViewById(R.id.exitText);
        league = getIntent().getStringExtra("league");
        // Every saved value this screen reads comes from this one private preferences file, and
        // each read below supplies a default, so a first launch works with an empty file.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // HintSetter.setNumberText gets the loaded count and hintView, so the hint counter is on
        // screen before the first round starts.
        hintCount = prefs.getInt("hints", defaultHints);
        HintSetter.setNumberText(new StringBuilder(""), hintCount, hintView);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        playCount = prefs.getLong("playPlayTimeWrite", 0);


        bestTime = prefs.getLong("playTimeBestTimeWrite", 1000000000L);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer and onDestroy test soundPlayer for null; the same player is started for both
        // right and wrong answers.
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886080);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Fresh lists are made each time the activity is created, so a recreated screen builds and
        // reshuffles them from scratch.
        teamNames = new ArrayList<>();
        teamLogos = new ArrayList<>();
        alphabet = new ArrayList<>();
        teamUrls = new ArrayList<>();
        // The names are the answers. setupRound splits each name on single spaces and lays out at
        // most three words in rows of ten slots, and shuffleLetters gives each round 21 buttons. A
        // name must therefore keep to three words of at most ten letters, and 21 characters in
        // all, for every letter to get both a slot and a button.
        teamNames.add("Crvena Zvezda");
        teamNames.add("Partizan");
        teamNames.add("Budućnost");
        teamNames.add("Cedevita Olimpija");
        teamNames.add("Cibona");
        teamNames.add("Igokea");
        teamNames.add("Koper Primorska");
        teamNames.add("Krka");
        teamNames.add("Mega Soccerbet");
        teamNames.add("Mornar");
        teamNames.add("Split");
        teamNames.add("Zadar");
        teamNames.add("Barcelona");
        teamNames.add("Real Madrid");
        teamNames.add("Baskonia");
        teamNames.add("Unicaja");
        teamNames.add("Valencia");
        teamNames.add("Zaragoza");
        teamNames.add("Baxi Manresa");
        teamNames.add("Bilbao Basket");
        teamNames.add("Gipuzkoa");
        teamNames.add("Gran Canaria");
        teamNames.add("Iberostar Tenerife");
        teamNames.add("Joventut Badalona");
        teamNames.add("Monbus Obradoiro");
        teamNames.add("Morabanc Andorra");
        teamNames.add("Murcia");
        teamNames.add("Real Betis");
        teamNames.add("San Pablo Burgos");
        teamNames.add("Bayern Munich");
        teamNames.add("Alba Berlin");
        teamNames.add("Baskets Oldenburg");
        teamNames.add("BBC Bayreuth");
        teamNames.add("BG Gottingen");
        teamNames.add("Brose Bamberg");
        teamNames.add("Crailsheim Merlins");
        teamNames.add("Giessen");
        teamNames.add("Hamburg Towers");
        teamNames.add("Löwen");
        teamNames.add("Medi Bayreuth");
        teamNames.add("MHP Riesen");
        teamNames.add("Niners Chemnitz");
        teamNames.add("Oliver Wurzburg");
        teamNames.add("Rasta Vechta");
        teamNames.add("Science City Jena");
        teamNames.add("Skyliners Frankfurt");
        teamNames.add("Syntainics MBC");
        teamNames.add("Telekom Baskets Bonn");
        teamNames.add("Ulm");
        teamNames.add("Atlanta Hawks");
        teamNames.add("Boston Celtics");
        teamNames.add("Brooklyn Nets");
        teamNames.add("Charlotte Hornets");
        teamNames.add("Chicago Bulls");
        teamNames.add("Cleveland Cavaliers");
        teamNames.add("Dallas Mavericks");
        teamNames.add("Denver Nuggets");
        teamNames.add("Detroit Pistons");
        teamNames.add("Golden State Warriors");
        teamNames.add("Houston Rockets");
        teamNames.add("Indiana Pacers");
        teamNames.add("Los Angeles Clippers");
        teamNames.add("Los Angeles Lakers");
        teamNames.add("Memphis Grizzlies");
        teamNames.add("Miami Heat");
        teamNames.add("Milwaukee Bucks");
        teamNames.add("Minnesota");
        teamNames.add("New Orleans Pelicans");
        teamNames.add("New York Knicks");
        teamNames.add("Oklahoma City Thunder");
        teamNames.add("Orlando Magic");
        teamNames.add("Phila");
        teamNames.add("Phoenix Suns");
        teamNames.add("Trail Blazers");
        teamNames.add("Sacramento Kings");
        teamNames.add("San Antonio Spurs");
        teamNames.add("Toronto Raptors");
        teamNames.add("Utah Jazz");
        teamNames.add("Washington Wizards");
        teamNames.add("Sheffield Sharks");
        teamNames.add("Bristol Flyers");
        teamNames.add("Cheshire Phoenix");
        teamNames.add("Glasgow Rocks");
        teamNames.add("Leicester Riders");
        teamNames.add("London Lions");
        teamNames.add("Newcastle Eagles");
        teamNames.add("Plymouth Raiders");
        teamNames.add("Surrey Scorchers");
        teamNames.add("Worcester Wolves");
        teamNames.add("Afyon Belediye");
        teamNames.add("Anadolu Efes");
        teamNames.add("Arel");
        teamNames.add("Bahcesehir Koleji");
        teamNames.add("Besiktas Sompo Japan");
        teamNames.add("Daçka Dogus");
        teamNames.add("Fenerbahce Beko");
        teamNames.add("Bursaspor");
        teamNames.add("Galataa");
        teamNames.add("Gaziantep Basketbol");
        teamNames.add("Ormanspor");
        teamNames.add("Petkim Spor");
        teamNames.add("Pınar Karsıyaka");
        teamNames.add("Tofas");
        teamNames.add("Türk Telekom");
        teamNames.add("Aek");
        teamNames.add("Aris");
        teamNames.add("Ionikos Nikaias");
        teamNames.add("Iraklis");
        teamNames.add("Kolossos Rodou");
        teamNames.add("Larisa");
        teamNames.add("PAO");
        teamNames.add("Olympiacos");
        teamNames.add("Panionios");
        teamNames.add("Paok");
        teamNames.add("Peristeri");
        teamNames.add("Promitheas Patras");
        teamNames.add("Aquila Basket Trento");
        teamNames.add("Brescia Leonessa");
        teamNames.add("Cantu");
        teamNames.add("Dinamo Sassari");
        teamNames.add("Fortitudo Bologna");
        teamNames.add("New Basket Brindisi");
        teamNames.add("Olimpia Milano");
        teamNames.add("Reggiana");
        teamNames.add("Reyer Venezia");
        teamNames.add("Sutor");
        teamNames.add("Treviso");
        teamNames.add("Trieste");
        teamNames.add("Vanoli Cremona");
        teamNames.add("Varese");
        teamNames.add("Virtus Bologna");
        teamNames.add("Virtus Roma");
        teamNames.add("Astana");
        teamNames.add("Avtodor Saratov");
        teamNames.add("CSKA");
        teamNames.add("Enisey");
        teamNames.add("Kalev");
        teamNames.add("Khimki");
        teamNames.add("Lokomotiv Kuban");
        teamNames.add("Nizhny Novgorod");
        teamNames.add("Parma");
        teamNames.add("Tsmoki Minsk");
        teamNames.add("Unics Kazan");
        teamNames.add("Vef Riga");
        teamNames.add("Zenit");
        teamNames.add("Zielona Gora");
        teamNames.add("AS Monaco Basket");
        teamNames.add("Asvel");
        teamNames.add("Gravelines Dunkerque");
        teamNames.add("Boulazac Dordogne");
        teamNames.add("Chalons Reims");
        teamNames.add("Cholet");
        teamNames.add("Elan Bearnais");
        teamNames.add("Elan Chalon");
        teamNames.add("Essm Le Portel");
        teamNames.add("JDA Dijon");
        teamNames.add("JL Bourg");
        teamNames.add("Le Mans Sarthe");
        teamNames.add("Levallois");
        teamNames.add("Limoges CSP");
        teamNames.add("Nanterre");
        teamNames.add("Orleans Loiret");
        teamNames.add("Chorale Roanne");
        teamNames.add("Sig Strasbourg");


            // Logo resources, in the same order as teamNames
            teamLogos.add(2131755077);
            teamLogos.add(2131755164);
            teamLogos.add(2131755066);
            teamLogos.add(2131755068);
            teamLogos.add(2131755074);
            teamLogos.add(2131755108);
            teamLogos.add(2131755118);
            teamLogos.add(2131755119);
            teamLogos.add(2131755134);
            teamLogos.add(2131755143);
            teamLogos.add(2131755186);
            teamLogos.add(2131755213);
            teamLogos.add(2131755021);
            teamLogos.add(2131755175);
            teamLogos.add(2131755051);
            teamLogos.add(2131755199);
            teamLogos.add(2131755203);
            teamLogos.add(2131755214);
            teamLogos.add(2131755052);
            teamLogos.add(2131755058);
            teamLogos.add(2131755097);
            teamLogos.add(2131755100);
            teamLogos.add(2131755104);
            teamLogos.add(2131755114);
            teamLogos.add(2131755140);
            teamLogos.add(2131755141);
            teamLogos.add(2131755144);
            teamLogos.add(2131755174);
            teamLogos.add(2131755182);
            teamLogos.add(2131755053);
            teamLogos.add(2131755010);
            teamLogos.add(2131755050);
            teamLogos.add(2131755054);
            teamLogos.add(2131755057);
            teamLogos.add(2131755065);
            teamLogos.add(2131755076);
            teamLogos.add(2131755096);
            teamLogos.add(2131755102);
            teamLogos.add(2131755131);
            teamLogos.add(2131755133);
            teamLogos.add(2131755136);
            teamLogos.add(2131755150);
            teamLogos.add(2131755154);
            teamLogos.add(2131755173);
            teamLogos.add(2131755183);
            teamLogos.add(2131755185);
            teamLogos.add(2131755189);
            teamLogos.add(2131755190);
            teamLogos.add(2131755198);
            teamLogos.add(2131755018);
            teamLogos.add(2131755059);
            teamLogos.add(2131755064);
            teamLogos.add(2131755070);
            teamLogos.add(2131755072);
            teamLogos.add(2131755075);
            teamLogos.add(2131755079);
            teamLogos.add(2131755081);
            teamLogos.add(2131755082);
            teamLogos.add(2131755099);
            teamLogos.add(2131755103);
            teamLogos.add(2131755109);
            teamLogos.add(2131755129);
            teamLogos.add(2131755130);
            teamLogos.add(2131755135);
            teamLogos.add(2131755137);
            teamLogos.add(2131755138);
            teamLogos.add(2131755139);
            teamLogos.add(2131755147);
            teamLogos.add(2131755148);
            teamLogos.add(2131755152);
            teamLogos.add(2131755156);
            teamLogos.add(2131755167);
            teamLogos.add(2131755168);
            teamLogos.add(2131755171);
            teamLogos.add(2131755180);
            teamLogos.add(2131755181);
            teamLogos.add(2131755192);
            teamLogos.add(2131755202);
            teamLogos.add(2131755210);
            teamLogos.add(2131755061);
            teamLogos.add(2131755063);
            teamLogos.add(2131755071);
            teamLogos.add(2131755098);
            teamLogos.add(2131755122);
            teamLogos.add(2131755128);
            teamLogos.add(2131755149);
            teamLogos.add(2131755170);
            teamLogos.add(2131755187);
            teamLogos.add(2131755212);
            teamLogos.add(2131755009);
            teamLogos.add(2131755011);
            teamLogos.add(2131755013);
            teamLogos.add(2131755020);
            teamLogos.add(2131755056);
            teamLogos.add(2131755080);
            teamLogos.add(2131755089);
            teamLogos.add(2131755092);
            teamLogos.add(2131755094);
            teamLogos.add(2131755095);
            teamLogos.add(2131755158);
            teamLogos.add(2131755166);
            teamLogos.add(2131755169);
            teamLogos.add(2131755191);
            teamLogos.add(2131755197);
            teamLogos.add(2131755008);
            teamLogos.add(2131755014);
            teamLogos.add(2131755110);
            teamLogos.add(2131755111);
            teamLogos.add(2131755117);
            teamLogos.add(2131755120);
            teamLogos.add(2131755160);
            teamLogos.add(2131755155);
            teamLogos.add(2131755161);
            teamLogos.add(2131755162);
            teamLogos.add(2131755165);
            teamLogos.add(2131755172);
            teamLogos.add(2131755012);
            teamLogos.add(2131755062);
            teamLogos.add(2131755067);
            teamLogos.add(2131755083);
            teamLogos.add(2131755090);
            teamLogos.add(2131755146);
            teamLogos.add(2131755153);
            teamLogos.add(2131755176);
            teamLogos.add(2131755178);
            teamLogos.add(2131755188);
            teamLogos.add(2131755193);
            teamLogos.add(2131755194);
            teamLogos.add(2131755204);
            teamLogos.add(2131755205);
            teamLogos.add(2131755207);
            teamLogos.add(2131755208);
            teamLogos.add(2131755016);
            teamLogos.add(2131755019);
            teamLogos.add(2131755078);
            teamLogos.add(2131755086);
            teamLogos.add(2131755115);
            teamLogos.add(2131755116);
            teamLogos.add(2131755127);
            teamLogos.add(2131755151);
            teamLogos.add(2131755163);
            teamLogos.add(2131755196);
            teamLogos.add(2131755200);
            teamLogos.add(2131755206);
            teamLogos.add(2131755215);
            teamLogos.add(2131755216);
            teamLogos.add(2131755015);
            teamLogos.add(2131755017);
            teamLogos.add(2131755055);
            teamLogos.add(2131755060);
            teamLogos.add(2131755069);
            teamLogos.add(2131755073);
            teamLogos.add(2131755084);
            teamLogos.add(2131755085);
            teamLogos.add(2131755087);
            teamLogos.add(2131755112);
            teamLogos.add(2131755113);
            teamLogos.add(2131755121);
            teamLogos.add(2131755123);
            teamLogos.add(2131755125);
            teamLogos.add(2131755145);
            teamLogos.add(2131755157);
            teamLogos.add(2131755179);
            teamLogos.add(2131755184);


            // This is the third parallel list. Like teamLogos, it has one entry per name, 164 in
            // all, in the same order as teamNames before shuffling.
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Crvena_zvezda");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Partizan");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Budućnost");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Cedevita_Olimpija");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Cibona");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Igokea");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Koper_Primorska");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Krka");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Mega_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Mornar_Bar");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Split");
            teamUrls.add("https://en.wikipedia.org/wiki/KK_Zadar");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Barcelona_Bàsquet");
            teamUrls.add("https://en.wikipedia.org/wiki/Real_Madrid_Baloncesto");
            teamUrls.add("https://en.wikipedia.org/wiki/Saski_Baskonia");
            teamUrls.add("https://en.wikipedia.org/wiki/Baloncesto_Málaga");
            teamUrls.add("https://en.wikipedia.org/wiki/Valencia_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Basket_Zaragoza");
            teamUrls.add("https://en.wikipedia.org/wiki/Bàsquet_Manresa");
            teamUrls.add("https://en.wikipedia.org/wiki/Bilbao_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Gipuzkoa_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/CB_Gran_Canaria");
            teamUrls.add("https://en.wikipedia.org/wiki/CB_1939_Canarias");
            teamUrls.add("https://en.wikipedia.org/wiki/Club_Joventut_Badalona");
            teamUrls.add("https://en.wikipedia.org/wiki/Obradoiro_CAB");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Andorra");
            teamUrls.add("https://en.wikipedia.org/wiki/UCAM_Murcia_CB");
            teamUrls.add("https://en.wikipedia.org/wiki/Real_Betis_Baloncesto");
            teamUrls.add("https://en.wikipedia.org/wiki/CB_Miraflores");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Bayern_Munich_(basketball)");
            teamUrls.add("https://en.wikipedia.org/wiki/Alba_Berlin");
            teamUrls.add("https://en.wikipedia.org/wiki/Baskets_Oldenburg");
            teamUrls.add("https://en.wikipedia.org/wiki/Medi_Bayreuth");
            teamUrls.add("https://en.wikipedia.org/wiki/BG_Göttingen");
            teamUrls.add("https://en.wikipedia.org/wiki/Brose_Bamberg");
            teamUrls.add("https://en.wikipedia.org/wiki/Crailsheim_Merlins");
            teamUrls.add("https://en.wikipedia.org/wiki/Giessen_46ers");
            teamUrls.add("https://en.wikipedia.org/wiki/Hamburg_Towers");
            teamUrls.add("https://en.wikipedia.org/wiki/Basketball_Löwen_Braunschweig");
            teamUrls.add("https://en.wikipedia.org/wiki/Medi_Bayreuth");
            teamUrls.add("https://en.wikipedia.org/wiki/Riesen_Ludwigsburg");
            teamUrls.add("https://en.wikipedia.org/wiki/Niners_Chemnitz");
            teamUrls.add("https://en.wikipedia.org/wiki/S.Oliver_Würzburg");
            teamUrls.add("https://en.wikipedia.org/wiki/SC_Rasta_Vechta");
            teamUrls.add("https://en.wikipedia.org/wiki/Science_City_Jena");
            teamUrls.add("https://en.wikipedia.org/wiki/Skyliners_Frankfurt");
            teamUrls.add("https://en.wikipedia.org/wiki/Mitteldeutscher_BC");
            teamUrls.add("https://en.wikipedia.org/wiki/Telekom_Baskets_Bonn");
            teamUrls.add("https://en.wikipedia.org/wiki/Ratiopharm_Ulm");
            teamUrls.add("https://en.wikipedia.org/wiki/Atlanta_Hawks");
            teamUrls.add("https://en.wikipedia.org/wiki/Boston_Celtics");
            teamUrls.add("https://en.wikipedia.org/wiki/Brooklyn_Nets");
            teamUrls.add("https://en.wikipedia.org/wiki/Charlotte_Hornets");
            teamUrls.add("https://en.wikipedia.org/wiki/Chicago_Bulls");
            teamUrls.add("https://en.wikipedia.org/wiki/Cleveland_Cavaliers");
            teamUrls.add("https://en.wikipedia.org/wiki/Dallas_Mavericks");
            teamUrls.add("https://en.wikipedia.org/wiki/Denver_Nuggets");
            teamUrls.add("https://en.wikipedia.org/wiki/Detroit_Pistons");
            teamUrls.add("https://en.wikipedia.org/wiki/Golden_State_Warriors");
            teamUrls.add("https://en.wikipedia.org/wiki/Houston_Rockets");
            teamUrls.add("https://en.wikipedia.org/wiki/Indiana_Pacers");
            teamUrls.add("https://en.wikipedia.org/wiki/Los_Angeles_Clippers");
            teamUrls.add("https://en.wikipedia.org/wiki/Los_Angeles_Lakers");
            teamUrls.add("https://en.wikipedia.org/wiki/Memphis_Grizzlies");
            teamUrls.add("https://en.wikipedia.org/wiki/Miami_Heat");
            teamUrls.add("https://en.wikipedia.org/wiki/Milwaukee_Bucks");
            teamUrls.add("https://en.wikipedia.org/wiki/Minnesota_Timberwolves");
            teamUrls.add("https://en.wikipedia.org/wiki/New_Orleans_Pelicans");
            teamUrls.add("https://en.wikipedia.org/wiki/New_York_Knicks");
            teamUrls.add("https://en.wikipedia.org/wiki/Oklahoma_City_Thunder");
            teamUrls.add("https://en.wikipedia.org/wiki/Orlando_Magic");
            teamUrls.add("https://en.wikipedia.org/wiki/Philadelphia_76ers");
            teamUrls.add("https://en.wikipedia.org/wiki/Phoenix_Suns");
            teamUrls.add("https://en.wikipedia.org/wiki/Portland_Trail_Blazers");
            teamUrls.add("https://en.wikipedia.org/wiki/Sacramento_Kings");
            teamUrls.add("https://en.wikipedia.org/wiki/San_Antonio_Spurs");
            teamUrls.add("https://en.wikipedia.org/wiki/Toronto_Raptors");
            teamUrls.add("https://en.wikipedia.org/wiki/Utah_Jazz");
            teamUrls.add("https://en.wikipedia.org/wiki/Washington_Wizards");
            teamUrls.add("https://en.wikipedia.org/wiki/Sheffield_Sharks");
            teamUrls.add("https://en.wikipedia.org/wiki/Bristol_Flyers");
            teamUrls.add("https://en.wikipedia.org/wiki/Cheshire_Phoenix");
            teamUrls.add("https://en.wikipedia.org/wiki/Glasgow_Rocks");
            teamUrls.add("https://en.wikipedia.org/wiki/Leicester_Riders");
            teamUrls.add("https://en.wikipedia.org/wiki/London_Lions_(basketball)");
            teamUrls.add("https://en.wikipedia.org/wiki/Newcastle_Eagles");
            teamUrls.add("https://en.wikipedia.org/wiki/Plymouth_Raiders");
            teamUrls.add("https://en.wikipedia.org/wiki/Surrey_Scorchers");
            teamUrls.add("https://en.wikipedia.org/wiki/Worcester_Wolves");
            teamUrls.add("https://en.wikipedia.org/wiki/Afyon_Belediye_S.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/Anadolu_Efes_S.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/Büyükçekmece_Basketbol");
            teamUrls.add("https://en.wikipedia.org/wiki/Bahçeşehir_Koleji_S.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/Beşiktaş_J.K._(men%27s_basketball)");
            teamUrls.add("https://en.wikipedia.org/wiki/Darüşşafaka_Basketbol");
            teamUrls.add("https://en.wikipedia.org/wiki/Fenerbahçe_Basketball");
            teamUrls.add("https://en.wikipedia.org/wiki/Bursaspor_Basketbol");
            teamUrls.add("https://en.wikipedia.org/wiki/Galatasaray_S.K._(men%27s_basketball)");
            teamUrls.add("https://en.wikipedia.org/wiki/Gaziantep_Basketbol");
            teamUrls.add("https://en.wikipedia.org/wiki/OGM_Ormanspor");
            teamUrls.add("https://en.wikipedia.org/wiki/Petkim_Spor");
            teamUrls.add("https://en.wikipedia.org/wiki/Karşıyaka_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Tofaş_S.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/Türk_Telekom_B.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/AEK_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Aris_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Ionikos_Nikaias_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/G.S._Iraklis_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Kolossos_Rodou_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Larisa_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Panathinaikos_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Olympiacos_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Panionios_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/P.A.O.K._BC");
            teamUrls.add("https://en.wikipedia.org/wiki/Peristeri_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Promitheas_Patras_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Aquila_Basket_Trento");
            teamUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Brescia");
            teamUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Cantù");
            teamUrls.add("https://en.wikipedia.org/wiki/Dinamo_Sassari");
            teamUrls.add("https://en.wikipedia.org/wiki/Fortitudo_Bologna");
            teamUrls.add("https://en.wikipedia.org/wiki/New_Basket_Brindisi");
            teamUrls.add("https://en.wikipedia.org/wiki/Olimpia_Milano");
            teamUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Reggiana");
            teamUrls.add("https://en.wikipedia.org/wiki/Reyer_Venezia");
            teamUrls.add("https://en.wikipedia.org/wiki/Sutor_Basket_Montegranaro");
            teamUrls.add("https://en.wikipedia.org/wiki/Universo_Treviso_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Trieste");
            teamUrls.add("https://en.wikipedia.org/wiki/Guerino_Vanoli_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Varese");
            teamUrls.add("https://en.wikipedia.org/wiki/Virtus_Bologna");
            teamUrls.add("https://en.wikipedia.org/wiki/Virtus_Roma");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Astana");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Avtodor");
            teamUrls.add("https://en.wikipedia.org/wiki/PBC_CSKA_Moscow");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Enisey");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Kalev");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Khimki");
            teamUrls.add("https://en.wikipedia.org/wiki/PBC_Lokomotiv_Kuban");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Nizhny_Novgorod");
            teamUrls.add("https://en.wikipedia.org/wiki/Parma_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Tsmoki-Minsk");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_UNICS");
            teamUrls.add("https://en.wikipedia.org/wiki/BK_VEF_Rīga");
            teamUrls.add("https://en.wikipedia.org/wiki/BC_Zenit_Saint_Petersburg");
            teamUrls.add("https://en.wikipedia.org/wiki/Basket_Zielona_Góra");
            teamUrls.add("https://en.wikipedia.org/wiki/AS_Monaco_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/ASVEL_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/BCM_Gravelines-Dunkerque");
            teamUrls.add("https://en.wikipedia.org/wiki/Boulazac_Basket_Dordogne");
            teamUrls.add("https://en.wikipedia.org/wiki/Champagne_Châlons-Reims_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Cholet_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Élan_Béarnais");
            teamUrls.add("https://en.wikipedia.org/wiki/Élan_Chalon");
            teamUrls.add("https://en.wikipedia.org/wiki/ESSM_Le_Portel");
            teamUrls.add("https://en.wikipedia.org/wiki/JDA_Dijon_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/JL_Bourg_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Le_Mans_Sarthe_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Metropolitans_92");
            teamUrls.add("https://en.wikipedia.org/wiki/Limoges_CSP");
            teamUrls.add("https://en.wikipedia.org/wiki/Nanterre_92");
            teamUrls.add("https://en.wikipedia.org/wiki/Orléans_Loiret_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/Chorale_Roanne_Basket");
            teamUrls.add("https://en.wikipedia.org/wiki/SIG_Strasbourg");


            // The shuffle runs before currentIndex is first read, so this call fixes the opening
            // team and the order of every later one; the progress text below needs only the list
            // size, which shuffling leaves unchanged.
            shuffleTeams();

            // shuffleLetters picks fillers with random.nextInt(26) as the index into this list, so
            // it must hold exactly these 26 letters; fewer entries would let that index run past
            // the end.
            alphabet.add("A");
            alphabet.add("B");
            alphabet.add("C");
            alphabet.add("D");
            alphabet.add("E");
            alphabet.add("F");
            alphabet.add("G");
            alphabet.add("H");
            alphabet.add("I");
            alphabet.add("J");
            alphabet.add("K");
            alphabet.add("L");
            alphabet.add("M");
            alphabet.add("N");
            alphabet.add("O");
            alphabet.add("P");
            alphabet.add("Q");
            alphabet.add("R");
            alphabet.add("S");
            alphabet.add("T");
            alphabet.add("U");
            alphabet.add("V");
            alphabet.add("W");
            alphabet.add("X");
            alphabet.add("Y");
            alphabet.add("Z");

            // Shows a 1-based position over the total: with currentIndex 0 and 164 teams the text
            // reads "1 / 164".
            StringBuilder progress = new StringBuilder();
            progress.append(currentIndex + 1).append(" / ");
            progressView.setText(progress.append(teamNames.size()).toString());


            // random must exist before shuffleLetters, which uses it for filler letters (its
            // shuffle uses ThreadLocalRandom instead). shuffleLetters and setupRound both read the
            // name at currentIndex and touch different views, so their relative order does not
            // matter, but both must follow shuffleTeams.
            random = new Random();
            shuffleLetters();
            setupRound();


        // Every slot, letter button, hint view and exit view gets a listener built with this
        // activity and an integer code. The code alone does not identify an action, since the same
        // numbers occur under both listener classes: 20 goes with SlotClickListener on answerSlot1
        // and with ActionClickListener on exitAlt. Any change to a pairing has to be matched in
        // those classes.
        answerSlot1.setOnClickListener(new SlotClickListener(this, 20));
        answerSlot2.setOnClickListener(new ActionClickListener(this, 1));
        answerSlot3.setOnClickListener(new ActionClickListener(this, 12));
        answerSlot4.setOnClickListener(new ActionClickListener(this, 21));
        answerSlot5.setOnClickListener(new ActionClickListener(this, 22));
        answerSlot6.setOnClickListener(new ActionClickListener(this, 23));
        answerSlot7.setOnClickListener(new ActionClickListener(this, 24));
        answerSlot8.setOnClickListener(new ActionClickListener(this, 25));
        answerSlot9.setOnClickListener(new SlotClickListener(this, 0));
        answerSlot10.setOnClickListener(new SlotClickListener(this, 1));
        answerSlot11.setOnClickListener(new SlotClickListener(this, 2));
        answerSlot12.setOnClickListener(new SlotClickListener(this, 3));
        answerSlot13.setOnClickListener(new SlotClickListener(this, 4));
        answerSlot14.setOnClickListener(new SlotClickListener(this, 5));
        answerSlot15.setOnClickListener(new SlotClickListener(this, 6));
        answerSlot16.setOnClickListener(new SlotClickListener(this, 7));
        answerSlot17.setOnClickListener(new SlotClickListener(this, 8));
        answerSlot18.setOnClickListener(new SlotClickListener(this, 9));
        answerSlot19.setOnClickListener(new SlotClickListener(this, 10));
        answerSlot20.setOnClickListener(new SlotClickListener(this, 11));
        answerSlot21.setOnClickListener(new SlotClickListener(this, 12));
        answerSlot22.setOnClickListener(new SlotClickListener(this, 13));
        answerSlot23.setOnClickListener(new SlotClickListener(this, 14));
        answerSlot24.setOnClickListener(new SlotClickListener(this, 15));
        answerSlot25.setOnClickListener(new SlotClickListener(this, 16));
        answerSlot26.setOnClickListener(new SlotClickListener(this, 17));
        answerSlot27.setOnClickListener(new SlotClickListener(this, 18));
        answerSlot28.setOnClickListener(new SlotClickListener(this, 19));
        answerSlot29.setOnClickListener(new SlotClickListener(this, 21));
        answerSlot30.setOnClickListener(new SlotClickListener(this, 22));
        choiceButton1.setOnClickListener(new SlotClickListener(this, 23));
        choiceButton2.setOnClickListener(new SlotClickListener(this, 24));
        choiceButton3.setOnClickListener(new SlotClickListener(this, 25));
        choiceButton4.setOnClickListener(new SlotClickListener(this, 26));
        choiceButton5.setOnClickListener(new SlotClickListener(this, 27));
        choiceButton6.setOnClickListener(new SlotClickListener(this, 28));
        choiceButton7.setOnClickListener(new SlotClickListener(this, 29));
        choiceButton8.setOnClickListener(new ActionClickListener(this, 0));
        choiceButton9.setOnClickListener(new ActionClickListener(this, 2));
        choiceButton10.setOnClickListener(new ActionClickListener(this, 3));
        choiceButton11.setOnClickListener(new ActionClickListener(this, 4));
        choiceButton12.setOnClickListener(new ActionClickListener(this, 5));
        choiceButton13.setOnClickListener(new ActionClickListener(this, 6));
        choiceButton14.setOnClickListener(new ActionClickListener(this, 7));
        choiceButton15.setOnClickListener(new ActionClickListener(this, 8));
        choiceButton16.setOnClickListener(new ActionClickListener(this, 9));
        choiceButton17.setOnClickListener(new ActionClickListener(this, 10));
        choiceButton18.setOnClickListener(new ActionClickListener(this, 11));
        choiceButton19.setOnClickListener(new ActionClickListener(this, 13));
        choiceButton20.setOnClickListener(new ActionClickListener(this, 14));
        choiceButton21.setOnClickListener(new ActionClickListener(this, 15));
        hintView.setOnClickListener(new ActionClickListener(this, 16));
        hintButton.setOnClickListener(new ActionClickListener(this, 17));
        logoButton.setOnClickListener(new ActionClickListener(this, 18));
        exitButton.setOnClickListener(new ActionClickListener(this, 19));
        exitAlt.setOnClickListener(new ActionClickListener(this, 20));
        // The banner and interstitial are requested only when the "showAds" preference is true or
        // missing; the rewarded ad below is requested in every case.
        if (prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        // The receiver gets connectivity-change broadcasts for as long as the activity lives, with
        // this activity and code 11 passed to it; onDestroy unregisters it.
        connectivityReceiver = new ConnectivityReceiver(this, 11);
        this.registerReceiver(connectivityReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
        // With the base set to now minus timeLimit, the chronometer's elapsed value starts at
        // 1,800,000 ms, which a count-up display shows as 30:00.
        startTime = System.currentTimeMillis();
        chronometer.setBase(SystemClock.elapsedRealtime() + (-timeLimit));
        // The started GameTimer is kept in introTimer so onDestroy can cancel it; it is created
        // last, once every view, list and listener is in place.
        introTimer = new GameTimer(PlayTimeWrite.this, 0).start();
    }

    /**
     * Shuffles the three team lists in place with the Fisher–Yates method, using one random index
     * per step for all three lists so that a name, its logo and its link stay at the same
     * position.
     */
    public final void shuffleTeams() {
        ThreadLocalRandom ran = ThreadLocalRandom.current();
        // a walks down from the last index to 1 and b is drawn from 0 to a inclusive, so 164 teams
        // take 163 steps and every ordering is equally likely. The bound comes from teamLogos, so
        // the other two lists must be at least as long or get and set throw
        // IndexOutOfBoundsException.
        for (int a = teamLogos.size() - 1; a > 0; a--) {
            int b = ran.nextInt(a + 1);

            // Swap logos
            Integer tempL = (Integer) teamLogos.get(b);
            teamLogos.set(b, teamLogos.get(a));
            teamLogos.set(a, tempL);
            // Swap team names
            String tempN = (String) teamNames.get(b);
            teamNames.set(b, teamNames.get(a));
            teamNames.set(a, tempN);
            // Swap team urls
            String tempU = (String) teamUrls.get(b);
            teamUrls.set(b, teamUrls.get(a));
            teamUrls.set(a, tempU);

        }
    }


    /**
     * Prepares the slot rows for the team at currentIndex. It shows the logo, measures up to three
     * words, collapses unused slots at both ends of each row, hides rows with no word and puts
     * currentSlot on the first letter slot. It only collapses slots and hides rows and does not
     * undo either, so it expects views in their freshly inflated state.
     */
    public final void setupRound() {
        logoView.setBackgroundResource((Integer) teamLogos.get(currentIndex));
        String teamName = (String) teamNames.get(currentIndex);
        // Splitting on a single space gives the words. A name of four or more words matches
        // neither branch below, so only its first word would get slots.
        String [] nameList = teamName.split(" ");
        firstWordLength = nameList[0].length();
        secondWordLength = 0;
        thirdWordLength = 0;

        // One zero-width, zero-height LayoutParams with no margins is reused for every slot that
        // must take no room, so a collapsed slot leaves no gap in its row.
        LinearLayout.LayoutParams empty = new LinearLayout.LayoutParams(0, 0);
        empty.setMargins(0,0,0,0);
        if (nameList.length == 2) {
            secondWordLength = nameList[1].length();
        } else if (nameList.length == 3) {
            secondWordLength = nameList[1].length();
            thirdWordLength = nameList[2].length();
        }
        // Spans and lastSlot are reset each round so values from the previous name cannot carry
        // over.
        firstWordSpan = 1;
        lastSlot = 1;
        // Slots are collapsed from both ends so the word sits near the middle of the row, and the
        // span is the first slot still shown. For a five-letter word, slots 10, 9, 8, 2 and 1
        // collapse, leaving 3 to 7, so firstWordSpan is 3. Words of ten letters or more skip this
        // block, keep every slot and keep span 1.
        if (firstWordLength < 10) {
            if  (firstWordLength == 9) {
                firstWordSpan = 1;
                answerSlot10.setLayoutParams(empty);
                answerSlot10.requestLayout();
            } else if (firstWordLength == 8) {
                firstWordSpan = 2;
                answerSlot10.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 7) {
                firstWordSpan = 2;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 6) {
                firstWordSpan = 3;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot2.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 5) {
                firstWordSpan = 3;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot8.setLayoutParams(empty);
                answerSlot2.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 4) {
                firstWordSpan = 4;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot8.setLayoutParams(empty);
                answerSlot3.setLayoutParams(empty);
                answerSlot2.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            }else if (firstWordLength == 3) {
                firstWordSpan = 4;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot8.setLayoutParams(empty);
                answerSlot7.setLayoutParams(empty);
                answerSlot3.setLayoutParams(empty);
                answerSlot2.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 2) {
                firstWordSpan = 5;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot8.setLayoutParams(empty);
                answerSlot7.setLayoutParams(empty);
                answerSlot4.setLayoutParams(empty);
                answerSlot3.setLayoutParams(empty);
                answerSlot2.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            }  else {
                // Reached for a one-letter word: only slot 5 is left, so the span is 5.
                firstWordSpan = 5;
                answerSlot10.setLayoutParams(empty);
                answerSlot9.setLayoutParams(empty);
                answerSlot8.setLayoutParams(empty);
                answerSlot7.setLayoutParams(empty);
                answerSlot6.setLayoutParams(empty);
                answerSlot4.setLayoutParams(empty);
                answerSlot3.setLayoutParams(empty);
                answerSlot2.setLayoutParams(empty);
                answerSlot1.setLayoutParams(empty);
                answerSlot1.requestLayout();
            }

        }
        // lastSlot is the slot of the word's final letter: span 3 and five letters give 3 + 5 − 1
        // = 7. It is overwritten below whenever a second or third word exists.
        lastSlot = firstWordSpan + firstWordLength - 1;

        secondWordSpan = 1;
        // The second row repeats the first-row table with slot numbers shifted by ten;
        // secondWordSpan stays relative to its row, so the word starts at slot 10 +
        // secondWordSpan.
        if (secondWordLength > 0) {
            if (secondWordLength < 10) {
                if  (secondWordLength == 9) {
                    secondWordSpan = 1;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot20.requestLayout();
                } else if (secondWordLength == 8) {
                    secondWordSpan = 2;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 7) {
                    secondWordSpan = 2;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 6) {
                    secondWordSpan = 3;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot12.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 5) {
                    secondWordSpan = 3;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot18.setLayoutParams(empty);
                    answerSlot12.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 4) {
                    secondWordSpan = 4;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot18.setLayoutParams(empty);
                    answerSlot13.setLayoutParams(empty);
                    answerSlot12.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                }else if (secondWordLength == 3) {
                    secondWordSpan = 4;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot18.setLayoutParams(empty);
                    answerSlot17.setLayoutParams(empty);
                    answerSlot13.setLayoutParams(empty);
                    answerSlot12.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 2) {
                    secondWordSpan = 5;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot18.setLayoutParams(empty);
                    answerSlot17.setLayoutParams(empty);
                    answerSlot14.setLayoutParams(empty);
                    answerSlot13.setLayoutParams(empty);
                    answerSlot12.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                }  else {
                    secondWordSpan = 5;
                    answerSlot20.setLayoutParams(empty);
                    answerSlot19.setLayoutParams(empty);
                    answerSlot18.setLayoutParams(empty);
                    answerSlot17.setLayoutParams(empty);
                    answerSlot16.setLayoutParams(empty);
                    answerSlot14.setLayoutParams(empty);
                    answerSlot13.setLayoutParams(empty);
                    answerSlot12.setLayoutParams(empty);
                    answerSlot11.setLayoutParams(empty);
                    answerSlot11.requestLayout();
                }

            }
            // For a four-letter second word, span 4 gives slots 14 to 17, and lastSlot = 4 + 10 +
            // 4 − 1 = 17.
            lastSlot = secondWordSpan + 10 + secondWordLength - 1;
        } else {
            // For a one-word name the second row is hidden, and because thirdWordLength is then 0
            // as well, the third row is hidden too.
            secondWordRow.setVisibility(View.INVISIBLE);
        }
        thirdWordSpan = 1;
        // Same table again, shifted by twenty, for slots 21 to 30.
        if (thirdWordLength > 0) {
            if (thirdWordLength < 10) {
                if  (thirdWordLength == 9) {
                    thirdWordSpan = 1;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot30.requestLayout();
                } else if (thirdWordLength == 8) {
                    thirdWordSpan = 2;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 7) {
                    thirdWordSpan = 2;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 6) {
                    thirdWordSpan = 3;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot22.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 5) {
                    thirdWordSpan = 3;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot28.setLayoutParams(empty);
                    answerSlot22.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 4) {
                    thirdWordSpan = 4;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot28.setLayoutParams(empty);
                    answerSlot23.setLayoutParams(empty);
                    answerSlot22.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                }else if (thirdWordLength == 3) {
                    thirdWordSpan = 4;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot28.setLayoutParams(empty);
                    answerSlot27.setLayoutParams(empty);
                    answerSlot23.setLayoutParams(empty);
                    answerSlot22.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 2) {
                    thirdWordSpan = 5;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot28.setLayoutParams(empty);
                    answerSlot27.setLayoutParams(empty);
                    answerSlot24.setLayoutParams(empty);
                    answerSlot23.setLayoutParams(empty);
                    answerSlot22.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                }  else {
                    thirdWordSpan = 5;
                    answerSlot30.setLayoutParams(empty);
                    answerSlot29.setLayoutParams(empty);
                    answerSlot28.setLayoutParams(empty);
                    answerSlot27.setLayoutParams(empty);
                    answerSlot26.setLayoutParams(empty);
                    answerSlot24.setLayoutParams(empty);
                    answerSlot23.setLayoutParams(empty);
                    answerSlot22.setLayoutParams(empty);
                    answerSlot21.setLayoutParams(empty);
                    answerSlot21.requestLayout();
                }

            }
            // A three-letter third word gets span 4, slots 24 to 26, and lastSlot = 4 + 20 + 3 − 1
            // = 26.
            lastSlot = thirdWordSpan + 20 + thirdWordLength - 1;
        } else {
            thirdWordRow.setVisibility(View.INVISIBLE);
        }
        // Input starts at the first visible slot of the first word, for example slot 3 for a
        // five-letter first word.
        currentSlot = firstWordSpan;
    }

/**
 * Repaints all 30 slots, collapsed ones included, with one drawable. focusSlot and advanceSlot
 * call it with 2131231117; checkAnswer calls it with 2131231126 after a match and 2131231127 after
 * a mismatch. Slots 1 and 25 are set through ResourcesCompat directly and the rest through
 * HintSetter.setBackground with the same resource.
 */
public final void setSlotBackgrounds(int res) {
    answerSlot1.setBackground(ResourcesCompat.getDrawable(getResources(),res,null));
    HintSetter.setBackground(this, res, null, answerSlot2);
    HintSetter.setBackground(this, res, null, answerSlot3);
    HintSetter.setBackground(this, res, null, answerSlot4);
    HintSetter.setBackground(this, res, null, answerSlot5);
    HintSetter.setBackground(this, res, null, answerSlot6);
    HintSetter.setBackground(this, res, null, answerSlot7);
    HintSetter.setBackground(this, res, null, answerSlot8);
    HintSetter.setBackground(this, res, null, answerSlot9);
    HintSetter.setBackground(this, res, null, answerSlot10);
    HintSetter.setBackground(this, res, null, answerSlot11);
    HintSetter.setBackground(this, res, null, answerSlot12);
    HintSetter.setBackground(this, res, null, answerSlot13);
    HintSetter.setBackground(this, res, null, answerSlot14);
    HintSetter.setBackground(this, res, null, answerSlot15);
    HintSetter.setBackground(this, res, null, answerSlot16);
    HintSetter.setBackground(this, res, null, answerSlot17);
    HintSetter.setBackground(this, res, null, answerSlot18);
    HintSetter.setBackground(this, res, null, answerSlot19);
    HintSetter.setBackground(this, res, null, answerSlot20);
    HintSetter.setBackground(this, res, null, answerSlot21);
    HintSetter.setBackground(this, res, null, answerSlot22);
    HintSetter.setBackground(this, res, null, answerSlot23);
    HintSetter.setBackground(this, res, null, answerSlot24);
    answerSlot25.setBackground(ResourcesCompat.getDrawable(getResources(),res, null));
    HintSetter.setBackground(this, res, null, answerSlot26);
    HintSetter.setBackground(this, res, null, answerSlot27);
    HintSetter.setBackground(this, res, null, answerSlot28);
    HintSetter.setBackground(this, res, null, answerSlot29);
    HintSetter.setBackground(this, res, null, answerSlot30);
}
    /**
     * Handles a tap on answer slot number slot. It makes that slot current, empties it and returns
     * its letter's choice button, then redraws the highlight. slotChoice is reset to 0, as a slot
     * never filled has it: 0 matches no button, but restoreLetterButton still runs checkAnswer.
     */
    public static void focusSlot(PlayTimeWrite instance, int slot) {
        // A slot number outside 1 to 30 still becomes currentSlot but matches no branch. Nothing
        // is then emptied or restored, and the repaint below leaves no slot highlighted.
        instance.currentSlot = slot;
        if (instance.currentSlot == 1) {
            // The text is cleared before restoreLetterButton runs because that method ends in
            // checkAnswer, which must read the slots without the removed letter.
            instance.answerSlot1.setText("");
            instance.restoreLetterButton(instance.slotChoice1);
            instance.slotChoice1 = 0;
        } else if (instance.currentSlot == 2) {
            instance.answerSlot2.setText("");
            instance.restoreLetterButton(instance.slotChoice2);
            instance.slotChoice2 = 0;
        } else if (instance.currentSlot == 3) {
            instance.answerSlot3.setText("");
            instance.restoreLetterButton(instance.slotChoice3);
            instance.slotChoice3 = 0;
        } else if (instance.currentSlot == 4) {
            instance.answerSlot4.setText("");
            instance.restoreLetterButton(instance.slotChoice4);
            instance.slotChoice4 = 0;
        } else if (instance.currentSlot == 5) {
            instance.answerSlot5.setText("");
            instance.restoreLetterButton(instance.slotChoice5);
            instance.slotChoice5 = 0;
        } else if (instance.currentSlot == 6) {
            instance.answerSlot6.setText("");
            instance.restoreLetterButton(instance.slotChoice6);
            instance.slotChoice6 = 0;
        } else if (instance.currentSlot == 7) {
            instance.answerSlot7.setText("");
            instance.restoreLetterButton(instance.slotChoice7);
            instance.slotChoice7 = 0;
        } else if (instance.currentSlot == 8) {
            instance.answerSlot8.setText("");
            instance.restoreLetterButton(instance.slotChoice8);
            instance.slotChoice8 = 0;
        } else if (instance.currentSlot == 9) {
            instance.answerSlot9.setText("");
            instance.restoreLetterButton(instance.slotChoice9);
            instance.slotChoice9 = 0;
        } else if (instance.currentSlot == 10) {
            instance.answerSlot10.setText("");
            instance.restoreLetterButton(instance.slotChoice10);
            instance.slotChoice10 = 0;
        } else if (instance.currentSlot == 11) {
            instance.answerSlot11.setText("");
            instance.restoreLetterButton(instance.slotChoice11);
            instance.slotChoice11 = 0;
        }
        else if (instance.currentSlot == 12) {
            instance.answerSlot12.setText("");
            instance.restoreLetterButton(instance.slotChoice12);
            instance.slotChoice12 = 0;
        }
        else if (instance.currentSlot == 13) {
            instance.answerSlot13.setText("");
            instance.restoreLetterButton(instance.slotChoice13);
            instance.slotChoice13 = 0;
        }
        else if (instance.currentSlot == 14) {
            instance.answerSlot14.setText("");
            instance.restoreLetterButton(instance.slotChoice14);
            instance.slotChoice14 = 0;
        }
        else if (instance.currentSlot == 15) {
            instance.answerSlot15.setText("");
            instance.restoreLetterButton(instance.slotChoice15);
            instance.slotChoice15 = 0;
        }
        else if (instance.currentSlot == 16) {
            instance.answerSlot16.setText("");
            instance.restoreLetterButton(instance.slotChoice16);
            instance.slotChoice16 = 0;
        }
        else if (instance.currentSlot == 17) {
            instance.answerSlot17.setText("");
            instance.restoreLetterButton(instance.slotChoice17);
            instance.slotChoice17 = 0;
        }
        else if (instance.currentSlot == 18) {
            instance.answerSlot18.setText("");
            instance.restoreLetterButton(instance.slotChoice18);
            instance.slotChoice18 = 0;
        }
        else if (instance.currentSlot == 19) {
            instance.answerSlot19.setText("");
            instance.restoreLetterButton(instance.slotChoice19);
            instance.slotChoice19 = 0;
        }else if (instance.currentSlot == 20) {
            instance.answerSlot20.setText("");
            instance.restoreLetterButton(instance.slotChoice20);
            instance.slotChoice20 = 0;
        }
        else if (instance.currentSlot == 21) {
            instance.answerSlot21.setText("");
            instance.restoreLetterButton(instance.slotChoice21);
            instance.slotChoice21 = 0;
        }
        else if (instance.currentSlot == 22) {
            instance.answerSlot22.setText("");
            instance.restoreLetterButton(instance.slotChoice22);
            instance.slotChoice22 = 0;
        }
        else if (instance.currentSlot == 23) {
            instance.answerSlot23.setText("");
            instance.restoreLetterButton(instance.slotChoice23);
            instance.slotChoice23 = 0;
        }
        else if (instance.currentSlot == 24) {
            instance.answerSlot24.setText("");
            instance.restoreLetterButton(instance.slotChoice24);
            instance.slotChoice24 = 0;
        }
        else if (instance.currentSlot == 25) {
            instance.answerSlot25.setText("");
            instance.restoreLetterButton(instance.slotChoice25);
            instance.slotChoice25 = 0;
        }
        else if (instance.currentSlot == 26) {
            instance.answerSlot26.setText("");
            instance.restoreLetterButton(instance.slotChoice26);
            instance.slotChoice26 = 0;
        }
        else if (instance.currentSlot == 27) {
            instance.answerSlot27.setText("");
            instance.restoreLetterButton(instance.slotChoice27);
            instance.slotChoice27 = 0;
        }
        else if (instance.currentSlot == 28) {
            instance.answerSlot28.setText("");
            instance.restoreLetterButton(instance.slotChoice28);
            instance.slotChoice28 = 0;
        }
        else if (instance.currentSlot == 29) {
            instance.answerSlot29.setText("");
            instance.restoreLetterButton(instance.slotChoice29);
            instance.slotChoice29 = 0;
        }
        else if (instance.currentSlot == 30) {
            instance.answerSlot30.setText("");
            instance.restoreLetterButton(instance.slotChoice30);
            instance.slotChoice30 = 0;
        }
        // Every slot is first painted with the drawable advanceSlot uses for its reset, then only
        // the current one gets the highlight below; the reverse order would wipe the highlight.
        // restoreLetterButton has set needsSlotReset, so the next advanceSlot repaints everything
        // and removes this highlight.
        instance.setSlotBackgrounds(2131231117);
        if (instance.currentSlot == 1) {
            instance.answerSlot1.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 2) {
            instance.answerSlot2.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 3) {
            instance.answerSlot3.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 4) {
            instance.answerSlot4.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 5) {
            instance.answerSlot5.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 6) {
            instance.answerSlot6.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 7) {
            instance.answerSlot7.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 8) {
            instance.answerSlot8.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 9) {
            instance.answerSlot9.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 10) {
            instance.answerSlot10.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 11) {
            instance.answerSlot11.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 12) {
            instance.answerSlot12.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 13) {
            instance.answerSlot13.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 14) {
            instance.answerSlot14.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 15) {
            instance.answerSlot15.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 16) {
            instance.answerSlot16.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 17) {
            instance.answerSlot17.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 18) {
            instance.answerSlot18.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 19) {
            instance.answerSlot19.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 20) {
            instance.answerSlot20.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 21) {
            instance.answerSlot21.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 22) {
            instance.answerSlot22.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 23) {
            instance.answerSlot23.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 24) {
            instance.answerSlot24.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 25) {
            instance.answerSlot25.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 26) {
            instance.answerSlot26.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 27) {
            instance.answerSlot27.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 28) {
            instance.answerSlot28.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        } else if (instance.currentSlot == 29) {
            instance.answerSlot29.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }else if (instance.currentSlot == 30) {
            instance.answerSlot30.setBackground(ResourcesCompat.getDrawable(instance.getResources(), 2131231125, null));
        }
    }
    /**
     * Moves currentSlot to the next slot that takes a letter, crossing from the end of one word to
     * the start of the next, and every path ends in checkAnswer. With jump true it skips slots
     * that already hold text by calling itself; each call raises currentSlot by at least one and
     * no slot past 30 counts as filled, so the recursion ends.
     */
    public final void advanceSlot(boolean jump) {
        // A repaint is pending from restoreLetterButton. Clearing the flag first makes the reset
        // happen once per taken-back letter rather than on every advance.
        if (needsSlotReset) {
            needsSlotReset = false;
            setSlotBackgrounds(2131231117);
        }
            // The cursor always moves forward by one before the word-boundary checks. Example:
            // span 3 and five letters put the first word in slots 3 to 7. After slot 7,
            // currentSlot is 8 and 8 − 3 = 5 is not below 5. With a four-letter second word at
            // span 4, the cursor jumps to slot 14. The test currentSlot < span + 10 stops the jump
            // from moving the cursor backwards.
            currentSlot++;
            if (currentSlot - firstWordSpan >= firstWordLength && currentSlot < secondWordSpan + 10 && secondWordLength > 0) {
                currentSlot = secondWordSpan + 10;
            }
            // Same step from word two to word three: with secondWordSpan 4 and four letters, slot
            // 18 gives 18 − 4 = 14 ≥ 4 + 10, so currentSlot becomes 20 + thirdWordSpan, for
            // example 24 for a three-letter third word.
            if (currentSlot - secondWordSpan >= secondWordLength + 10 && currentSlot < thirdWordSpan + 20 && thirdWordLength > 0) {
                currentSlot = thirdWordSpan + 20;
            }
            // True when the new current slot already holds text as judged by
            // HintSetter.textEquals. This happens after focusSlot emptied a slot in the middle of
            // a word and that gap is then refilled, leaving the cursor on the next, still-filled
            // slot.
            if (currentSlot == 1 && !HintSetter.textEquals(answerSlot1, "") ||
                currentSlot == 2 && !HintSetter.textEquals(answerSlot2, "")||
                currentSlot == 3 && !HintSetter.textEquals(answerSlot3, "") ||
                    currentSlot == 4 && !HintSetter.textEquals(answerSlot4, "") ||
                    currentSlot == 5 && !HintSetter.textEquals(answerSlot5, "") ||
                    currentSlot == 6 && !HintSetter.textEquals(answerSlot6, "") ||
                    currentSlot == 7 && !HintSetter.textEquals(answerSlot7, "") ||
                    currentSlot == 8 && !HintSetter.textEquals(answerSlot8, "") ||
                    currentSlot == 9 && !HintSetter.textEquals(answerSlot9, "") ||
                    currentSlot == 10 && !HintSetter.textEquals(answerSlot10, "") ||
                    currentSlot == 11 && !HintSetter.textEquals(answerSlot11, "") ||
                    currentSlot == 12 && !HintSetter.textEquals(answerSlot12, "") ||
                    currentSlot == 13 && !HintSetter.textEquals(answerSlot13, "") ||
                    currentSlot == 14 && !HintSetter.textEquals(answerSlot14, "") ||
                    currentSlot == 15 && !HintSetter.textEquals(answerSlot15, "") ||
                    currentSlot == 16 && !HintSetter.textEquals(answerSlot16, "") ||
                    currentSlot == 17 && !HintSetter.textEquals(answerSlot17, "") ||
                    currentSlot == 18 && !HintSetter.textEquals(answerSlot18, "") ||
                    currentSlot == 19 && !HintSetter.textEquals(answerSlot19, "") ||
                    currentSlot == 20 && !HintSetter.textEquals(answerSlot20, "") ||
                    currentSlot == 21 && !HintSetter.textEquals(answerSlot21, "") ||
                    currentSlot == 22 && !HintSetter.textEquals(answerSlot22, "") ||
                    currentSlot == 23 && !HintSetter.textEquals(answerSlot23, "") ||
                    currentSlot == 24 && !HintSetter.textEquals(answerSlot24, "") ||
                    currentSlot == 25 && !HintSetter.textEquals(answerSlot25, "") ||
                    currentSlot == 26 && !HintSetter.textEquals(answerSlot26, "") ||
                    currentSlot == 27 && !HintSetter.textEquals(answerSlot27, "") ||
                    currentSlot == 28 && !HintSetter.textEquals(answerSlot28, "") ||
                    currentSlot == 29 && !HintSetter.textEquals(answerSlot29, "") ||
                    currentSlot == 30 && !HintSetter.textEquals(answerSlot30, "")) {
            // placeLetter passes true so the cursor hops over filled slots to the next gap; with
            // false the answer is only checked and the cursor stays on the filled slot.
            if(jump) {
                advanceSlot(true);
            } else {
                checkAnswer();
            }
        } else {
                // An empty slot, or a position past the last slot, ends the move. checkAnswer then
                // does nothing unless the typed text already has the name's full length.
                checkAnswer();
            }


    }
    /**
     * Builds the 21 button letters for the current team. They are the name's characters in order,
     * with a random letter in place of every space and in every position past the end of the name.
     * The letters are shuffled and written to the buttons in upper case, and slotKeys travels with
     * them through the shuffle so answerPositions can record where each real letter landed.
     */
    public final void shuffleLetters() {
        String teamName = (String) teamNames.get(currentIndex);
        shuffledLetters = new ArrayList<>();
        answerPositions = new ArrayList<>();
        slotPositions = new ArrayList<>();
        slotKeys = new ArrayList<>();

        // Positions 0 to 20 map to buttons 1 to 21. For a four-letter name such as "Abcd",
        // positions 0 to 3 take A, b, c, d with keys 101 to 104, and positions 4 to 20 take random
        // letters with keys 5 to 21. Characters past position 20 of a name get no button.
        for (int i = 0; i < 21; i++) {
            if (i < teamName.length()) {
                // A space is never offered as a button: its position gets a random letter and a
                // small key, so it counts as a filler.
                if (teamName.substring(i, (i + 1)).equalsIgnoreCase(" ")) {
                    shuffledLetters.add(alphabet.get(random.nextInt(26)));
                    slotKeys.add(i + 1);
                } else {
                    shuffledLetters.add(teamName.substring(i, (i + 1)));
                    slotKeys.add(i + 100 + 1);
                }
            } else {
                // Past the end of the name every position becomes a filler, so a four-letter name
                // leaves 17 random buttons.
                shuffledLetters.add(alphabet.get(random.nextInt(26)));
                slotKeys.add(i + 1);
            }
            // slotPositions receives 1 to 21 in order and is left out of the shuffle below.
            slotPositions.add(i + 1);
        }
        // Fisher–Yates again: both lists swap at the same two indices on each step, so the key at
        // any position still tells where the letter there came from.
        ThreadLocalRandom ran = ThreadLocalRandom.current();
        int rand = 0;
        for (int i = shuffledLetters.size() - 1; i > 0; i--) {
            rand = ran.nextInt(i + 1);
            String temp = (String) shuffledLetters.get(rand);
            shuffledLetters.set(rand, shuffledLetters.get(i));
            shuffledLetters.set(i, temp);

            Integer tempInt = (Integer) slotKeys.get(rand);
            slotKeys.set(rand, slotKeys.get(i));
            slotKeys.set(i, tempInt);
        }
        // Scans keys from 101 upward in name order; a key found at list index k means button k + 1
        // holds that letter. Spaces never got a key in this range, so they are skipped and
        // answerPositions has one entry per letter. For "Abcd", if key 101 was shuffled to index
        // 6, the first entry is 7.
        for (int i = 100 + 1; i < ((String) teamNames.get(currentIndex)).length() + 100 + 2; i++) {
            if (slotKeys.contains(i)) {
                int slot = slotKeys.indexOf(i) + 1;
                answerPositions.add(slot);
            }
        }
            // Each button shows the letter at index (button number − 1). toUpperCase makes the
            // name's lower-case letters match the filler capitals, and checkAnswer compares
            // without regard to case anyway.
            choiceButton1.setText(((String) shuffledLetters.get(0)).toUpperCase());
            choiceButton2.setText(((String) shuffledLetters.get(1)).toUpperCase());
            choiceButton3.setText(((String) shuffledLetters.get(2)).toUpperCase());
            choiceButton4.setText(((String) shuffledLetters.get(3)).toUpperCase());
            choiceButton5.setText(((String) shuffledLetters.get(4)).toUpperCase());
            choiceButton6.setText(((String) shuffledLetters.get(5)).toUpperCase());
            choiceButton7.setText(((String) shuffledLetters.get(6)).toUpperCase());
            choiceButton8.setText(((String) shuffledLetters.get(7)).toUpperCase());
            choiceButton9.setText(((String) shuffledLetters.get(8)).toUpperCase());
            choiceButton10.setText(((String) shuffledLetters.get(9)).toUpperCase());
            choiceButton11.setText(((String) shuffledLetters.get(10)).toUpperCase());
            choiceButton12.setText(((String) shuffledLetters.get(11)).toUpperCase());
            choiceButton13.setText(((String) shuffledLetters.get(12)).toUpperCase());
            choiceButton14.setText(((String) shuffledLetters.get(13)).toUpperCase());
            choiceButton15.setText(((String) shuffledLetters.get(14)).toUpperCase());
            choiceButton16.setText(((String) shuffledLetters.get(15)).toUpperCase());
            choiceButton17.setText(((String) shuffledLetters.get(16)).toUpperCase());
            choiceButton18.setText(((String) shuffledLetters.get(17)).toUpperCase());
            choiceButton19.setText(((String) shuffledLetters.get(18)).toUpperCase());
            choiceButton20.setText(((String) shuffledLetters.get(19)).toUpperCase());
            choiceButton21.setText(((String) shuffledLetters.get(20)).toUpperCase());
    }

    /**
     * Copies the letter of choice button number slot into currentSlot, records that number in the
     * matching slotChoice field, hides the button and advances. Input is ignored once the last
     * check saw a full-length answer, and also when currentSlot has moved past lastSlot.
     */
    public static void placeLetter(PlayTimeWrite instance, int slot) {
        // Both strings are empty until checkAnswer first runs. Equal lengths mean every slot was
        // filled at the last check, for example nine characters for a nine-character name. Input
        // then stays locked until focusSlot frees a slot and the resulting checkAnswer makes
        // typedAnswer shorter.
        if (!instance.correctAnswer.equalsIgnoreCase("") && !instance.typedAnswer.equalsIgnoreCase("")) {
            if (instance.correctAnswer.length() == instance.typedAnswer.length()) {
              return;
            }
        }
        /*******************************
         * Then if current slot is not past
         * the last slot
         * Copy clicked button's letter into the current slot
         * and set that button's position flag
         **************************************/
        if (instance.currentSlot <= instance.lastSlot) {
            // Numbers 1 to 20 pick their button directly and any other value falls to
            // choiceButton21, so an out-of-range number acts as 21.
            Button button = null;
            if (slot == 1) {
                button = instance.choiceButton1;
            } else if (slot == 2) {
                button = instance.choiceButton2;
            } else if (slot == 3) {
                button = instance.choiceButton3;
            } else if (slot == 4) {
                button = instance.choiceButton4;
            } else if (slot == 5) {
                button = instance.choiceButton5;
            } else if (slot == 6) {
                button = instance.choiceButton6;
            } else if (slot == 7) {
                button = instance.choiceButton7;
            } else if (slot == 8) {
                button = instance.choiceButton8;
            } else if (slot == 9) {
                button = instance.choiceButton9;
            } else if (slot == 10) {
                button = instance.choiceButton10;
            } else if (slot == 11) {
                button = instance.choiceButton11;
            } else if (slot == 12) {
                button = instance.choiceButton12;
            } else if (slot == 13) {
                button = instance.choiceButton13;
            } else if (slot == 14) {
                button = instance.choiceButton14;
            } else if (slot == 15) {
                button = instance.choiceButton15;
            }
            else if (slot == 16) {
                button = instance.choiceButton16;
            }
            else if (slot == 17) {
                button = instance.choiceButton17;
            }
            else if (slot == 18) {
                button = instance.choiceButton18;
            }
            else if (slot == 19) {
                button = instance.choiceButton19;
            } else if (slot == 20) {
                button = instance.choiceButton20;
            } else {
                button = instance.choiceButton21;
            }
            // The letter goes into whichever of the 30 slots is current. When every word fits in
            // ten letters, lastSlot is at most 30 and currentSlot starts at a span of at least 1,
            // so one branch matches.
            if (instance.currentSlot == 1) {
                instance.answerSlot1.setText(button.getText());
            instance.slotChoice1 = slot;
        } else if (instance.currentSlot == 2) {
            instance.answerSlot2.setText(button.getText());
            instance.slotChoice2 = slot;
        } else if (instance.currentSlot == 3) {
            instance.answerSlot3.setText(button.getText());
            instance.slotChoice3 = slot;
        } else if (instance.currentSlot == 4) {
            instance.answerSlot4.setText(button.getText());
            instance.slotChoice4 = slot;
        } else if (instance.currentSlot == 5) {
            instance.answerSlot5.setText(button.getText());
            instance.slotChoice5 = slot;
        } else if (instance.currentSlot == 6) {
            instance.answerSlot6.setText(button.getText());
            instance.slotChoice6 = slot;
        } else if (instance.currentSlot == 7) {
            instance.answerSlot7.setText(button.getText());
            instance.slotChoice7 = slot;
        } else if (instance.currentSlot == 8) {
            instance.answerSlot8.setText(button.getText());
            instance.slotChoice8 = slot;
        } else if (instance.currentSlot == 9) {
            instance.answerSlot9.setText(button.getText());
            instance.slotChoice9 = slot;
        } else if (instance.currentSlot == 10) {
            instance.answerSlot10.setText(button.getText());
            instance.slotChoice10 = slot;
        }
        else if (instance.currentSlot == 11) {
            instance.answerSlot11.setText(button.getText());
            instance.slotChoice11 = slot;
        }
        else if (instance.currentSlot == 12) {
            instance.answerSlot12.setText(button.getText());
            instance.slotChoice12 = slot;
        }
        else if (instance.currentSlot == 13) {
            instance.answerSlot13.setText(button.getText());
            instance.slotChoice13 = slot;
        }
        else if (instance.currentSlot == 14) {
            instance.answerSlot14.setText(button.getText());
            instance.slotChoice14 = slot;
        }
        else if (instance.currentSlot == 15) {
            instance.answerSlot15.setText(button.getText());
            instance.slotChoice15 = slot;
        }
        else if (instance.currentSlot == 16) {
            instance.answerSlot16.setText(button.getText());
            instance.slotChoice16 = slot;
        }
        else if (instance.currentSlot == 17) {
            instance.answerSlot17.setText(button.getText());
            instance.slotChoice17 = slot;
        }
        else if (instance.currentSlot == 18) {
            instance.answerSlot18.setText(button.getText());
            instance.slotChoice18 = slot;
        }
        else if (instance.currentSlot == 19) {
            instance.answerSlot19.setText(button.getText());
            instance.slotChoice19 = slot;
        }
        else if (instance.currentSlot == 20) {
            instance.answerSlot20.setText(button.getText());
            instance.slotChoice20 = slot;
        }
        else if (instance.currentSlot == 21) {
            instance.answerSlot21.setText(button.getText());
            instance.slotChoice21 = slot;
        }
        else if (instance.currentSlot == 22) {
            instance.answerSlot22.setText(button.getText());
            instance.slotChoice22 = slot;
        }
        else if (instance.currentSlot == 23) {
            instance.answerSlot23.setText(button.getText());
            instance.slotChoice23 = slot;
        }
        else if (instance.currentSlot == 24) {
            instance.answerSlot24.setText(button.getText());
            instance.slotChoice24 = slot;
        }
        else if (instance.currentSlot == 25) {
            instance.answerSlot25.setText(button.getText());
            instance.slotChoice25 = slot;
        }
        else if (instance.currentSlot == 26) {
            instance.answerSlot26.setText(button.getText());
            instance.slotChoice26 = slot;
        }
        else if (instance.currentSlot == 27) {
            instance.answerSlot27.setText(button.getText());
            instance.slotChoice27 = slot;
        }
        else if (instance.currentSlot == 28) {
            instance.answerSlot28.setText(button.getText());
            instance.slotChoice28 = slot;
        }
        else if (instance.currentSlot == 29) {
            instance.answerSlot29.setText(button.getText());
            instance.slotChoice29 = slot;
        }
        else if (instance.currentSlot == 30) {
            instance.answerSlot30.setText(button.getText());
            instance.slotChoice30 = slot;
        }
        // INVISIBLE keeps the button's space in the layout, so the other letter buttons do not
        // shift when one is used; restoreLetterButton makes it visible again with its text
        // unchanged.
        button.setVisibility(View.INVISIBLE);
        // Passing true lets the cursor skip slots that are already filled, so refilling a gap in
        // the middle of a word moves straight on to the next gap.
        instance.advanceSlot(true);

        }
    }
    /**
     * Rebuilds typedAnswer from the three rows, joining the words with single spaces, and compares
     * it with the current team name. Nothing happens until the two lengths match. Then a
     * case-insensitive match counts a solve, and a mismatch gives sound, vibration, a message and
     * a shaking logo; either case ends by starting a GameTimer held in feedbackTimer.
     */
    public final void checkAnswer() {
        typedAnswer = "";
        // Slots 1 to 9 are appended as they are, and slot 10 goes through HintSetter.readSlot
        // together with that builder, whose result becomes the first word. Collapsed slots are
        // read too, so their text has to be empty for the word to come out right.
        StringBuilder lastAnswer = new StringBuilder("").append(answerSlot1.getText()).append(answerSlot2.getText())
                .append(answerSlot3.getText()).append(answerSlot4.getText()).append(answerSlot5.getText())
                .append(answerSlot6.getText()).append(answerSlot7.getText()).append(answerSlot8.getText())
                .append(answerSlot9.getText());
        String firstWord = HintSetter.readSlot(answerSlot10, lastAnswer);
        typedAnswer = HintSetter.append(new StringBuilder(), typedAnswer, firstWord);
        // The second and third words are read only when setupRound found them, so a one-word name
        // gets no separator appended.
        if (secondWordLength > 0) {
            StringBuilder lastAnswer2 = new StringBuilder("").append(answerSlot11.getText()).append(answerSlot12.getText())
                    .append(answerSlot13.getText()).append(answerSlot14.getText()).append(answerSlot15.getText())
                    .append(answerSlot16.getText()).append(answerSlot17.getText()).append(answerSlot18.getText())
                    .append(answerSlot19.getText());
            String secondWord = HintSetter.readSlot(answerSlot20, lastAnswer2);
            typedAnswer = HintSetter.appendWithSeparator(new StringBuilder(), typedAnswer, " ", secondWord);
        }
        if (thirdWordLength > 0) {
            StringBuilder lastAnswer3 = new StringBuilder("").append(answerSlot21.getText()).append(answerSlot22.getText())
                    .append(answerSlot23.getText()).append(answerSlot24.getText()).append(answerSlot25.getText())
                    .append(answerSlot26.getText()).append(answerSlot27.getText()).append(answerSlot28.getText())
                    .append(answerSlot29.getText());
            String thirdWord = HintSetter.readSlot(answerSlot30, lastAnswer3);
            typedAnswer = HintSetter.appendWithSeparator(new StringBuilder(), typedAnswer, " ", thirdWord);
        }


        // The comparison uses the name as stored, with its original case and spaces.
        correctAnswer = (String) teamNames.get(currentIndex);
        // Length gates all feedback. For a ten-character name made of a five-letter and a
        // four-letter word, nine typed characters fall through silently with no sound or message,
        // and only at ten is the text judged.
        if (correctAnswer.length() == typedAnswer.length()) {
            // equalsIgnoreCase lets the upper-case button letters match a name stored in mixed
            // case.
            if (correctAnswer.equalsIgnoreCase(typedAnswer)) {
                if (soundOn) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }
                // The solve is counted before the timer for a correct answer starts, so whatever
                // that timer does when it runs sees the new total.
                ++solvedCount;
                setSlotBackgrounds(2131231126);
            // The started timer is kept so onDestroy can cancel it; each newly judged full-length
            // answer replaces the reference.
            feedbackTimer = new GameTimer(PlayTimeWrite.this, 1).start();

            }
            else {
                if (soundOn) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }
                // The vibrator is used only when vibrationOn is set; the one-shot effect lasts 300
                // ms at the device's default amplitude.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                Toast.makeText(this, getResources().getString(2131951782), Toast.LENGTH_LONG).show();

                // The shake moves the logo from 20 px left back to its place over 650 ms on a
                // bouncing curve. Any exception from the animation is printed and ignored so the
                // rest of the wrong-answer handling still runs.
                try {

                    ObjectAnimator ani = ObjectAnimator.ofFloat(logoView, "translationX", -20f, 0f);
                    ani.setDuration(650);
                    ani.setInterpolator(new BounceInterpolator());
                    ani.setRepeatCount(0);
                    ani.start();

                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                // A mismatch paints every slot with a drawable different from the one used for a
                // match, then starts GameTimer code 2.
                setSlotBackgrounds(2131231127);
                feedbackTimer = new GameTimer(PlayTimeWrite.this, 2).start();
            }

        }
    }
    /**
     * Sets needsSlotReset first so the next advanceSlot repaints all slots, then shows the
     * numbered button and rechecks. The recheck is what unlocks placeLetter, since the emptied
     * slot makes typedAnswer shorter than the name.
     */
    public final void restoreLetterButton(int id) {
        needsSlotReset = true;
        if (id == 1) {
            choiceButton1.setVisibility(View.VISIBLE);
        } else if (id == 2) {
            choiceButton2.setVisibility(View.VISIBLE);
        }else if (id == 3) {
            choiceButton3.setVisibility(View.VISIBLE);
        } else if (id == 4) {
            choiceButton4.setVisibility(View.VISIBLE);
        }else if (id == 5) {
            choiceButton5.setVisibility(View.VISIBLE);
        } else if (id == 6) {
            choiceButton6.setVisibility(View.VISIBLE);
        }else if (id == 7) {
            choiceButton7.setVisibility(View.VISIBLE);
        }else if (id == 8) {
            choiceButton8.setVisibility(View.VISIBLE);
        } else if (id == 9) {
            choiceButton9.setVisibility(View.VISIBLE);
        } else if (id == 10) {
            choiceButton10.setVisibility(View.VISIBLE);
        } else if (id == 11) {
            choiceButton11.setVisibility(View.VISIBLE);
        }else if (id == 12) {
            choiceButton12.setVisibility(View.VISIBLE);
        }else if (id == 13) {
            choiceButton13.setVisibility(View.VISIBLE);
        } else if (id == 14) {
            choiceButton14.setVisibility(View.VISIBLE);
        }
        else if (id == 15) {
            choiceButton15.setVisibility(View.VISIBLE);
        }
        else if (id == 16) {
            choiceButton16.setVisibility(View.VISIBLE);
        }
        else if (id == 17) {
            choiceButton17.setVisibility(View.VISIBLE);
        }
        else if (id == 18) {
            choiceButton18.setVisibility(View.VISIBLE);
        }
        else if (id == 19) {
            choiceButton19.setVisibility(View.VISIBLE);
        }
        else if (id == 20) {
            choiceButton20.setVisibility(View.VISIBLE);
        }
        else if (id == 21) {
            choiceButton21.setVisibility(View.VISIBLE);
        }
       checkAnswer();
    }
    /**
     * Empties the text of all 30 slots and nothing else. slotChoice fields, button visibility,
     * backgrounds, layout params and currentSlot stay as they are, so a caller wanting a fully
     * clean round has to reset those too.
     */
    public final void clearSlots() {
        answerSlot1.setText("");
        answerSlot2.setText("");
        answerSlot3.setText("");
        answerSlot4.setText("");
        answerSlot5.setText("");
        answerSlot6.setText("");
        answerSlot7.setText("");
        answerSlot8.setText("");
        answerSlot9.setText("");
        answerSlot10.setText("");
        answerSlot11.setText("");
        answerSlot12.setText("");
        answerSlot13.setText("");
        answerSlot14.setText("");
        answerSlot15.setText("");
        answerSlot16.setText("");
        answerSlot17.setText("");
        answerSlot18.setText("");
        answerSlot19.setText("");
        answerSlot20.setText("");
        answerSlot21.setText("");
        answerSlot22.setText("");
        answerSlot23.setText("");
        answerSlot24.setText("");
        answerSlot25.setText("");
        answerSlot26.setText("");
        answerSlot27.setText("");
        answerSlot28.setText("");
        answerSlot29.setText("");
        answerSlot30.setText("");
    }
    public AlertDialog dialog;
    /**
     * Intercepts only the back key. It shows a confirmation dialog and returns true so the key is
     * not handled again by the superclass. The positive button hands this activity and code 0 to
     * PlayTimeWriteHolder, and the negative one, with a null listener, just dismisses. Every other
     * key goes to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeWrite.this);
            builder.setIcon(2131755209);
            builder.setTitle(2131951658);
            builder.setMessage(getString(2131951755));
            builder.setNegativeButton(2131951647, null);
            builder.setPositiveButton(2131951711, new PlayTimeWriteHolder(this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows a dialog whose single positive button is wired to PlayTimeWriteHolder with code 2; the
     * dialog is built fresh on each call and is not kept in the dialog field.
     */
    public static void showNoticeDialog(PlayTimeWrite instance) {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setIcon(2131755209);
        builder.setTitle(2131951675);
        builder.setMessage(instance.getString(2131951708));
        builder.setPositiveButton(2131951711, new PlayTimeWriteHolder(instance, 2));
        builder.show();
    }
    /**
     * Two-button dialog: the negative button only dismisses, and the positive one is wired to
     * PlayTimeWriteHolder with code 1.
     */
    public static void showConfirmDialog(PlayTimeWrite instance) {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setIcon(2131755209);
        builder.setTitle(2131951668);
        builder.setMessage(instance.getString(2131951778));
        builder.setNegativeButton(2131951707, null);
        builder.setPositiveButton(2131951783, new PlayTimeWriteHolder(instance, 1));
        builder.show();
    }


    /********************************************************
     *  Admob ads (banner, interstitial and rewarded)
     */
    public final void loadBannerAd() {

// Create an ad request.
        try {
            // Requests a banner with a default AdRequest; any exception from building or loading
            // is printed and swallowed. The listener is set outside the try, so QuizAdListener
            // with code 11 is attached even when loadAd threw.
            com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        adView.setAdListener(new QuizAdListener(PlayTimeWrite.this, 11));
    }

    /**
     * Assigns the field adUnitId before every load, so a value set elsewhere does not reach
     * InterstitialAd.load. The result arrives asynchronously at InterstitialLoadCallback, which is
     * given this activity, a FullScreenCallback with code 0 and code 11. Exceptions are printed
     * and swallowed as in loadBannerAd.
     */
    public final void loadInterstitialAd() {
            adUnitId ="YOUR_INTERSTITIAL_AD_UNIT_ID";

        try {
            com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
            AdRequest adRequest = builder.build();
            FullScreenCallback fullScreenAdCallback = new FullScreenCallback(PlayTimeWrite.this, 0);
            InterstitialAd.load(PlayTimeWrite.this, adUnitId, adRequest,
                    new InterstitialLoadCallback(PlayTimeWrite.this, fullScreenAdCallback, 11));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Requests one rewarded ad with a default AdRequest. The local adUnitId hides the field of the
     * same name, so the field plays no part here. The load result is delivered asynchronously to
     * RewardedAdLoader, which gets a FullScreenCallback with code 1.
     */
    public final void loadRewardedAd() {
        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        AdRequest request = builder.build();

        FullScreenCallback fullScreenAdCallback = new FullScreenCallback(PlayTimeWrite.this, 1);
        RewardedAdLoader loadCallback =
                new RewardedAdLoader(PlayTimeWrite.this, fullScreenAdCallback, 12);

        RewardedAd.load(PlayTimeWrite.this, adUnitId, request, loadCallback);
    }
    /**
     * Releases what onCreate acquired. unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered, so each call sits in its own try, and a failure there
     * cannot stop the timers being cancelled or the player released.
     */
    @Override
    public final void onDestroy() {
        try {
            this.unregisterReceiver(connectivityReceiver);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        try {
            this.unregisterReceiver(connectivityReceiver);
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        // The time limit and the pause after an answer end with the screen, so neither can open
        // Result after the player left.
        introTimer.cancel();
        // feedbackTimer is still null if no full-length answer was ever judged, hence the test;
        // introTimer is always set by the end of onCreate.
        if (feedbackTimer != null) {
            feedbackTimer.cancel();
        }
        // Releasing frees the native player. Setting the field to null makes the null checks in
        // checkAnswer skip playback if a late call arrives.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // The superclass teardown runs last, after this class's own cleanup.
        super.onDestroy();
    }





    /**
     * Only forwards to the superclass. introTimer and feedbackTimer are CountDownTimers, which
     * keep counting while the activity is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only forwards to the superclass; nothing here restarts or adjusts the timers or the
     * chronometer.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

}
