/*
 * Runs an endless basketball logo quiz screen: each round shows one club logo and four name
 * buttons, one correct and three wrong, drawn at random from lists filled in onCreate. onCreate
 * reads the saved settings, fills the parallel name, logo and link lists, shows the first
 * question, wires the click handlers and starts the ad loads and a connectivity receiver. A tap
 * reaches onAnswerSelected, which locks further answers, scores or marks the pick, highlights the
 * right button and starts a timer that takes over from there. Back-key and static dialog helpers
 * hand the user's choice to UnlimitedHolder with a mode number, and onDestroy unregisters the
 * receiver and frees the sound player.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import callbacks.ClickHandler;
import ui.ConnectivityReceiver;
import app.quiz.ui.FinishTimer;
import callbacks.FullScreenCallback;
import ui.InitializationListener;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;
import app.quiz.ui.UnlimitedHolder;

import com.google.android.gms.ads.RequestConfiguration;

import android.animation.ObjectAnimator;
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


import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Activity for the endless quiz mode. Its fields are public, so code in other packages that is
 * handed this activity (click handlers, timers, ad callbacks, dialog handlers) can read and change
 * the quiz state directly.
 */
public class Unlimited extends AppCompatActivity {
    /**
     * Entry i of teamNames, logoResIds and wikiUrls must all describe the same club, because one
     * random index chosen against teamNames is used to read the logo list and to label the correct
     * button.
     */
    public ArrayList<String> teamNames;
    public ArrayList<Integer> logoResIds;
    public ArrayList<String> wikiUrls;
    /**
     * Created in onCreate just before the first question, so showNextQuestion must not run earlier
     * or it throws a NullPointerException.
     */
    public Random random;

    public Vibrator vibrator;


    public String league;

    /**
     * Both flags are read from preferences once in onCreate and default to true, so a user who
     * never opened the settings gets both sound and vibration.
     */
    public boolean soundOn;
    public boolean vibrationOn;
    /**
     * One player is created in onCreate and restarted for both right and wrong answers; onDestroy
     * releases it and sets it to null, and every use checks for null first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Private preferences store that holds the hint counts, the sound and vibration flags, the
     * unlimited-play value and the ads flag read in onCreate.
     */
    public SharedPreferences preferences;
    public AlertDialog dialogHelper;
    public ImageView logoView;
    public TextView hintsLabel;

    public ConnectivityReceiver connectivityReceiver;

    /**
     * Index of the club whose logo is on screen, taken in the range 0 to teamNames.size() - 1.
     */
    public int correctIndex;

    /**
     * Indexes of the three wrong clubs; showNextQuestion keeps redrawing until all three differ
     * from each other and from correctIndex, so a single question never offers the same club
     * twice.
     */
    public int distractorIndex1;
    public int distractorIndex2;
    public int distractorIndex3;

    /**
     * Button slot, 0 to 3 from first to fourth, that holds the right name; onAnswerSelected
     * compares the tapped slot with it and paints this slot as the right answer.
     */
    public int correctButtonIndex;

    /**
     * Slots of the first two wrong names; the third wrong name's slot is only kept in a local in
     * showNextQuestion and is not stored.
     */
    public int distractorButtonIndex1;
    public int distractorButtonIndex2;

    public Button firstOptionButton;
    public Button secondOptionButton;
    public Button thirdOptionButton;
    public Button fourthOptionButton;


    /**
     * Hint balance loaded from preferences, falling back to initialHints when nothing is saved,
     * and shown in hintsLabel.
     */
    public int hints;
    public int hintsUsed;
    /**
     * Starts at 0 for each new activity and goes up by one for each right answer in
     * onAnswerSelected; it is not read from preferences here.
     */
    public int score;
    /**
     * Gate against double taps: onAnswerSelected does nothing while it is false and sets it to
     * false on the first accepted tap, so something else has to set it back to true before the
     * next question can be answered. It is a boxed Boolean, so setting it to null would make the
     * if check throw.
     */
    public Boolean answerEnabled = true;
    /**
     * Set to the current wall-clock time in milliseconds as the last step of onCreate; stays 0
     * until then.
     */
    public long startTime  = 0;

    /**
     * Set back to 0 on every accepted answer.
     */
    public int tapCount = 0;


    public Intent launchIntent;

    public AdView adView;

    /**
     * Read from preferences in onCreate under its own key with a default of 0.
     */
    public long playUnlimitedTime;

    /**
     * Ad unit id used for the interstitial load; loadInterstitialAd writes the same text into it
     * again before each load.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public InterstitialAd  interstitialAd; // Interstitial
    public RewardedAd rewardedAd; // Rewarded Video

    /**
     * Hint count a user gets when no hint value has been saved yet; used as the default in
     * onCreate.
     */
    public final int initialHints = 20;

    /**
     * Builds and shows an alert dialog with a fixed icon, title and message from resources; only a
     * positive button is set, and its click goes to UnlimitedHolder in mode 2 with this activity,
     * so what the button does depends on that class.
     */
    public static void showInfoDialog(Unlimited activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setIcon(2131755209);
        builder.setTitle(2131951675);
        builder.setMessage(activity.getString(2131951708));

        builder.setPositiveButton(2131951711, new UnlimitedHolder(activity, 2));

        builder.show();
    }

    /**
     * Builds one round: picks the logo, picks three different wrong clubs, then spreads the four
     * names over the four buttons in random order and records the right slot in
     * correctButtonIndex. teamNames must hold at least four entries or one of the redraw loops
     * below never ends, and logoResIds must be at least as long as teamNames or
     * setBackgroundResource gets an index out of range.
     */
    public final void showNextQuestion() {
        // nextInt(n) returns 0 to n - 1, so correctIndex is always a valid index for teamNames;
        // with an empty list nextInt throws IllegalArgumentException.
        correctIndex = random.nextInt(teamNames.size());
        logoView.setBackgroundResource(logoResIds.get(correctIndex));

        // Postavljanje drugih random elemenata za distraktore
        do {
            // Rejection sampling: draw again until the value differs from the right club. With a
            // long list a repeat is rare, so these loops nearly always end after one or two draws.
            distractorIndex1 = random.nextInt(teamNames.size());
        } while (distractorIndex1 == correctIndex);

        do {
            distractorIndex2 = random.nextInt(teamNames.size());
        } while (distractorIndex2 == correctIndex || distractorIndex2 == distractorIndex1);

        // The third wrong club must differ from all three earlier picks, so its loop tests three
        // conditions.
        do {
            distractorIndex3 = random.nextInt(teamNames.size());
        } while (distractorIndex3 == correctIndex || distractorIndex3 == distractorIndex2 || distractorIndex3 == distractorIndex1);

        // Postavljanje teksta na dugmad

        // Generise nasumican element za tacan odgovor
        int random1 = random.nextInt(4); // pokriva 0-3

        // postavlja tacan odgovor
        if (random1 == 0) {
            // random1 from nextInt(4) picks the slot for the right name: 0 is the first button, 1
            // the second, 2 the third, and anything else falls to the fourth, which is slot 3.
            firstOptionButton.setText(teamNames.get(correctIndex));
            correctButtonIndex = 0;
        } else if (random1 == 1) {
            secondOptionButton.setText(teamNames.get(correctIndex));
            correctButtonIndex = 1;
        }
        else if (random1 == 2) {
            thirdOptionButton.setText(teamNames.get(correctIndex));
            correctButtonIndex = 2;
        }
        else {
            fourthOptionButton.setText(teamNames.get(correctIndex));
            correctButtonIndex = 3;
        }

        // Generise nasumican element za prvi aditivni odgovor
        int random2;
        // Redraws until the slot differs from the right answer's slot, so the first wrong name
        // never overwrites the right one.
        do {
            random2 = random.nextInt(4); // pokriva 0-3
        } while (random2 == random1);

        // postavlja prvi pogresan aditivni odgovor
        if (random2 == 0) {
            firstOptionButton.setText(teamNames.get(distractorIndex1));
            distractorButtonIndex1 = 0;
        } else if (random2 == 1) {
            secondOptionButton.setText(teamNames.get(distractorIndex1));
            distractorButtonIndex1 = 1;
        } else if (random2 == 2) {
            thirdOptionButton.setText(teamNames.get(distractorIndex1));
            distractorButtonIndex1 = 2;
        }
        else {
            fourthOptionButton.setText(teamNames.get(distractorIndex1));
            distractorButtonIndex1 = 3;
        }
        // POstavljanje drugog pogresnog aditivnog odgovota
        int random3;
        // The second wrong name needs a slot that is neither of the two already used; the branches
        // below cover 0 to 3, and nextInt(4) never returns anything else.
        do {
            random3 = random.nextInt(4); // pokriva 0-3
        } while (random3 == random2 || random3 == random1);

        // postavlja drugi pogresan aditivni odgovor
        if (random3 == 0) {
            firstOptionButton.setText(teamNames.get(distractorIndex2));
            distractorButtonIndex2 = 0;
        } else if (random3 == 1) {
            secondOptionButton.setText(teamNames.get(distractorIndex2));
            distractorButtonIndex2 = 1;
        } else if (random3 ==2) {
            thirdOptionButton.setText(teamNames.get(distractorIndex2));
            distractorButtonIndex2 = 2;
        }
        else if (random3 == 3) {
            fourthOptionButton.setText(teamNames.get(distractorIndex2));
            distractorButtonIndex2 = 3;
        }

        // postavlja treci pogesran aditivni odgovor
        int random4 = 6 - random1 - random2 - random3;

        // random1, random2 and random3 are three different values from 0 to 3, whose total is
        // 0+1+2+3 = 6, so 6 minus their sum is the one slot still free. Example: right name in
        // slot 2, wrong names in 0 and 3, so random4 = 6 - 2 - 0 - 3 = 1 and the third wrong name
        // goes on the second button.
        if (random4 == 0) {
            firstOptionButton.setText(teamNames.get(distractorIndex3));
        } else if (random4 == 1) {
            secondOptionButton.setText(teamNames.get(distractorIndex3));
        }
        else if (random4 == 2) {
            thirdOptionButton.setText(teamNames.get(distractorIndex3));
        }
        else if (random4 == 3) {
            fourthOptionButton.setText(teamNames.get(distractorIndex3));
        }

    }
    /**
     * Handles a tap on answer slot selectedIndex, 0 to 3. Only the first tap is accepted. It plays
     * the sound if enabled, adds a point for a right pick, or vibrates, paints the tapped button
     * and shakes the logo for a wrong one. In both cases it paints the right button and starts a
     * FinishTimer, which then owns the move on from this answer.
     */
    public final void onAnswerSelected(int selectedIndex) {

        // Checked and cleared before anything else, so a second tap that comes before the gate is
        // reopened skips the whole method and cannot score twice.
        if (answerEnabled) {
            answerEnabled = false;

            // All four buttons are made visible again before the colours are set, so a button that
            // was hidden still shows whether it was the right answer.
            firstOptionButton.setVisibility(View.VISIBLE);
            secondOptionButton.setVisibility(View.VISIBLE);
            thirdOptionButton.setVisibility(View.VISIBLE);
            fourthOptionButton.setVisibility(View.VISIBLE);


        // Reset tap count regardless.
        tapCount = 0;

        // Proverava na tacnost

            if (selectedIndex == correctButtonIndex) { // Tacan odgovor
            // The same player is started for a right pick and for a wrong one; when soundOn is
            // false or the player was never created or already released, no sound plays.
            if (soundOn){
                if (mediaPlayer!=null) mediaPlayer.start();
            }
                // Score changes only in this branch; a wrong answer leaves it as it is.
                score++;
            }
            else { // Nije tacan odgovor
                if (soundOn){
                    if (mediaPlayer!=null) mediaPlayer.start();
                }
                // Vibrates once for 300 ms at the device's default strength, only for a wrong
                // answer and only when vibration is enabled. VibrationEffect needs API level 26 or
                // newer.
                if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                // Gives the tapped wrong button the wrong-answer drawable; any selectedIndex other
                // than 0, 1 or 2 is treated as the fourth button.
                if (selectedIndex == 0)   firstOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                else if (selectedIndex == 1)  secondOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                else if (selectedIndex == 2)  thirdOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                else   fourthOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));
                // Shakes the logo: it moves 20 px left and returns to 0 over 650 ms with a bounce
                // interpolator and no repeat. Any exception is caught and logged, so a failed
                // animation does not stop the right answer from being shown below.
                try {
                    // x translation to create shaky effect
                    ObjectAnimator animator = ObjectAnimator.ofFloat(logoView, "translationX" ,  -20, 0);
                    // duration of animation
                    animator.setDuration(650);
                    // create a bounce effect
                    animator.setInterpolator(new BounceInterpolator());
                    // repeat animation count
                    animator.setRepeatCount(0);
                    animator.start();
                }
                catch (Exception e){e.printStackTrace();}
            }
            // Runs for right and wrong picks alike and gives the correct slot the right-answer
            // drawable. After a right pick this is the tapped button; after a wrong pick the user
            // sees their wrong choice and the real answer side by side.
            if (correctButtonIndex == 0) firstOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            else if (correctButtonIndex == 1) secondOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            else if (correctButtonIndex == 2) thirdOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            else fourthOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));

            // Starts a FinishTimer for this activity with mode 9; this is the last step of an
            // accepted answer, and nothing in this method reopens answerEnabled.
            new FinishTimer(this, 9).start();
        }
    }

    /**
     * Sends a default ad request to the banner view found in onCreate, then attaches a
     * QuizAdListener with mode 13 to it.
     */
    public final void loadBannerAd() {

        // Exceptions thrown while the request is built or sent are caught and logged, so a failed
        // banner load does not crash onCreate.
        try {
            AdRequest adRequest= new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        catch (Exception e){e.printStackTrace();}

        // This call is outside the try, so it runs even when the load above throws.
        adView.setAdListener(new QuizAdListener(this, 13));


    }

    /**
     * Starts an asynchronous interstitial load; the result comes back through
     * InterstitialLoadCallback, which is given a FullScreenCallback in mode 0 to use for the shown
     * ad. Any exception thrown while starting the load is caught and logged.
     */
    public final void loadInterstitialAd(){
        // Writes the ad unit id into the field again, so the load always uses this value whatever
        // the field held before.
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"; // Interstitial Ad

        try {
            AdRequest adRequest= new AdRequest.Builder().build();

            // Built before the load starts and handed to the load callback with this activity;
            // mode 0 here, while the rewarded load uses mode 1.
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 0);

            InterstitialAd.load(this, adUnitId, adRequest,
                    new InterstitialLoadCallback(this, fullScreenCallback, 13));

        }
        catch (Exception e){e.printStackTrace();}

    }

    /**
     * Starts an asynchronous rewarded ad load whose result goes to RewardedAdLoader, along with a
     * FullScreenCallback in mode 1. onCreate calls it whether or not the ads flag is set. No try
     * surrounds these calls, so an exception thrown while starting the load passes out to the
     * caller.
     */
    public final void loadRewardedAd(){

        AdRequest adRequest= new AdRequest.Builder().build();

        FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 1);

        // The ad unit id is passed here as a literal and does not come from the adUnitId field.
        RewardedAd.load(this,"YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoader(this, fullScreenCallback, 14));

    }

    /**
     * Only hands the event to the base class; there is no state to save or pause.
     */
    @Override
    public final void onPause() {
        super.onPause();


    }
    @Override
    public final void onResume()
    {
        super.onResume();

    }

    /**
     * Cleanup when the activity ends. Each unregister call is in its own try, so an exception from
     * it, such as IllegalArgumentException when the receiver is not registered, is logged and
     * cleanup carries on to the player.
     */
    @Override
    public final void onDestroy() {

        // Unregisters the connectivity receiver registered at the end of onCreate; a receiver left
        // registered past onDestroy would leak the activity.
        try{unregisterReceiver(connectivityReceiver);}
        catch (Exception e){e.printStackTrace();}

        try{unregisterReceiver(connectivityReceiver);}
        catch (Exception e){e.printStackTrace();}

        // Releasing frees the native player; setting the field to null afterwards makes the null
        // checks in onAnswerSelected skip sound instead of calling a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Catches the back key and shows a confirmation dialog instead of letting the activity close
     * at once; all other keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setIcon(2131755209);
            builder.setTitle(2131951658);
            builder.setMessage(getString(2131951755));

            // A null listener on the negative button just dismisses the dialog and leaves the quiz
            // as it was.
            builder.setNegativeButton(2131951647, null);

            // The positive choice goes to UnlimitedHolder in mode 0 with this activity, which
            // decides what confirming does.
            builder.setPositiveButton(2131951711, new UnlimitedHolder(this, 0));


            builder.show();

            // Returning true marks the key as handled, so the base class never runs its default
            // back action, which would finish the activity.
            return true;

        }
        // Keys other than back keep their normal behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets up the screen in a fixed order: ad SDK setup, views, saved settings, sound and
     * vibrator, the three parallel lists, the random source, the first question, click handlers,
     * ad loads, the connectivity receiver and finally the start time. showNextQuestion must come
     * after the views, lists and random are ready, because it uses all of them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(2131558462);


        // Starts the Mobile Ads SDK once before any ad load below; its completion goes to an
        // InitializationListener with mode 14.
        MobileAds.initialize(this, new InitializationListener(14));

        // Registers the test devices for ad requests
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        // The test device ids are copied into a new list, which goes into the RequestConfiguration
        // that the SDK then applies to later ad requests.
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, deviceIds, 1));


        // All findViewById calls must run after setContentView; before that they return null and
        // later calls on these views would throw.
        adView = findViewById(R.id.unlimitedAdView);

        firstOptionButton = findViewById(R.id.firstOptionButton);
        secondOptionButton = findViewById(R.id.secondOptionButton);
        thirdOptionButton = findViewById(R.id.thirdOptionButton);
        fourthOptionButton = findViewById(R.id.fourthOptionButton);

        logoView = findViewById(R.id.logoView);
        ImageView bcVector = findViewById(R.id.vector2);
        ImageView rightVector = findViewById(R.id.vector3);
        ImageView homeVector = findViewById(R.id.homeVector);
        hintsLabel = findViewById(R.id.hintNumTxt);
        ImageView settingsVector = findViewById(R.id.settingsVector);

        // The league extra is stored as given; when the launching intent does not carry it,
        // getStringExtra returns null.
        Intent intent = getIntent();
        league = intent.getStringExtra("league");


        // Every saved value below comes from this one private store, and each read has a default
        // for a first run.
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // With no saved value the user starts with initialHints, 20. The label is set through
        // string concatenation, because an int passed straight to setText would be read as a
        // string resource id.
        hints = preferences.getInt("hints", initialHints);
        hintsLabel.setText(""+hints);

        hintsUsed = preferences.getInt("hintsUsed", 0);

        // Both flags default to on, so the first launch has sound and vibration enabled.
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);

        // Defaults to 0 when no value has been saved.
        playUnlimitedTime = preferences.getLong("playUnlimited", 0);

        // MediaPlayer.create returns null when the player cannot be built; the later null checks
        // allow for that. The application context is used, so the player does not hold a reference
        // to this activity.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), 2131886080);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        // Inicijalizacija array listi za Unlimited
        teamNames = new ArrayList<>();
        // The three lists start empty and are filled in the same club order below; adding,
        // removing or moving a club means making the same change at the same position in all three
        // lists.
        logoResIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Inicijalizovanje naziva timova, logoa i njihovoh wikiUrls
        teamNames.add("Crvena Zvezda");
        // Names are added in groups by league; showNextQuestion reads any of them by random index
        // and also uses them as the wrong answers.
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
        teamNames.add("Estudiantes");
        teamNames.add("Fuenlabrada");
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
        teamNames.add("Löwen Braunschweig");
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
        teamNames.add("Minnesota Timberwolves");
        teamNames.add("New Orleans Pelicans");
        teamNames.add("New York Knicks");
        teamNames.add("Oklahoma City Thunder");
        teamNames.add("Orlando Magic");
        teamNames.add("Philadelphia 76ers");
        teamNames.add("Phoenix Suns");
        teamNames.add("Portland Trail Blazers");
        teamNames.add("Sacramento Kings");
        teamNames.add("San Antonio Spurs");
        teamNames.add("Toronto Raptors");
        teamNames.add("Utah Jazz");
        teamNames.add("Washington Wizards");

        teamNames.add("Braun Sheffield Sharks");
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
        teamNames.add("Darussafaka Dogus");
        teamNames.add("Fenerbahce Beko");
        teamNames.add("Frutti Extra Bursaspor");
        teamNames.add("Galatasaray Doga Sigorta");
        teamNames.add("Gaziantep Basketbol");
        teamNames.add("Ormanspor");
        teamNames.add("Petkim Spor");
        teamNames.add("Pınar Karsıyaka");
        teamNames.add("Tofas");
        teamNames.add("Türk Telekom");

        teamNames.add("Aek");
        teamNames.add("Aris");
        teamNames.add("Ionikos Nikaias");
        teamNames.add("Iraklis Thessaloniki");
        teamNames.add("Kolossos Rodou");
        teamNames.add("Larisa");
        teamNames.add("Panathinaikos");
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
        teamNames.add("BCM Gravelines Dunkerque");
        teamNames.add("Boulazac Dordogne");
        teamNames.add("Champagne Chalons Reims");
        teamNames.add("Cholet");
        teamNames.add("Elan Bearnais");
        teamNames.add("Elan Chalon");
        teamNames.add("Essm Le Portel");
        teamNames.add("JDA Dijon");
        teamNames.add("JL Bourg");
        teamNames.add("Le Mans Sarthe");
        teamNames.add("Levallois Metropolitans");
        teamNames.add("Limoges CSP");
        teamNames.add("Nanterre");
        teamNames.add("Orleans Loiret");
        teamNames.add("Chorale Roanne");
        teamNames.add("Sig Strasbourg");


        // Iniciiajizovanje logoa
        logoResIds.add(2131755077);
        logoResIds.add(2131755164);
        logoResIds.add(2131755066);
        logoResIds.add(2131755068);
        logoResIds.add(2131755074);
        logoResIds.add(2131755108);
        logoResIds.add(2131755118);
        logoResIds.add(2131755119);
        logoResIds.add(2131755134);
        logoResIds.add(2131755143);
        logoResIds.add(2131755186);
        logoResIds.add(2131755213);

        logoResIds.add(2131755021);
        logoResIds.add(2131755175);
        logoResIds.add(2131755051);
        logoResIds.add(2131755199);
        logoResIds.add(2131755203);
        logoResIds.add(2131755214);

        logoResIds.add(2131755052);
        logoResIds.add(2131755058);
        logoResIds.add(2131755088);
        logoResIds.add(2131755093);
        logoResIds.add(2131755097);
        logoResIds.add(2131755100);

        logoResIds.add(2131755104);
        logoResIds.add(2131755114);
        logoResIds.add(2131755140);
        logoResIds.add(2131755141);
        logoResIds.add(2131755144);
        logoResIds.add(2131755174);
        logoResIds.add(2131755182);

        logoResIds.add(2131755053);
        logoResIds.add(2131755010);
        logoResIds.add(2131755050);
        logoResIds.add(2131755054);

        logoResIds.add(2131755057);
        logoResIds.add(2131755065);
        logoResIds.add(2131755076);
        logoResIds.add(2131755096);

        logoResIds.add(2131755102);
        logoResIds.add(2131755131);
        logoResIds.add(2131755133);
        logoResIds.add(2131755136);

        logoResIds.add(2131755150);
        logoResIds.add(2131755154);
        logoResIds.add(2131755173);
        logoResIds.add(2131755183);

        logoResIds.add(2131755185);
        logoResIds.add(2131755189);
        logoResIds.add(2131755190);
        logoResIds.add(2131755198);

        logoResIds.add(2131755018);
        logoResIds.add(2131755059);
        logoResIds.add(2131755064);
        logoResIds.add(2131755070);
        logoResIds.add(2131755072);
        logoResIds.add(2131755075);
        logoResIds.add(2131755079);
        logoResIds.add(2131755081);
        logoResIds.add(2131755082);
        logoResIds.add(2131755099);
        logoResIds.add(2131755103);
        logoResIds.add(2131755109);
        logoResIds.add(2131755129);
        logoResIds.add(2131755130);
        logoResIds.add(2131755135);
        logoResIds.add(2131755137);
        logoResIds.add(2131755138);
        logoResIds.add(2131755139);
        logoResIds.add(2131755147);
        logoResIds.add(2131755148);
        logoResIds.add(2131755152);
        logoResIds.add(2131755156);
        logoResIds.add(2131755167);
        logoResIds.add(2131755168);
        logoResIds.add(2131755171);
        logoResIds.add(2131755180);
        logoResIds.add(2131755181);
        logoResIds.add(2131755192);
        logoResIds.add(2131755202);
        logoResIds.add(2131755210);


        logoResIds.add(2131755061);
        logoResIds.add(2131755063);
        logoResIds.add(2131755071);
        logoResIds.add(2131755098);
        logoResIds.add(2131755122);
        logoResIds.add(2131755128);
        logoResIds.add(2131755149);
        logoResIds.add(2131755170);
        logoResIds.add(2131755187);
        logoResIds.add(2131755212);

        logoResIds.add(2131755009);
        logoResIds.add(2131755011);
        logoResIds.add(2131755013);
        logoResIds.add(2131755020);
        logoResIds.add(2131755056);
        logoResIds.add(2131755080);
        logoResIds.add(2131755089);
        logoResIds.add(2131755092);
        logoResIds.add(2131755094);
        logoResIds.add(2131755095);
        logoResIds.add(2131755158);
        logoResIds.add(2131755166);
        logoResIds.add(2131755169);
        logoResIds.add(2131755191);
        logoResIds.add(2131755197);

        logoResIds.add(2131755008);
        logoResIds.add(2131755014);
        logoResIds.add(2131755110);
        logoResIds.add(2131755111);
        logoResIds.add(2131755117);
        logoResIds.add(2131755120);
        logoResIds.add(2131755160);
        logoResIds.add(2131755155);
        logoResIds.add(2131755161);
        logoResIds.add(2131755162);
        logoResIds.add(2131755165);
        logoResIds.add(2131755172);

        logoResIds.add(2131755012);
        logoResIds.add(2131755062);
        logoResIds.add(2131755067);
        logoResIds.add(2131755083);
        logoResIds.add(2131755090);
        logoResIds.add(2131755146);
        logoResIds.add(2131755153);
        logoResIds.add(2131755176);
        logoResIds.add(2131755178);
        logoResIds.add(2131755188);
        logoResIds.add(2131755193);
        logoResIds.add(2131755194);
        logoResIds.add(2131755204);
        logoResIds.add(2131755205);
        logoResIds.add(2131755207);
        logoResIds.add(2131755208);

        logoResIds.add(2131755016);
        logoResIds.add(2131755019);
        logoResIds.add(2131755078);
        logoResIds.add(2131755086);
        logoResIds.add(2131755115);
        logoResIds.add(2131755116);
        logoResIds.add(2131755127);
        logoResIds.add(2131755151);
        logoResIds.add(2131755163);
        logoResIds.add(2131755196);
        logoResIds.add(2131755200);
        logoResIds.add(2131755206);
        logoResIds.add(2131755215);
        logoResIds.add(2131755216);

        logoResIds.add(2131755015);
        logoResIds.add(2131755017);
        logoResIds.add(2131755055);
        logoResIds.add(2131755060);
        logoResIds.add(2131755069);
        logoResIds.add(2131755073);
        logoResIds.add(2131755084);
        logoResIds.add(2131755085);
        logoResIds.add(2131755087);
        logoResIds.add(2131755112);
        logoResIds.add(2131755113);
        logoResIds.add(2131755121);
        logoResIds.add(2131755123);
        logoResIds.add(2131755125);
        logoResIds.add(2131755145);
        logoResIds.add(2131755157);
        logoResIds.add(2131755179);
        logoResIds.add(2131755184);

        // Inicijalizovanje wikiUrlsa
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Crvena_zvezda");

        // Links follow the same index order as the names; nothing in this class reads this list.
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Partizan");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Budućnost");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Cedevita_Olimpija");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Cibona");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Igokea");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Koper_Primorska");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Krka");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Mega_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Mornar_Bar");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Split");
        wikiUrls.add("https://en.wikipedia.org/wiki/KK_Zadar");

        wikiUrls.add("https://en.wikipedia.org/wiki/FC_Barcelona_Bàsquet");
        wikiUrls.add("https://en.wikipedia.org/wiki/Real_Madrid_Baloncesto");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saski_Baskonia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Baloncesto_Málaga");
        wikiUrls.add("https://en.wikipedia.org/wiki/Valencia_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Basket_Zaragoza");

        wikiUrls.add("https://en.wikipedia.org/wiki/Bàsquet_Manresa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bilbao_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/CB_Estudiantes");
        wikiUrls.add("https://en.wikipedia.org/wiki/Baloncesto_Fuenlabrada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gipuzkoa_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/CB_Gran_Canaria");

        wikiUrls.add("https://en.wikipedia.org/wiki/CB_1939_Canarias");
        wikiUrls.add("https://en.wikipedia.org/wiki/Club_Joventut_Badalona");
        wikiUrls.add("https://en.wikipedia.org/wiki/Obradoiro_CAB");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Andorra");
        wikiUrls.add("https://en.wikipedia.org/wiki/UCAM_Murcia_CB");
        wikiUrls.add("https://en.wikipedia.org/wiki/Real_Betis_Baloncesto");
        wikiUrls.add("https://en.wikipedia.org/wiki/CB_Miraflores");

        wikiUrls.add("https://en.wikipedia.org/wiki/FC_Bayern_Munich_(basketball)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alba_Berlin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Baskets_Oldenburg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Medi_Bayreuth");

        wikiUrls.add("https://en.wikipedia.org/wiki/BG_Göttingen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brose_Bamberg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Crailsheim_Merlins");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giessen_46ers");

        wikiUrls.add("https://en.wikipedia.org/wiki/Hamburg_Towers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Basketball_Löwen_Braunschweig");
        wikiUrls.add("https://en.wikipedia.org/wiki/Medi_Bayreuth");
        wikiUrls.add("https://en.wikipedia.org/wiki/Riesen_Ludwigsburg");


        wikiUrls.add("https://en.wikipedia.org/wiki/Niners_Chemnitz");
        wikiUrls.add("https://en.wikipedia.org/wiki/S.Oliver_Würzburg");
        wikiUrls.add("https://en.wikipedia.org/wiki/SC_Rasta_Vechta");
        wikiUrls.add("https://en.wikipedia.org/wiki/Science_City_Jena");

        wikiUrls.add("https://en.wikipedia.org/wiki/Skyliners_Frankfurt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mitteldeutscher_BC");
        wikiUrls.add("https://en.wikipedia.org/wiki/Telekom_Baskets_Bonn");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ratiopharm_Ulm");

        wikiUrls.add("https://en.wikipedia.org/wiki/Atlanta_Hawks");
        wikiUrls.add("https://en.wikipedia.org/wiki/Boston_Celtics");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brooklyn_Nets");
        wikiUrls.add("https://en.wikipedia.org/wiki/Charlotte_Hornets");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chicago_Bulls");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cleveland_Cavaliers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dallas_Mavericks");
        wikiUrls.add("https://en.wikipedia.org/wiki/Denver_Nuggets");
        wikiUrls.add("https://en.wikipedia.org/wiki/Detroit_Pistons");
        wikiUrls.add("https://en.wikipedia.org/wiki/Golden_State_Warriors");
        wikiUrls.add("https://en.wikipedia.org/wiki/Houston_Rockets");
        wikiUrls.add("https://en.wikipedia.org/wiki/Indiana_Pacers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Los_Angeles_Clippers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Los_Angeles_Lakers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Memphis_Grizzlies");
        wikiUrls.add("https://en.wikipedia.org/wiki/Miami_Heat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Milwaukee_Bucks");
        wikiUrls.add("https://en.wikipedia.org/wiki/Minnesota_Timberwolves");
        wikiUrls.add("https://en.wikipedia.org/wiki/New_Orleans_Pelicans");
        wikiUrls.add("https://en.wikipedia.org/wiki/New_York_Knicks");
        wikiUrls.add("https://en.wikipedia.org/wiki/Oklahoma_City_Thunder");
        wikiUrls.add("https://en.wikipedia.org/wiki/Orlando_Magic");
        wikiUrls.add("https://en.wikipedia.org/wiki/Philadelphia_76ers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Phoenix_Suns");
        wikiUrls.add("https://en.wikipedia.org/wiki/Portland_Trail_Blazers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sacramento_Kings");
        wikiUrls.add("https://en.wikipedia.org/wiki/San_Antonio_Spurs");
        wikiUrls.add("https://en.wikipedia.org/wiki/Toronto_Raptors");
        wikiUrls.add("https://en.wikipedia.org/wiki/Utah_Jazz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Washington_Wizards");

        wikiUrls.add("https://en.wikipedia.org/wiki/Sheffield_Sharks");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bristol_Flyers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cheshire_Phoenix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Glasgow_Rocks");
        wikiUrls.add("https://en.wikipedia.org/wiki/Leicester_Riders");
        wikiUrls.add("https://en.wikipedia.org/wiki/London_Lions_(basketball)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Newcastle_Eagles");
        wikiUrls.add("https://en.wikipedia.org/wiki/Plymouth_Raiders");
        wikiUrls.add("https://en.wikipedia.org/wiki/Surrey_Scorchers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Worcester_Wolves");


        wikiUrls.add("https://en.wikipedia.org/wiki/Afyon_Belediye_S.K.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Anadolu_Efes_S.K.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Büyükçekmece_Basketbol");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bahçeşehir_Koleji_S.K.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Beşiktaş_J.K._(men%27s_basketball)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Darüşşafaka_Basketbol");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fenerbahçe_Basketball");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bursaspor_Basketbol");
        wikiUrls.add("https://en.wikipedia.org/wiki/Galatasaray_S.K._(men%27s_basketball)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gaziantep_Basketbol");
        wikiUrls.add("https://en.wikipedia.org/wiki/OGM_Ormanspor");
        wikiUrls.add("https://en.wikipedia.org/wiki/Petkim_Spor");
        wikiUrls.add("https://en.wikipedia.org/wiki/Karşıyaka_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tofaş_S.K.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Türk_Telekom_B.K.");


        wikiUrls.add("https://en.wikipedia.org/wiki/AEK_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Aris_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ionikos_Nikaias_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/G.S._Iraklis_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kolossos_Rodou_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Larisa_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Panathinaikos_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Olympiacos_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Panionios_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/P.A.O.K._BC");
        wikiUrls.add("https://en.wikipedia.org/wiki/Peristeri_B.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Promitheas_Patras_B.C.");


        wikiUrls.add("https://en.wikipedia.org/wiki/Aquila_Basket_Trento");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Brescia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Cantù");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dinamo_Sassari");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fortitudo_Bologna");
        wikiUrls.add("https://en.wikipedia.org/wiki/New_Basket_Brindisi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Olimpia_Milano");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Reggiana");
        wikiUrls.add("https://en.wikipedia.org/wiki/Reyer_Venezia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sutor_Basket_Montegranaro");
        wikiUrls.add("https://en.wikipedia.org/wiki/Universo_Treviso_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Trieste");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guerino_Vanoli_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pallacanestro_Varese");
        wikiUrls.add("https://en.wikipedia.org/wiki/Virtus_Bologna");
        wikiUrls.add("https://en.wikipedia.org/wiki/Virtus_Roma");


        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Astana");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Avtodor");
        wikiUrls.add("https://en.wikipedia.org/wiki/PBC_CSKA_Moscow");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Enisey");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Kalev");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Khimki");
        wikiUrls.add("https://en.wikipedia.org/wiki/PBC_Lokomotiv_Kuban");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Nizhny_Novgorod");
        wikiUrls.add("https://en.wikipedia.org/wiki/Parma_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Tsmoki-Minsk");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_UNICS");
        wikiUrls.add("https://en.wikipedia.org/wiki/BK_VEF_Rīga");
        wikiUrls.add("https://en.wikipedia.org/wiki/BC_Zenit_Saint_Petersburg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Basket_Zielona_Góra");


        wikiUrls.add("https://en.wikipedia.org/wiki/AS_Monaco_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/ASVEL_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/BCM_Gravelines-Dunkerque");
        wikiUrls.add("https://en.wikipedia.org/wiki/Boulazac_Basket_Dordogne");
        wikiUrls.add("https://en.wikipedia.org/wiki/Champagne_Châlons-Reims_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cholet_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Élan_Béarnais");
        wikiUrls.add("https://en.wikipedia.org/wiki/Élan_Chalon");
        wikiUrls.add("https://en.wikipedia.org/wiki/ESSM_Le_Portel");
        wikiUrls.add("https://en.wikipedia.org/wiki/JDA_Dijon_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/JL_Bourg_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Le_Mans_Sarthe_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Metropolitans_92");
        wikiUrls.add("https://en.wikipedia.org/wiki/Limoges_CSP");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nanterre_92");
        wikiUrls.add("https://en.wikipedia.org/wiki/Orléans_Loiret_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chorale_Roanne_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/SIG_Strasbourg");



        // Created only after the lists are full and just before the first question, which is the
        // first code here to draw a random number.
        this.random = new Random();

        // Postavljanje random pitanja
        showNextQuestion();

        // Postavlja listenere
        firstOptionButton.setOnClickListener(new ClickHandler(this, 1));
        // Each view gets its own ClickHandler with a different mode number: 1 to 4 for the answer
        // buttons in order, 5 for the hint label, 6 to 8 for the arrow and home images and 0 for
        // settings. The handler decides what each mode does.
        secondOptionButton.setOnClickListener(new ClickHandler(this, 2));
        thirdOptionButton.setOnClickListener(new ClickHandler(this, 3));
        fourthOptionButton.setOnClickListener(new ClickHandler(this, 4));
        hintsLabel.setOnClickListener(new ClickHandler(this, 5));
        rightVector.setOnClickListener(new ClickHandler(this, 6));
        bcVector.setOnClickListener(new ClickHandler(this, 7));
        homeVector.setOnClickListener(new ClickHandler(this, 8));
        settingsVector.setOnClickListener(new ClickHandler(this, 0));

        // The stored flag defaults to true; when it is true the banner and interstitial ads load
        // below.
        boolean isAppPurchased = preferences.getBoolean("showAds",
                true);



        // When the flag is false, no banner or interstitial load starts, but the rewarded load
        // still runs.
        if (isAppPurchased){ // if app not bought show ads
            loadBannerAd(); // Ucitava Banner

            loadInterstitialAd();

        }

        // Runs whatever the ads flag holds.
        loadRewardedAd();


        // Register the connectivity receiver
        connectivityReceiver = new ConnectivityReceiver(this, 13);
        // Listens for the system connectivity-change broadcast; the matching unregister is in
        // onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Taken last, after the first question and all setup, so it marks when the quiz becomes
        // ready.
        startTime = System.currentTimeMillis();
    }

    /**
     * Builds and shows a two-button confirmation dialog. The negative button has no listener and
     * only closes the dialog; the positive button goes to UnlimitedHolder in mode 1 with the given
     * activity.
     */
    public static void showQuitDialog(Unlimited activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setIcon(2131755209);
        builder.setTitle(2131951668);
        builder.setMessage(activity.getString(2131951778));

        builder.setNegativeButton(2131951707, null);

        // Mode 1 here, 0 for the back-key dialog and 2 for the info dialog; only the mode number
        // tells UnlimitedHolder which dialog sent the confirmation.
        builder.setPositiveButton(2131951783, new UnlimitedHolder(activity, 1));

        builder.show();
    }
}
