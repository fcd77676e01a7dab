/*
 * Runs a free-play logo quiz screen. onCreate reads settings from shared preferences and fills
 * three parallel lists of club names, logo drawables and links, then hands off to startGame, which
 * shuffles them together, shows the first question and gives every button a FreePlayClickListener
 * with its own code. nextQuestion puts the logo at index current on screen and spreads the right
 * name plus three other random names over the four buttons, recording where the right one went in
 * correctSlot. onAnswerSelected compares a tapped slot with correctSlot, updates score, colours
 * the buttons, plays feedback and starts a FinishTimer. Banner, interstitial and rewarded ads load
 * through callback objects that receive this activity, and a connectivity receiver is registered
 * in startGame and unregistered in onDestroy.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import ui.ConnectivityReceiver;
import app.quiz.ui.FreePlayAdCallback;
import app.quiz.ui.FreePlayClickListener;
import app.quiz.ui.FreePlayDialogListener;
import ui.InitializationListener;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;
import app.quiz.ui.FinishTimer;

import android.animation.ObjectAnimator;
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
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.RequestConfiguration;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.core.content.res.ResourcesCompat;

public class FreePlay extends AppCompatActivity {

    /**
     * current is the position in the shuffled lists of the club whose logo is shown. correctSlot
     * (0 to 3) is the button holding that club's name, and slot1 and slot2 are the buttons given
     * the first two wrong names. index1 to index3 are the list positions those wrong names come
     * from, and score goes up once per correct answer.
     */
    public int hintsUsed, current = 0, correctSlot, score = 0, slot1, slot2, index1, index2, index3;
    /**
     * Hint count used when the preferences hold no "hints" value yet.
     */
    public final int defaultHints = 20;
    /**
     * startTime is taken from System.currentTimeMillis at the end of startGame; playFreePlayCount
     * and bestTime are read from preferences in onCreate.
     */
    public long startTime = 0, playFreePlayCount, bestTime;
    /**
     * Gate that lets only the first tap of a question count: onAnswerSelected clears it, and none
     * of the methods here set it back to true.
     */
    public Boolean canAnswer = true;
    public AdView adView;
    public Button optionA, optionB, optionC, optionD;
    public ImageView logoView;
    public TextView progressView, hintsView;
    public Intent intent;
    /**
     * Parallel lists: the same index in names, urls and logos refers to the same club, and shuffle
     * keeps that by swapping all three in step.
     */
    public ArrayList<String> names, urls;
    public ArrayList<Integer> logos;
    public Random random;
    public SharedPreferences prefs;
    /**
     * Interstitial unit id; loadInterstitial writes it again before each load, while loadRewarded
     * uses its own local id instead of this field.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID", league;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * answerCount is set back to 0 on each accepted answer; hints holds the count shown in
     * hintsView.
     */
    public int answerCount = 0, hints;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog dialogHolder;
    /**
     * Answer sound, created in onCreate. It can be null, so every use checks it first, and
     * onDestroy releases it.
     */
    public MediaPlayer sound;
    public Vibrator vibrator;
    public boolean soundOn, vibrationOn;

    /**
     * Handles a chosen slot, where 0 to 3 mean buttons A to D and any other value is treated as D.
     * For example, with correctSlot 2 and userAnswer 0, button A gets the drawable used for wrong
     * picks, the logo shakes, and C then gets the drawable used for the right slot, so the player
     * sees both. With userAnswer 2, only C changes and score goes up by one.
     */
    public final void onAnswerSelected(int userAnswer) {
        if (canAnswer) {
            // Cleared first so that further taps during the feedback are ignored.
            canAnswer = false;
            // All four buttons are made visible again before the result is shown, so the
            // highlighted correct button can always be seen.
            optionA.setVisibility(View.VISIBLE);
            optionB.setVisibility(View.VISIBLE);
            optionC.setVisibility(View.VISIBLE);
            optionD.setVisibility(View.VISIBLE);
            answerCount = 0;
            if (userAnswer == correctSlot) {
                // The same sound is played for right and wrong answers; only a wrong answer also
                // vibrates.
                if (soundOn) {
                    if (sound != null) {
                        sound.start();
                    }
                }
                // Only right answers change score; a wrong one leaves it as it was.
                score++;
            } else {
                if (soundOn) {
                    if (sound != null) {
                        sound.start();
                    }
                }
                if (vibrationOn) {
                    // One 300 ms pulse at the default strength; vibrator is never null-checked
                    // here and comes from getSystemService in onCreate.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Marks the button the player chose with the drawable that is used only for wrong
                // picks.
                if (userAnswer == 0) {
                    optionA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                } else if (userAnswer == 1) {
                    optionB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                } else if (userAnswer == 2) {
                    optionC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                } else {
                    optionD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                }
                // Shakes the logo: it starts 20 pixels to the left and bounces back to its place
                // over 650 ms, once. Any failure is printed, and the answer still completes.
                try {
                    final ObjectAnimator a = ObjectAnimator.ofFloat(logoView, "translationX", -20, 0);
                    a.setDuration(650);
                    a.setInterpolator(new BounceInterpolator());
                    a.setRepeatCount(0);
                    a.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs for right and wrong answers alike, so the correct button gets its highlight
            // after every accepted tap.
            if (correctSlot == 0) {
                optionA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            } else if (correctSlot == 1) {
                optionB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            } else if (correctSlot == 2) {
                optionC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            } else {
                optionD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            }
            // Started only after score and colours are updated, with this activity and code 0.
            FinishTimer t = new FinishTimer(this, 0);
            t.start();
        }
    }

    /**
     * Requests an interstitial with the adUnitId field. The result arrives asynchronously in
     * InterstitialLoadCallback, which also receives a FreePlayAdCallback with code 0. Exceptions
     * from building or sending the request are printed and otherwise ignored.
     */
    public final void loadInterstitial() {
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            FreePlayAdCallback adCallback = new FreePlayAdCallback(this, 0);
            // FreePlay.this and this are the same activity here; the loader needs it as its
            // context.
            InterstitialAd.load(FreePlay.this, adUnitId, adRequest, new InterstitialLoadCallback(this, adCallback, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a rewarded ad. Its local adUnitId hides the field, and the FreePlayAdCallback here
     * uses code 1. Unlike the other two loaders it has no try block, so an exception reaches the
     * caller.
     */
    public final void loadRewarded() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        FreePlayAdCallback adCallback = new FreePlayAdCallback(this, 1);
        RewardedAd.load(this, adUnitId, adRequest, new RewardedAdLoader(this, adCallback, 0));
    }

    /**
     * Loads the banner into adView; the QuizAdListener is set after the try block, so it is
     * attached even when loadAd throws.
     */
    public final void loadBanner() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.setAdListener(new QuizAdListener(this, 0));
    }

    /**
     * Builds one question from current: the logo comes from logos, the right name goes to a random
     * button, and three other names fill the rest. Each do-while draws again until its index
     * differs from current and from the earlier picks, so the four names are different list
     * entries. That needs at least four names; with fewer, a loop can never finish.
     */
    public final void nextQuestion() {
        // The logo is set as the view's background, not as its image source.
        logoView.setBackgroundResource(logos.get(current));
        int rand;
        do {
            // nextInt(names.size()) returns 0 up to size minus 1, so each drawn index is valid for
            // all three parallel lists.
            rand = random.nextInt(names.size());
            index1 = rand;
        } while (rand == current);
        do {
            rand = random.nextInt(names.size());
            index2 = rand;
        } while (rand == current || rand == index1);
        do {
            rand = random.nextInt(names.size());
            index3 = rand;
        } while (rand == current || rand == index2 || rand == index1);
        // Random slot 0 to 3 for the right name; each branch below keeps that same value.
        correctSlot = random.nextInt(4);
        if (correctSlot == 0) {
            optionA.setText(names.get(current));
            correctSlot = 0;
        } else if (correctSlot == 1) {
            optionB.setText(names.get(current));
            correctSlot = 1;
        } else if (correctSlot == 2) {
            optionC.setText(names.get(current));
            correctSlot = 2;
        } else {
            optionD.setText(names.get(current));
            correctSlot = 3;
        }
        // Redraws until slot1 differs from correctSlot, so the first wrong name never overwrites
        // the right one.
        do {
            slot1 = random.nextInt(4);
        } while (slot1 == correctSlot);
        if (slot1 == 0) {
            optionA.setText(names.get(index1));
            slot1 = 0;
        } else if (slot1 == 1) {
            optionB.setText(names.get(index1));
            slot1 = 1;
        } else if (slot1 == 2) {
            optionC.setText(names.get(index1));
            slot1 = 2;
        } else {
            optionD.setText(names.get(index1));
            slot1 = 3;
        }
        // slot2 must differ from both earlier slots, which leaves exactly one free slot for the
        // third wrong name.
        do {
            slot2 = random.nextInt(4);
        } while (slot2 == slot1 || slot2 == correctSlot);
        if (slot2 == 0) {
            optionA.setText(names.get(index2));
            slot2 = 0;
        } else if (slot2 == 1) {
            optionB.setText(names.get(index2));
            slot2 = 1;
        } else if (slot2 == 2) {
            optionC.setText(names.get(index2));
            slot2 = 2;
        } else if (slot2 == 3) {
            optionD.setText(names.get(index2));
            slot2 = 3;
        }

        // the slots 0..3 add up to 6, so the remaining one is what is left over
        int slot3 = 6 - correctSlot - slot1 - slot2;

        // Worked example: correctSlot 2, slot1 0 and slot2 3 give slot3 = 6 - 2 - 0 - 3 = 1, so
        // button B gets the third wrong name.
        if (slot3 == 0) {
            optionA.setText(names.get(index3));
        } else if (slot3 == 1) {
            optionB.setText(names.get(index3));
        } else if (slot3 == 2) {
            optionC.setText(names.get(index3));
        } else if (slot3 == 3) {
            optionD.setText(names.get(index3));
        }
    }
    // shuffles logos, names and urls with the same permutation
    public final void shuffle() {
        // Fisher-Yates walk from the end: each position i swaps with a random position from 0 to
        // i, so every order is equally likely. With three clubs, i = 2 swaps with one of 0, 1 or
        // 2, then i = 1 swaps with 0 or 1. The bound comes from logos, so names and urls must be
        // at least as long.
        Random rnd = ThreadLocalRandom.current();
        for (int i = logos.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // The same index pair is swapped in all three lists, so a club's name, logo and link
            // stay together.
            Integer a = logos.get(index);
            logos.set(index, logos.get(i));
            logos.set(i, a);
            String t = names.get(index);
            names.set(index, names.get(i));
            names.set(i, t);
            String u = urls.get(index);
            urls.set(index, urls.get(i));
            urls.set(i, u);
        }
    }

    /**
     * Finds the views, reads preferences and loads the club data, then passes the four navigation
     * images to startGame. The lists must be filled before startGame shuffles them and shows the
     * first question.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIds = new ArrayList<>();
        // The test-device list goes into the request configuration that the ads SDK is given.
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, deviceIds, 1);
        // Initialization is started with an InitializationListener, and the request configuration
        // is applied right after. Both come before startGame loads any ad.
        MobileAds.initialize(this, new InitializationListener(0));
        MobileAds.setRequestConfiguration(requestConfiguration);
        adView = findViewById(2131361935);
        optionA = findViewById(2131362032);
        optionB = findViewById(2131362065);
        optionC = findViewById(2131362069);
        optionD = findViewById(2131362072);
        logoView = findViewById(2131362263);
        progressView = findViewById(2131362608);
        ImageView infoDisplay = findViewById(2131362234);
        ImageView backDisplay = findViewById(2131362233);
        ImageView nextDisplay = findViewById(2131362265);
        hintsView = findViewById(2131362578);
        ImageView quitNav = findViewById(2131362246);
        // league is read from the launching intent and is null when that extra is absent.
        league = getIntent().getStringExtra("league");
        // Settings and progress share one private preferences file. Each read falls back to a
        // default when its key is missing, such as 20 hints or sound and vibration on.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Joining with an empty string turns the int into text; passing the int itself to setText
        // would make TextView treat it as a resource id.
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playFreePlayCount = prefs.getLong("playFreePlay", 0);
        // Defaults to 1000000000 when no best time has been stored.
        bestTime = prefs.getLong("freePlayBestTime", 1000000000);
        // May be null; onAnswerSelected checks for that before playing.
        sound = MediaPlayer.create(getApplicationContext(), 2131886080);
        // onAnswerSelected uses this without a null check whenever vibration is on.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        names = new ArrayList<>();
        logos = new ArrayList<>();
        urls = new ArrayList<>();
        // Fills the three lists in club order, with one entry per club in each.
        fillClubs(names, logos, urls);
        startGame(infoDisplay, backDisplay, nextDisplay, quitNav);
    }

    /**
     * Adds the 166 clubs to the three parallel lists: names, logo drawable ids and Wikipedia links,
     * in the same club order. The other choose-answer screens take their clubs from here too.
     */
    public static void fillClubs(ArrayList<String> names, ArrayList<Integer> logos, ArrayList<String> urls) {
        // Order matters here: the nth name, nth logo and nth url describe the same club. An entry
        // added or removed in one list must be matched at the same position in the other two.
        names.add("Crvena Zvezda");
        names.add("Partizan");
        names.add("Budućnost");
        names.add("Cedevita Olimpija");
        names.add("Cibona");
        names.add("Igokea");
        names.add("Koper Primorska");
        names.add("Krka");
        names.add("Mega Soccerbet");
        names.add("Mornar");
        names.add("Split");
        names.add("Zadar");
        names.add("Barcelona");
        names.add("Real Madrid");
        names.add("Baskonia");
        names.add("Unicaja");
        names.add("Valencia");
        names.add("Zaragoza");
        names.add("Baxi Manresa");
        names.add("Bilbao Basket");
        names.add("Estudiantes");
        names.add("Fuenlabrada");
        names.add("Gipuzkoa");
        names.add("Gran Canaria");
        names.add("Iberostar Tenerife");
        names.add("Joventut Badalona");
        names.add("Monbus Obradoiro");
        names.add("Morabanc Andorra");
        names.add("Murcia");
        names.add("Real Betis");
        names.add("San Pablo Burgos");
        names.add("Bayern Munich");
        names.add("Alba Berlin");
        names.add("Baskets Oldenburg");
        names.add("BBC Bayreuth");
        names.add("BG Gottingen");
        names.add("Brose Bamberg");
        names.add("Crailsheim Merlins");
        names.add("Giessen");
        names.add("Hamburg Towers");
        names.add("Löwen Braunschweig");
        names.add("Medi Bayreuth");
        names.add("MHP Riesen");
        names.add("Niners Chemnitz");
        names.add("Oliver Wurzburg");
        names.add("Rasta Vechta");
        names.add("Science City Jena");
        names.add("Skyliners Frankfurt");
        names.add("Syntainics MBC");
        names.add("Telekom Baskets Bonn");
        names.add("Ulm");
        names.add("Atlanta Hawks");
        names.add("Boston Celtics");
        names.add("Brooklyn Nets");
        names.add("Charlotte Hornets");
        names.add("Chicago Bulls");
        names.add("Cleveland Cavaliers");
        names.add("Dallas Mavericks");
        names.add("Denver Nuggets");
        names.add("Detroit Pistons");
        names.add("Golden State Warriors");
        names.add("Houston Rockets");
        names.add("Indiana Pacers");
        names.add("Los Angeles Clippers");
        names.add("Los Angeles Lakers");
        names.add("Memphis Grizzlies");
        names.add("Miami Heat");
        names.add("Milwaukee Bucks");
        names.add("Minnesota Timberwolves");
        names.add("New Orleans Pelicans");
        names.add("New York Knicks");
        names.add("Oklahoma City Thunder");
        names.add("Orlando Magic");
        names.add("Philadelphia 76ers");
        names.add("Phoenix Suns");
        names.add("Portland Trail Blazers");
        names.add("Sacramento Kings");
        names.add("San Antonio Spurs");
        names.add("Toronto Raptors");
        names.add("Utah Jazz");
        names.add("Washington Wizards");
        names.add("Braun Sheffield Sharks");
        names.add("Bristol Flyers");
        names.add("Cheshire Phoenix");
        names.add("Glasgow Rocks");
        names.add("Leicester Riders");
        names.add("London Lions");
        names.add("Newcastle Eagles");
        names.add("Plymouth Raiders");
        names.add("Surrey Scorchers");
        names.add("Worcester Wolves");
        names.add("Afyon Belediye");
        names.add("Anadolu Efes");
        names.add("Arel");
        names.add("Bahcesehir Koleji");
        names.add("Besiktas Sompo Japan");
        names.add("Darussafaka Dogus");
        names.add("Fenerbahce Beko");
        names.add("Frutti Extra Bursaspor");
        names.add("Galatasaray Doga Sigorta");
        names.add("Gaziantep Basketbol");
        names.add("Ormanspor");
        names.add("Petkim Spor");
        names.add("Pınar Karsıyaka");
        names.add("Tofas");
        names.add("Türk Telekom");
        names.add("Aek");
        names.add("Aris");
        names.add("Ionikos Nikaias");
        names.add("Iraklis Thessaloniki");
        names.add("Kolossos Rodou");
        names.add("Larisa");
        names.add("Panathinaikos");
        names.add("Olympiacos");
        names.add("Panionios");
        names.add("Paok");
        names.add("Peristeri");
        names.add("Promitheas Patras");
        names.add("Aquila Basket Trento");
        names.add("Brescia Leonessa");
        names.add("Cantu");
        names.add("Dinamo Sassari");
        names.add("Fortitudo Bologna");
        names.add("New Basket Brindisi");
        names.add("Olimpia Milano");
        names.add("Reggiana");
        names.add("Reyer Venezia");
        names.add("Sutor");
        names.add("Treviso");
        names.add("Trieste");
        names.add("Vanoli Cremona");
        names.add("Varese");
        names.add("Virtus Bologna");
        names.add("Virtus Roma");
        names.add("Astana");
        names.add("Avtodor Saratov");
        names.add("CSKA");
        names.add("Enisey");
        names.add("Kalev");
        names.add("Khimki");
        names.add("Lokomotiv Kuban");
        names.add("Nizhny Novgorod");
        names.add("Parma");
        names.add("Tsmoki Minsk");
        names.add("Unics Kazan");
        names.add("Vef Riga");
        names.add("Zenit");
        names.add("Zielona Gora");
        names.add("AS Monaco Basket");
        names.add("Asvel");
        names.add("BCM Gravelines Dunkerque");
        names.add("Boulazac Dordogne");
        names.add("Champagne Chalons Reims");
        names.add("Cholet");
        names.add("Elan Bearnais");
        names.add("Elan Chalon");
        names.add("Essm Le Portel");
        names.add("JDA Dijon");
        names.add("JL Bourg");
        names.add("Le Mans Sarthe");
        names.add("Levallois Metropolitans");
        names.add("Limoges CSP");
        names.add("Nanterre");
        names.add("Orleans Loiret");
        names.add("Chorale Roanne");
        names.add("Sig Strasbourg");
        // Logo drawable ids, in the same club order as the names above.
        logos.add(2131755077);
        logos.add(2131755164);
        logos.add(2131755066);
        logos.add(2131755068);
        logos.add(2131755074);
        logos.add(2131755108);
        logos.add(2131755118);
        logos.add(2131755119);
        logos.add(2131755134);
        logos.add(2131755143);
        logos.add(2131755186);
        logos.add(2131755213);
        logos.add(2131755021);
        logos.add(2131755175);
        logos.add(2131755051);
        logos.add(2131755199);
        logos.add(2131755203);
        logos.add(2131755214);
        logos.add(2131755052);
        logos.add(2131755058);
        logos.add(2131755088);
        logos.add(2131755093);
        logos.add(2131755097);
        logos.add(2131755100);
        logos.add(2131755104);
        logos.add(2131755114);
        logos.add(2131755140);
        logos.add(2131755141);
        logos.add(2131755144);
        logos.add(2131755174);
        logos.add(2131755182);
        logos.add(2131755053);
        logos.add(2131755010);
        logos.add(2131755050);
        logos.add(2131755054);
        logos.add(2131755057);
        logos.add(2131755065);
        logos.add(2131755076);
        logos.add(2131755096);
        logos.add(2131755102);
        logos.add(2131755131);
        logos.add(2131755133);
        logos.add(2131755136);
        logos.add(2131755150);
        logos.add(2131755154);
        logos.add(2131755173);
        logos.add(2131755183);
        logos.add(2131755185);
        logos.add(2131755189);
        logos.add(2131755190);
        logos.add(2131755198);
        logos.add(2131755018);
        logos.add(2131755059);
        logos.add(2131755064);
        logos.add(2131755070);
        logos.add(2131755072);
        logos.add(2131755075);
        logos.add(2131755079);
        logos.add(2131755081);
        logos.add(2131755082);
        logos.add(2131755099);
        logos.add(2131755103);
        logos.add(2131755109);
        logos.add(2131755129);
        logos.add(2131755130);
        logos.add(2131755135);
        logos.add(2131755137);
        logos.add(2131755138);
        logos.add(2131755139);
        logos.add(2131755147);
        logos.add(2131755148);
        logos.add(2131755152);
        logos.add(2131755156);
        logos.add(2131755167);
        logos.add(2131755168);
        logos.add(2131755171);
        logos.add(2131755180);
        logos.add(2131755181);
        logos.add(2131755192);
        logos.add(2131755202);
        logos.add(2131755210);
        logos.add(2131755061);
        logos.add(2131755063);
        logos.add(2131755071);
        logos.add(2131755098);
        logos.add(2131755122);
        logos.add(2131755128);
        logos.add(2131755149);
        logos.add(2131755170);
        logos.add(2131755187);
        logos.add(2131755212);
        logos.add(2131755009);
        logos.add(2131755011);
        logos.add(2131755013);
        logos.add(2131755020);
        logos.add(2131755056);
        logos.add(2131755080);
        logos.add(2131755089);
        logos.add(2131755092);
        logos.add(2131755094);
        logos.add(2131755095);
        logos.add(2131755158);
        logos.add(2131755166);
        logos.add(2131755169);
        logos.add(2131755191);
        logos.add(2131755197);
        logos.add(2131755008);
        logos.add(2131755014);
        logos.add(2131755110);
        logos.add(2131755111);
        logos.add(2131755117);
        logos.add(2131755120);
        logos.add(2131755160);
        logos.add(2131755155);
        logos.add(2131755161);
        logos.add(2131755162);
        logos.add(2131755165);
        logos.add(2131755172);
        logos.add(2131755012);
        logos.add(2131755062);
        logos.add(2131755067);
        logos.add(2131755083);
        logos.add(2131755090);
        logos.add(2131755146);
        logos.add(2131755153);
        logos.add(2131755176);
        logos.add(2131755178);
        logos.add(2131755188);
        logos.add(2131755193);
        logos.add(2131755194);
        logos.add(2131755204);
        logos.add(2131755205);
        logos.add(2131755207);
        logos.add(2131755208);
        logos.add(2131755016);
        logos.add(2131755019);
        logos.add(2131755078);
        logos.add(2131755086);
        logos.add(2131755115);
        logos.add(2131755116);
        logos.add(2131755127);
        logos.add(2131755151);
        logos.add(2131755163);
        logos.add(2131755196);
        logos.add(2131755200);
        logos.add(2131755206);
        logos.add(2131755215);
        logos.add(2131755216);
        logos.add(2131755015);
        logos.add(2131755017);
        logos.add(2131755055);
        logos.add(2131755060);
        logos.add(2131755069);
        logos.add(2131755073);
        logos.add(2131755084);
        logos.add(2131755085);
        logos.add(2131755087);
        logos.add(2131755112);
        logos.add(2131755113);
        logos.add(2131755121);
        logos.add(2131755123);
        logos.add(2131755125);
        logos.add(2131755145);
        logos.add(2131755157);
        logos.add(2131755179);
        logos.add(2131755184);
        // Article links, in the same club order as names and logos.
        urls.add("https://en.wikipedia.org/wiki/KK_Crvena_zvezda");
        urls.add("https://en.wikipedia.org/wiki/KK_Partizan");
        urls.add("https://en.wikipedia.org/wiki/KK_Budućnost");
        urls.add("https://en.wikipedia.org/wiki/KK_Cedevita_Olimpija");
        urls.add("https://en.wikipedia.org/wiki/KK_Cibona");
        urls.add("https://en.wikipedia.org/wiki/KK_Igokea");
        urls.add("https://en.wikipedia.org/wiki/KK_Koper_Primorska");
        urls.add("https://en.wikipedia.org/wiki/KK_Krka");
        urls.add("https://en.wikipedia.org/wiki/KK_Mega_Basket");
        urls.add("https://en.wikipedia.org/wiki/KK_Mornar_Bar");
        urls.add("https://en.wikipedia.org/wiki/KK_Split");
        urls.add("https://en.wikipedia.org/wiki/KK_Zadar");
        urls.add("https://en.wikipedia.org/wiki/FC_Barcelona_Bàsquet");
        urls.add("https://en.wikipedia.org/wiki/Real_Madrid_Baloncesto");
        urls.add("https://en.wikipedia.org/wiki/Saski_Baskonia");
        urls.add("https://en.wikipedia.org/wiki/Baloncesto_Málaga");
        urls.add("https://en.wikipedia.org/wiki/Valencia_Basket");
        urls.add("https://en.wikipedia.org/wiki/Basket_Zaragoza");
        urls.add("https://en.wikipedia.org/wiki/Bàsquet_Manresa");
        urls.add("https://en.wikipedia.org/wiki/Bilbao_Basket");
        urls.add("https://en.wikipedia.org/wiki/CB_Estudiantes");
        urls.add("https://en.wikipedia.org/wiki/Baloncesto_Fuenlabrada");
        urls.add("https://en.wikipedia.org/wiki/Gipuzkoa_Basket");
        urls.add("https://en.wikipedia.org/wiki/CB_Gran_Canaria");
        urls.add("https://en.wikipedia.org/wiki/CB_1939_Canarias");
        urls.add("https://en.wikipedia.org/wiki/Club_Joventut_Badalona");
        urls.add("https://en.wikipedia.org/wiki/Obradoiro_CAB");
        urls.add("https://en.wikipedia.org/wiki/BC_Andorra");
        urls.add("https://en.wikipedia.org/wiki/UCAM_Murcia_CB");
        urls.add("https://en.wikipedia.org/wiki/Real_Betis_Baloncesto");
        urls.add("https://en.wikipedia.org/wiki/CB_Miraflores");
        urls.add("https://en.wikipedia.org/wiki/FC_Bayern_Munich_(basketball)");
        urls.add("https://en.wikipedia.org/wiki/Alba_Berlin");
        urls.add("https://en.wikipedia.org/wiki/Baskets_Oldenburg");
        urls.add("https://en.wikipedia.org/wiki/Medi_Bayreuth");
        urls.add("https://en.wikipedia.org/wiki/BG_Göttingen");
        urls.add("https://en.wikipedia.org/wiki/Brose_Bamberg");
        urls.add("https://en.wikipedia.org/wiki/Crailsheim_Merlins");
        urls.add("https://en.wikipedia.org/wiki/Giessen_46ers");
        urls.add("https://en.wikipedia.org/wiki/Hamburg_Towers");
        urls.add("https://en.wikipedia.org/wiki/Basketball_Löwen_Braunschweig");
        urls.add("https://en.wikipedia.org/wiki/Medi_Bayreuth");
        urls.add("https://en.wikipedia.org/wiki/Riesen_Ludwigsburg");
        urls.add("https://en.wikipedia.org/wiki/Niners_Chemnitz");
        urls.add("https://en.wikipedia.org/wiki/S.Oliver_Würzburg");
        urls.add("https://en.wikipedia.org/wiki/SC_Rasta_Vechta");
        urls.add("https://en.wikipedia.org/wiki/Science_City_Jena");
        urls.add("https://en.wikipedia.org/wiki/Skyliners_Frankfurt");
        urls.add("https://en.wikipedia.org/wiki/Mitteldeutscher_BC");
        urls.add("https://en.wikipedia.org/wiki/Telekom_Baskets_Bonn");
        urls.add("https://en.wikipedia.org/wiki/Ratiopharm_Ulm");
        urls.add("https://en.wikipedia.org/wiki/Atlanta_Hawks");
        urls.add("https://en.wikipedia.org/wiki/Boston_Celtics");
        urls.add("https://en.wikipedia.org/wiki/Brooklyn_Nets");
        urls.add("https://en.wikipedia.org/wiki/Charlotte_Hornets");
        urls.add("https://en.wikipedia.org/wiki/Chicago_Bulls");
        urls.add("https://en.wikipedia.org/wiki/Cleveland_Cavaliers");
        urls.add("https://en.wikipedia.org/wiki/Dallas_Mavericks");
        urls.add("https://en.wikipedia.org/wiki/Denver_Nuggets");
        urls.add("https://en.wikipedia.org/wiki/Detroit_Pistons");
        urls.add("https://en.wikipedia.org/wiki/Golden_State_Warriors");
        urls.add("https://en.wikipedia.org/wiki/Houston_Rockets");
        urls.add("https://en.wikipedia.org/wiki/Indiana_Pacers");
        urls.add("https://en.wikipedia.org/wiki/Los_Angeles_Clippers");
        urls.add("https://en.wikipedia.org/wiki/Los_Angeles_Lakers");
        urls.add("https://en.wikipedia.org/wiki/Memphis_Grizzlies");
        urls.add("https://en.wikipedia.org/wiki/Miami_Heat");
        urls.add("https://en.wikipedia.org/wiki/Milwaukee_Bucks");
        urls.add("https://en.wikipedia.org/wiki/Minnesota_Timberwolves");
        urls.add("https://en.wikipedia.org/wiki/New_Orleans_Pelicans");
        urls.add("https://en.wikipedia.org/wiki/New_York_Knicks");
        urls.add("https://en.wikipedia.org/wiki/Oklahoma_City_Thunder");
        urls.add("https://en.wikipedia.org/wiki/Orlando_Magic");
        urls.add("https://en.wikipedia.org/wiki/Philadelphia_76ers");
        urls.add("https://en.wikipedia.org/wiki/Phoenix_Suns");
        urls.add("https://en.wikipedia.org/wiki/Portland_Trail_Blazers");
        urls.add("https://en.wikipedia.org/wiki/Sacramento_Kings");
        urls.add("https://en.wikipedia.org/wiki/San_Antonio_Spurs");
        urls.add("https://en.wikipedia.org/wiki/Toronto_Raptors");
        urls.add("https://en.wikipedia.org/wiki/Utah_Jazz");
        urls.add("https://en.wikipedia.org/wiki/Washington_Wizards");
        urls.add("https://en.wikipedia.org/wiki/Sheffield_Sharks");
        urls.add("https://en.wikipedia.org/wiki/Bristol_Flyers");
        urls.add("https://en.wikipedia.org/wiki/Cheshire_Phoenix");
        urls.add("https://en.wikipedia.org/wiki/Glasgow_Rocks");
        urls.add("https://en.wikipedia.org/wiki/Leicester_Riders");
        urls.add("https://en.wikipedia.org/wiki/London_Lions_(basketball)");
        urls.add("https://en.wikipedia.org/wiki/Newcastle_Eagles");
        urls.add("https://en.wikipedia.org/wiki/Plymouth_Raiders");
        urls.add("https://en.wikipedia.org/wiki/Surrey_Scorchers");
        urls.add("https://en.wikipedia.org/wiki/Worcester_Wolves");
        urls.add("https://en.wikipedia.org/wiki/Afyon_Belediye_S.K.");
        urls.add("https://en.wikipedia.org/wiki/Anadolu_Efes_S.K.");
        urls.add("https://en.wikipedia.org/wiki/Büyükçekmece_Basketbol");
        urls.add("https://en.wikipedia.org/wiki/Bahçeşehir_Koleji_S.K.");
        urls.add("https://en.wikipedia.org/wiki/Beşiktaş_J.K._(men%27s_basketball)");
        urls.add("https://en.wikipedia.org/wiki/Darüşşafaka_Basketbol");
        urls.add("https://en.wikipedia.org/wiki/Fenerbahçe_Basketball");
        urls.add("https://en.wikipedia.org/wiki/Bursaspor_Basketbol");
        urls.add("https://en.wikipedia.org/wiki/Galatasaray_S.K._(men%27s_basketball)");
        urls.add("https://en.wikipedia.org/wiki/Gaziantep_Basketbol");
        urls.add("https://en.wikipedia.org/wiki/OGM_Ormanspor");
        urls.add("https://en.wikipedia.org/wiki/Petkim_Spor");
        urls.add("https://en.wikipedia.org/wiki/Karşıyaka_Basket");
        urls.add("https://en.wikipedia.org/wiki/Tofaş_S.K.");
        urls.add("https://en.wikipedia.org/wiki/Türk_Telekom_B.K.");
        urls.add("https://en.wikipedia.org/wiki/AEK_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Aris_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Ionikos_Nikaias_B.C.");
        urls.add("https://en.wikipedia.org/wiki/G.S._Iraklis_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Kolossos_Rodou_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Larisa_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Panathinaikos_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Olympiacos_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Panionios_B.C.");
        urls.add("https://en.wikipedia.org/wiki/P.A.O.K._BC");
        urls.add("https://en.wikipedia.org/wiki/Peristeri_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Promitheas_Patras_B.C.");
        urls.add("https://en.wikipedia.org/wiki/Aquila_Basket_Trento");
        urls.add("https://en.wikipedia.org/wiki/Pallacanestro_Brescia");
        urls.add("https://en.wikipedia.org/wiki/Pallacanestro_Cantù");
        urls.add("https://en.wikipedia.org/wiki/Dinamo_Sassari");
        urls.add("https://en.wikipedia.org/wiki/Fortitudo_Bologna");
        urls.add("https://en.wikipedia.org/wiki/New_Basket_Brindisi");
        urls.add("https://en.wikipedia.org/wiki/Olimpia_Milano");
        urls.add("https://en.wikipedia.org/wiki/Pallacanestro_Reggiana");
        urls.add("https://en.wikipedia.org/wiki/Reyer_Venezia");
        urls.add("https://en.wikipedia.org/wiki/Sutor_Basket_Montegranaro");
        urls.add("https://en.wikipedia.org/wiki/Universo_Treviso_Basket");
        urls.add("https://en.wikipedia.org/wiki/Pallacanestro_Trieste");
        urls.add("https://en.wikipedia.org/wiki/Guerino_Vanoli_Basket");
        urls.add("https://en.wikipedia.org/wiki/Pallacanestro_Varese");
        urls.add("https://en.wikipedia.org/wiki/Virtus_Bologna");
        urls.add("https://en.wikipedia.org/wiki/Virtus_Roma");
        urls.add("https://en.wikipedia.org/wiki/BC_Astana");
        urls.add("https://en.wikipedia.org/wiki/BC_Avtodor");
        urls.add("https://en.wikipedia.org/wiki/PBC_CSKA_Moscow");
        urls.add("https://en.wikipedia.org/wiki/BC_Enisey");
        urls.add("https://en.wikipedia.org/wiki/BC_Kalev");
        urls.add("https://en.wikipedia.org/wiki/BC_Khimki");
        urls.add("https://en.wikipedia.org/wiki/PBC_Lokomotiv_Kuban");
        urls.add("https://en.wikipedia.org/wiki/BC_Nizhny_Novgorod");
        urls.add("https://en.wikipedia.org/wiki/Parma_Basket");
        urls.add("https://en.wikipedia.org/wiki/BC_Tsmoki-Minsk");
        urls.add("https://en.wikipedia.org/wiki/BC_UNICS");
        urls.add("https://en.wikipedia.org/wiki/BK_VEF_Rīga");
        urls.add("https://en.wikipedia.org/wiki/BC_Zenit_Saint_Petersburg");
        urls.add("https://en.wikipedia.org/wiki/Basket_Zielona_Góra");
        urls.add("https://en.wikipedia.org/wiki/AS_Monaco_Basket");
        urls.add("https://en.wikipedia.org/wiki/ASVEL_Basket");
        urls.add("https://en.wikipedia.org/wiki/BCM_Gravelines-Dunkerque");
        urls.add("https://en.wikipedia.org/wiki/Boulazac_Basket_Dordogne");
        urls.add("https://en.wikipedia.org/wiki/Champagne_Châlons-Reims_Basket");
        urls.add("https://en.wikipedia.org/wiki/Cholet_Basket");
        urls.add("https://en.wikipedia.org/wiki/Élan_Béarnais");
        urls.add("https://en.wikipedia.org/wiki/Élan_Chalon");
        urls.add("https://en.wikipedia.org/wiki/ESSM_Le_Portel");
        urls.add("https://en.wikipedia.org/wiki/JDA_Dijon_Basket");
        urls.add("https://en.wikipedia.org/wiki/JL_Bourg_Basket");
        urls.add("https://en.wikipedia.org/wiki/Le_Mans_Sarthe_Basket");
        urls.add("https://en.wikipedia.org/wiki/Metropolitans_92");
        urls.add("https://en.wikipedia.org/wiki/Limoges_CSP");
        urls.add("https://en.wikipedia.org/wiki/Nanterre_92");
        urls.add("https://en.wikipedia.org/wiki/Orléans_Loiret_Basket");
        urls.add("https://en.wikipedia.org/wiki/Chorale_Roanne_Basket");
        urls.add("https://en.wikipedia.org/wiki/SIG_Strasbourg");
    }

    /** The rest of onCreate, once the clubs are in: the first question, the listeners, ads. */
    private void startGame(ImageView infoDisplay, ImageView backDisplay, ImageView nextDisplay, ImageView quitNav) {
        // Shuffling comes first, so the first question already uses the shuffled order. With
        // current at 0, the progress text reads "1 / 166", because current + 1 is added as numbers
        // before the string is joined.
        shuffle();
        progressView.setText(current + 1 + " / " + names.size());
        // random must exist before nextQuestion, which draws every choice from it; shuffle uses
        // ThreadLocalRandom instead.
        random = new Random();
        nextQuestion();

        // Each view gets its own FreePlayClickListener code. The four answer buttons use codes
        // 1..4, not the 0..3 slot numbers used by onAnswerSelected.
        optionA.setOnClickListener(new FreePlayClickListener(this, 1));
        optionB.setOnClickListener(new FreePlayClickListener(this, 2));
        optionC.setOnClickListener(new FreePlayClickListener(this, 3));
        optionD.setOnClickListener(new FreePlayClickListener(this, 4));
        // Codes 5 to 8 go to the hint counter and the back, info and next images, and code 0 goes
        // to the quit image; what each code does is decided inside FreePlayClickListener.
        hintsView.setOnClickListener(new FreePlayClickListener(this, 5));
        backDisplay.setOnClickListener(new FreePlayClickListener(this, 6));
        infoDisplay.setOnClickListener(new FreePlayClickListener(this, 7));
        nextDisplay.setOnClickListener(new FreePlayClickListener(this, 8));
        quitNav.setOnClickListener(new FreePlayClickListener(this, 0));
        // Banner and interstitial load only while the showAds preference is true, which is its
        // default; the rewarded ad loads either way.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewarded();
        // Receives connectivity broadcasts with code 0 and is unregistered in onDestroy.
        connectivityReceiver = new ConnectivityReceiver(this, 0);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set last, after the first question is shown and every request has been issued.
        startTime = System.currentTimeMillis();
    }

    /**
     * Each unregister call sits in its own try block, so an exception is printed and teardown goes
     * on. The sound player is released and cleared before the superclass runs.
     */
    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(connectivityReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Released once and set to null, so any later check in onAnswerSelected finds no player.
        if (sound != null) {
            sound.release();
            sound = null;
        }
        super.onDestroy();
    }

    /**
     * Adds nothing beyond the superclass, and onResume below does the same.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Intercepts only the back key: instead of leaving, it shows a dialog and returns true to
     * consume the event. The negative button has no listener and only closes the dialog, while the
     * positive one goes to FreePlayDialogListener with code 0. All other keys go to the
     * superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setIcon(2131755209);
            alert.setTitle(2131951658);
            // getString resolves the message text right away, while the title and button labels
            // are passed as resource ids.
            alert.setMessage(getString(2131951755));
            alert.setNegativeButton(2131951647, null);
            alert.setPositiveButton(2131951711, new FreePlayDialogListener(this, 0));
            alert.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static helper that builds a two-button dialog on the given activity. Only the positive
     * button acts, through FreePlayDialogListener code 1; the negative one just closes the dialog.
     */
    public static void showQuitDialog(FreePlay o) {
        AlertDialog.Builder alert = new AlertDialog.Builder(o);
        alert.setIcon(2131755209);
        alert.setTitle(2131951668);
        alert.setMessage(o.getString(2131951778));
        alert.setNegativeButton(2131951707, null);
        alert.setPositiveButton(2131951783, new FreePlayDialogListener(o, 1));
        alert.show();
    }

    /**
     * Builds a dialog with a single positive button, handled by FreePlayDialogListener code 2;
     * unlike the other two dialogs it has no negative button.
     */
    public static void showInfoDialog(FreePlay o) {
        AlertDialog.Builder alert = new AlertDialog.Builder(o);
        alert.setIcon(2131755209);
        alert.setTitle(2131951675);
        alert.setMessage(o.getString(2131951708));
        alert.setPositiveButton(2131951711, new FreePlayDialogListener(o, 2));
        alert.show();
    }
}
