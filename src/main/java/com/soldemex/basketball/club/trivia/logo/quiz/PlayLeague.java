/*
 * Runs one logo quiz for the league chosen by the caller. onCreate reads the "League" extra, fills
 * three parallel lists (team names, logo drawable ids, article links) and shuffles them with
 * identical swaps. showNextQuestion then draws the logo at questionIndex and spreads the correct
 * name and three distinct decoys over four buttons. onAnswerSelected grades a tap against
 * correctOption, gives sound, vibration and colour feedback, and starts a FinishTimer. Settings
 * and hint counts come from one SharedPreferences file, and index i must name the same team in all
 * three lists.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import callbacks.ClickListener;
import ui.ConnectivityReceiver;
import app.quiz.ui.FinishTimer;
import callbacks.FullScreenCallback;
import ui.InitializationListener;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.PlayLeagueHolder;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.RewardedAdLoader;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Activity whose public fields hold the quiz state; every listener and callback object it creates
 * is given this instance along with a numeric code.
 */
public class PlayLeague extends AppCompatActivity {

    /**
     * The four answer buttons; the slot numbers 0 to 3 used by correctOption, decoyOptionOne and
     * decoyOptionTwo map to A, B, C and D in that order.
     */
    public Button optionButtonA, optionButtonB, optionButtonC, optionButtonD;

    /**
     * Fetched from VIBRATOR_SERVICE in onCreate and used only for the short buzz after a wrong
     * answer.
     */
    public Vibrator vibrator;

    /**
     * Loaded from "isSoundOn" and "isVibrationOn", both true when the key is absent; they gate the
     * feedback in onAnswerSelected.
     */
    public boolean soundEnabled, vibrationEnabled;

    /**
     * Position of the current team in the shuffled lists; it selects the logo and the correct
     * name, and feeds the "n / total" counter shown 1-based.
     */
    public int questionIndex = 0;
    /**
     * Incremented once for each accepted correct answer in onAnswerSelected.
     */
    public int correctCount = 0;
    /**
     * Button slot 0-3 that holds the right name, set by showNextQuestion and compared with the
     * tapped slot in onAnswerSelected.
     */
    public int correctOption;
    /**
     * Slots of the first two decoy names; the third decoy's slot is not stored because it is
     * simply the one slot left over.
     */
    public int decoyOptionOne;
    public int decoyOptionTwo;
    public InterstitialAd interstitialAd;
    public Random random;
    /**
     * List indexes of the three wrong names, each different from questionIndex and from one
     * another.
     */
    public int decoyIndexOne, decoyIndexTwo, decoyIndexThree;
    public RewardedAd rewardedAd;
    public ImageView logoView;
    public TextView scoreView, hintView;
    public SharedPreferences prefs;
    /**
     * Remaining hints, read from the "hints" key and shown in hintView; initialHints is the
     * fallback when that key has never been written.
     */
    public int hintsLeft;
    public final int initialHints = 20;

    /**
     * Read from "hintsUsed", defaulting to 0.
     */
    public int hintsUsed;
    /**
     * Read from "playLeagueTime", defaulting to 0.
     */
    public long playLeagueTime;
    public Intent leagueIntent;
    public MediaPlayer player;

    /**
     * Raw parallel lists: names and links hold String, logos hold Integer drawable ids, so every
     * read is cast at its point of use.
     */
    public ArrayList teamNames, logoIds, wikiUrls;

    public String leagueName;
    /**
     * Gate for onAnswerSelected: while true, one tap is let through and flips it to false, so
     * further taps are ignored until it is set back to true.
     */
    public Boolean answered = true;

    /**
     * Wall-clock milliseconds recorded as the very last step of onCreate.
     */
    public long startTime = 0;
    /**
     * Reset to 0 whenever an answer is accepted.
     */
    public int pendingTaps = 0;


    public AlertDialog dialog;
    /**
     * Ad unit for the interstitial; loadInterstitialAd assigns it again before each load.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public AdView bannerAd;
    /**
     * Registered for connectivity broadcasts in onCreate and unregistered in onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;


    /**
     * Builds and shows an alert on the given activity. The positive button has no listener, so it
     * only dismisses; the negative button passes the activity to a PlayLeagueHolder with code 1.
     * It is static, so any code holding the activity can open it.
     */
    public static void showChoiceDialog(PlayLeague league) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(league);
        alertBuilder.setIcon(2131755209);
        alertBuilder.setTitle(2131951668);
        alertBuilder.setMessage(league.getString(2131951778));
        alertBuilder.setPositiveButton(2131951707, null);
        alertBuilder.setNegativeButton(2131951783, new PlayLeagueHolder(league, 1));
        alertBuilder.show();
    }

    /**
     * Alert whose only action button is the negative one, wired to a PlayLeagueHolder with code 2
     * that receives the activity.
     */
    public static void showNoticeDialog(PlayLeague league) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(league);
        alertBuilder.setIcon(2131755209);
        alertBuilder.setTitle(2131951675);
        alertBuilder.setMessage(league.getString(2131951708));
        alertBuilder.setNegativeButton(2131951711, new PlayLeagueHolder(league, 2));
        alertBuilder.show();
    }

    /**
     * Order matters: views and prefs are bound first, then the lists are filled and shuffled, and
     * random exists before showNextQuestion reads all of them. Listeners and ads come only after
     * the first question is on screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558446);

        // The SDK is initialised and given the test device list before any banner, interstitial or
        // rewarded request is built further down, so those requests use this configuration.
        MobileAds.initialize(this, new InitializationListener(5));
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Bound to fields because showNextQuestion and onAnswerSelected write to these views
        // directly.
        bannerAd = findViewById(R.id.adViewId);
        optionButtonA = findViewById(R.id.optionA);
        optionButtonB = findViewById(R.id.optionB);
        optionButtonC = findViewById(R.id.optionC);
        optionButtonD = findViewById(R.id.optionD);

        logoView = findViewById(R.id.logo);
        scoreView = findViewById(R.id.score);
        ImageView hintMenuButton = findViewById(R.id.fb);
        ImageView quitButton = findViewById(R.id.insta);
        ImageView musicButton = findViewById(2131362265);
        hintView = findViewById(R.id.hint);
        ImageView getHintsButton = findViewById(R.id.myApps);

        // The league extra selects which team set is loaded below; a name matching no branch
        // leaves all three lists empty.
        leagueName = getIntent().getStringExtra("League");

        // One preferences file carries the hint counts, the sound and vibration switches, the
        // stored league time and the ads flag read near the end.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = prefs.getInt("hints", initialHints);
        // Concatenating with an empty string turns the int into text; passing a bare int to
        // setText would be taken as a string resource id.
        hintView.setText("" + hintsLeft);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundEnabled = prefs.getBoolean("isSoundOn", true);
        vibrationEnabled = prefs.getBoolean("isVibrationOn", true);
        playLeagueTime = prefs.getLong("playLeagueTime", 0);

        // Created once per activity; onAnswerSelected replays it and onDestroy releases it.
        // MediaPlayer.create returns null on failure, which is why playback checks for null.
        player = MediaPlayer.create(getApplicationContext(), 2131886080);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // New lists on every onCreate, so a recreated activity rebuilds and reshuffles its set
        // from scratch.
        teamNames = new ArrayList();
        logoIds = new ArrayList();
        wikiUrls = new ArrayList();

        // Each branch appends names, logo ids and links in the same order, so entry i of each list
        // describes one team, then shuffles all three together. The branches differ only in their
        // data; this one holds 12 entries per list.
        if (leagueName.equalsIgnoreCase("ABA League")) {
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

            logoIds.add(2131755077);
            logoIds.add(2131755164);
            logoIds.add(2131755066);
            logoIds.add(2131755068);
            logoIds.add(2131755074);
            logoIds.add(2131755108);
            logoIds.add(2131755118);
            logoIds.add(2131755119);
            logoIds.add(2131755134);
            logoIds.add(2131755143);
            logoIds.add(2131755186);
            logoIds.add(2131755213);

            wikiUrls.add("https://en.wikipedia.org/wiki/KK_Crvena_zvezda");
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

            // Shuffling right after filling changes the question order on every visit while
            // keeping the three lists aligned.
            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("ACB League")) {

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

            logoIds.add(2131755021);
            logoIds.add(2131755175);
            logoIds.add(2131755051);
            logoIds.add(2131755199);
            logoIds.add(2131755203);
            logoIds.add(2131755214);
            logoIds.add(2131755052);
            logoIds.add(2131755058);
            logoIds.add(2131755088);
            logoIds.add(2131755093);
            logoIds.add(2131755097);
            logoIds.add(2131755100);
            logoIds.add(2131755104);
            logoIds.add(2131755114);
            logoIds.add(2131755140);
            logoIds.add(2131755141);
            logoIds.add(2131755144);
            logoIds.add(2131755174);
            logoIds.add(2131755182);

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

            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("Basketball Bundesliga")) {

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

            logoIds.add(2131755053);
            logoIds.add(2131755010);
            logoIds.add(2131755050);
            logoIds.add(2131755054);
            logoIds.add(2131755057);
            logoIds.add(2131755065);
            logoIds.add(2131755076);
            logoIds.add(2131755096);
            logoIds.add(2131755102);
            logoIds.add(2131755131);
            logoIds.add(2131755133);
            logoIds.add(2131755136);
            logoIds.add(2131755150);
            logoIds.add(2131755154);
            logoIds.add(2131755173);
            logoIds.add(2131755183);
            logoIds.add(2131755185);
            logoIds.add(2131755189);
            logoIds.add(2131755190);
            logoIds.add(2131755198);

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

            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("NBA")) {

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

            logoIds.add(2131755018);
            logoIds.add(2131755059);
            logoIds.add(2131755064);
            logoIds.add(2131755070);
            logoIds.add(2131755072);
            logoIds.add(2131755075);
            logoIds.add(2131755079);
            logoIds.add(2131755081);
            logoIds.add(2131755082);
            logoIds.add(2131755099);
            logoIds.add(2131755103);
            logoIds.add(2131755109);
            logoIds.add(2131755129);
            logoIds.add(2131755130);
            logoIds.add(2131755135);
            logoIds.add(2131755137);
            logoIds.add(2131755138);
            logoIds.add(2131755139);
            logoIds.add(2131755147);
            logoIds.add(2131755148);
            logoIds.add(2131755152);
            logoIds.add(2131755156);
            logoIds.add(2131755167);
            logoIds.add(2131755168);
            logoIds.add(2131755171);
            logoIds.add(2131755180);
            logoIds.add(2131755181);
            logoIds.add(2131755192);
            logoIds.add(2131755202);
            logoIds.add(2131755210);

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

            // Largest set in the file, 30 entries per list, still shuffled as one unit.
            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("British Basketball")) {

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

            logoIds.add(2131755061);
            logoIds.add(2131755063);
            logoIds.add(2131755071);
            logoIds.add(2131755098);
            logoIds.add(2131755122);
            logoIds.add(2131755128);
            logoIds.add(2131755149);
            logoIds.add(2131755170);
            logoIds.add(2131755187);
            logoIds.add(2131755212);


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

            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("Basketball Super League")) {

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

            logoIds.add(2131755009);
            logoIds.add(2131755011);
            logoIds.add(2131755013);
            logoIds.add(2131755020);
            logoIds.add(2131755056);
            logoIds.add(2131755080);
            logoIds.add(2131755089);
            logoIds.add(2131755092);
            logoIds.add(2131755094);
            logoIds.add(2131755095);
            logoIds.add(2131755158);
            logoIds.add(2131755166);
            logoIds.add(2131755169);
            logoIds.add(2131755191);
            logoIds.add(2131755197);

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

            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("Greek Basket League")) {

            teamNames.add("Aek");
            teamNames.add("Aris");
            teamNames.add("Ionikos Nikaias");
            teamNames.add("Iraklis Thessaloniki");
            teamNames.add("Kolossos Rodou");
            teamNames.add("Larisa");
            teamNames.add("Panathinaikos");
            teamNames.add("Panionios");
            teamNames.add("Paok");
            teamNames.add("Peristeri");
            teamNames.add("Promitheas Patras");
            teamNames.add("Olympiacos");

            logoIds.add(2131755008);
            logoIds.add(2131755014);
            logoIds.add(2131755110);
            logoIds.add(2131755111);
            logoIds.add(2131755117);
            logoIds.add(2131755120);
            logoIds.add(2131755160);
            logoIds.add(2131755161);
            logoIds.add(2131755162);
            logoIds.add(2131755165);
            logoIds.add(2131755172);
            logoIds.add(2131755155);

            wikiUrls.add("https://en.wikipedia.org/wiki/AEK_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Aris_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ionikos_Nikaias_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/G.S._Iraklis_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kolossos_Rodou_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Larisa_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Panathinaikos_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Panionios_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/P.A.O.K._BC");
            wikiUrls.add("https://en.wikipedia.org/wiki/Peristeri_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Promitheas_Patras_B.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/Olympiacos_B.C.");

            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("Lega Basket Serie A")) {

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

            logoIds.add(2131755012);
            logoIds.add(2131755062);
            logoIds.add(2131755067);
            logoIds.add(2131755083);
            logoIds.add(2131755090);
            logoIds.add(2131755146);
            logoIds.add(2131755153);
            logoIds.add(2131755176);
            logoIds.add(2131755178);
            logoIds.add(2131755188);
            logoIds.add(2131755193);
            logoIds.add(2131755194);
            logoIds.add(2131755204);
            logoIds.add(2131755205);
            logoIds.add(2131755207);
            logoIds.add(2131755208);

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


            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("VTB United League")) {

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

            logoIds.add(2131755016);
            logoIds.add(2131755019);
            logoIds.add(2131755078);
            logoIds.add(2131755086);
            logoIds.add(2131755115);
            logoIds.add(2131755116);
            logoIds.add(2131755127);
            logoIds.add(2131755151);
            logoIds.add(2131755163);
            logoIds.add(2131755196);
            logoIds.add(2131755200);
            logoIds.add(2131755206);
            logoIds.add(2131755215);
            logoIds.add(2131755216);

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

            shuffleItems();
        } else if (leagueName.equalsIgnoreCase("LNB Pro A")) {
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

            logoIds.add(2131755015);
            logoIds.add(2131755017);
            logoIds.add(2131755055);
            logoIds.add(2131755060);
            logoIds.add(2131755069);
            logoIds.add(2131755073);
            logoIds.add(2131755084);
            logoIds.add(2131755085);
            logoIds.add(2131755087);
            logoIds.add(2131755112);
            logoIds.add(2131755113);
            logoIds.add(2131755121);
            logoIds.add(2131755123);
            logoIds.add(2131755125);
            logoIds.add(2131755145);
            logoIds.add(2131755157);
            logoIds.add(2131755179);
            logoIds.add(2131755184);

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

            // Last branch; if none of the names matched, nothing is added and the counter below
            // reads "1 / 0".
            shuffleItems();

        }
        // questionIndex is still 0 here, so this shows "1 / N" with N the size of the loaded set,
        // e.g. "1 / 30" for the NBA branch.
        scoreView.setText("" + (questionIndex + 1) + " / " + teamNames.size());

        // Created before showNextQuestion because the decoy indexes and button slots are all drawn
        // from it.
        random = new Random();

        showNextQuestion();

        // Each listener gets the activity and a distinct code: buttons A to D get 1 to 4, while
        // hintView, quitButton, hintMenuButton, musicButton and getHintsButton get 5, 6, 7, 8 and
        // 0.
        optionButtonA.setOnClickListener(new ClickListener(this, 1));
        optionButtonB.setOnClickListener(new ClickListener(this, 2));
        optionButtonC.setOnClickListener(new ClickListener(this, 3));
        optionButtonD.setOnClickListener(new ClickListener(this, 4));

        hintView.setOnClickListener(new ClickListener(this, 5));

        quitButton.setOnClickListener(new ClickListener(this, 6));
        hintMenuButton.setOnClickListener(new ClickListener(this, 7));
        musicButton.setOnClickListener(new ClickListener(this, 8));
        getHintsButton.setOnClickListener(new ClickListener(this, 0));

        // The "showAds" flag, true when absent, gates only the banner and the interstitial; the
        // rewarded ad is requested in every case.
        boolean isRemoveAds = prefs.getBoolean("showAds", true);
        if (isRemoveAds) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        // The receiver is given this activity and code 4 and hears CONNECTIVITY_ACTION broadcasts
        // until onDestroy unregisters it.
        connectivityReceiver = new ConnectivityReceiver(this, 4);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken after all setup, so list building and ad requests fall before this timestamp.
        startTime = System.currentTimeMillis();
    }

    /**
     * Requests a banner for the bound AdView. Request errors are caught and printed so onCreate
     * carries on, and the QuizAdListener (code 4) is attached afterwards whether or not the
     * request threw.
     */
    public final void loadBannerAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bannerAd.setAdListener(new QuizAdListener(this, 4));
    }

    /**
     * Starts an asynchronous interstitial load. The load callback is built from the activity, a
     * FullScreenCallback with code 0 and code 4. Errors while building or starting the request are
     * printed rather than thrown.
     */
    public final void loadInterstitialAd() {
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 0);
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, fullScreenCallback, 4);
            InterstitialAd.load(this, adUnitId, adRequest, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for the rewarded ad, with FullScreenCallback code 1 and RewardedAdLoader code
     * 5. There is no try/catch, so an exception from building or starting this request reaches the
     * caller.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 1);
        RewardedAdLoader loadCallback = new RewardedAdLoader(this, fullScreenCallback, 5);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, loadCallback);
    }

    /**
     * Shows the logo at questionIndex and fills all four buttons. Decoy indexes are drawn by
     * rejection: each loop redraws until its index differs from the answer and from earlier
     * decoys. This needs at least four teams in the lists, and the smallest set above has 10.
     * Slots are then drawn the same way: x for the correct name, y and z for two decoys, and the
     * remaining slot for the third.
     */
    public final void showNextQuestion() {
        logoView.setBackgroundResource((Integer) logoIds.get(questionIndex));

        // Example: with 12 teams and questionIndex 5, a draw of 5 is rejected and redrawn, so
        // decoyIndexOne ends up in 0..11 but never 5.
        do {
            decoyIndexOne = random.nextInt(teamNames.size());
        } while (decoyIndexOne == questionIndex);

        do {
            decoyIndexTwo = random.nextInt(teamNames.size());
        }
        while (decoyIndexTwo == questionIndex || decoyIndexTwo == decoyIndexOne);

        do {
            decoyIndexThree = random.nextInt(teamNames.size());
        }
        while (decoyIndexThree == questionIndex || decoyIndexThree == decoyIndexTwo || decoyIndexThree == decoyIndexOne);

        // x picks the correct slot uniformly from 0..3; it is stored in correctOption for grading.
        int x = random.nextInt(4);
        if (x == 0) {
            optionButtonA.setText((CharSequence) teamNames.get(questionIndex));
            correctOption = 0;
        } else if (x == 1) {
            optionButtonB.setText((CharSequence) teamNames.get(questionIndex));
            correctOption = 1;
        } else if (x == 2) {
            optionButtonC.setText((CharSequence) teamNames.get(questionIndex));
            correctOption = 2;
        } else {
            optionButtonD.setText((CharSequence) teamNames.get(questionIndex));
            correctOption = 3;
        }

        // y repeats until it differs from x, so the first decoy never overwrites the correct name.
        int y;
        do {
            y = random.nextInt(4);
        }
        while (y == x);

        // Same slot-to-button mapping as for the correct name; decoyOptionOne records where the
        // first decoy went.
        if (y == 0) {
            optionButtonA.setText((CharSequence) teamNames.get(decoyIndexOne));
            decoyOptionOne = 0;
        } else if (y == 1) {
            optionButtonB.setText((CharSequence) teamNames.get(decoyIndexOne));
            decoyOptionOne = 1;
        } else if (y == 2) {
            optionButtonC.setText((CharSequence) teamNames.get(decoyIndexOne));
            decoyOptionOne = 2;
        } else {
            optionButtonD.setText((CharSequence) teamNames.get(decoyIndexOne));
            decoyOptionOne = 3;
        }

        // z avoids both x and y, which leaves exactly one unused slot for the last decoy.
        int z;
        do {
            z = random.nextInt(4);
        }
        while (z == x || z == y);

        if (z == 0) {
            optionButtonA.setText((CharSequence) teamNames.get(decoyIndexTwo));
            decoyOptionTwo = 0;
        } else if (z == 1) {
            optionButtonB.setText((CharSequence) teamNames.get(decoyIndexTwo));
            decoyOptionTwo = 1;
        } else if (z == 2) {
            optionButtonC.setText((CharSequence) teamNames.get(decoyIndexTwo));
            decoyOptionTwo = 2;
        } else if (z == 3) {
            optionButtonD.setText((CharSequence) teamNames.get(decoyIndexTwo));
            decoyOptionTwo = 3;
        }
        // The slots 0..3 sum to 6, so this is the one slot still free.
        int lastOption = 6 - x - y - z;
        // Example: x=2, y=0 and z=3 give 6-2-0-3 = 1, so the third decoy goes on button B.
        if (lastOption == 0) {
            optionButtonA.setText((CharSequence) teamNames.get(decoyIndexThree));
        } else if (lastOption == 1) {
            optionButtonB.setText((CharSequence) teamNames.get(decoyIndexThree));
        } else if (lastOption == 2) {
            optionButtonC.setText((CharSequence) teamNames.get(decoyIndexThree));
        } else if (lastOption == 3) {
            optionButtonD.setText((CharSequence) teamNames.get(decoyIndexThree));
        }
    }

    /**
     * Grades a tap given as a slot 0-3. Only a tap made while answered is true is handled: it
     * records the result, colours the buttons and starts a FinishTimer. Both outcomes play the
     * same player when sound is on; only a wrong answer also vibrates and shakes the logo.
     */
    public final void onAnswerSelected(int chosenAnswer) {
        if (answered) {
            answered = false;
            // All four buttons are made visible before colouring, so a button hidden earlier in
            // the round still shows its result.
            optionButtonA.setVisibility(View.VISIBLE);
            optionButtonB.setVisibility(View.VISIBLE);
            optionButtonC.setVisibility(View.VISIBLE);
            optionButtonD.setVisibility(View.VISIBLE);

            pendingTaps = 0;
            if (chosenAnswer == correctOption) {

                if (soundEnabled && player != null) {
                    player.start();
                }
                correctCount++;
            } else {
                if (soundEnabled && player != null) {
                    player.start();
                }
                if (vibrationEnabled) {
                    // A 300 ms one-shot at default amplitude; VibrationEffect requires API level
                    // 26 or later.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // The chosen wrong button gets its own drawable; any value other than 0, 1 or 2
                // falls through to button D.
                if (chosenAnswer == 0) {
                    optionButtonA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));

                } else if (chosenAnswer == 1) {
                    optionButtonB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));

                } else if (chosenAnswer == 2) {
                    optionButtonC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));

                } else {
                    optionButtonD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231119, null));

                }
                // The logo slides from 20 px left back into place over 650 ms with a bounce, once.
                // Animator errors are printed instead of stopping the grading.
                try {

                    ObjectAnimator va = ObjectAnimator.ofFloat(logoView, "translationX", -20, 0);
                    va.setDuration(650);
                    va.setInterpolator(new BounceInterpolator());
                    va.setRepeatCount(0);
                    va.start();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // The correct button is coloured in both outcomes, so after a wrong tap the pick and
            // the right answer show side by side. Example: correctOption 2 and a tap on 0 colour A
            // with the wrong-answer drawable and C with this one.
            if (correctOption == 0) {
                optionButtonA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));

            } else if (correctOption == 1) {
                optionButtonB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));

            } else if (correctOption == 2) {
                optionButtonC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));

            } else {
                optionButtonD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231118, null));
            }
            // The timer gets the activity and code 4; it starts only after scoring and colouring
            // are finished.
            new FinishTimer(this, 4).start();
        }
    }

    // Shuffles logos, names and links with the same swaps so they stay aligned.
    public final void shuffleItems() {
        // Fisher-Yates: walking i down from the last index, each step swaps i with a random index
        // in 0..i. Example with 3 items: i=2 draws 0 and swaps positions 0 and 2, then i=1 draws 1
        // and leaves them. Lists of size 0 or 1 skip the loop entirely.
        int index;
        // ThreadLocalRandom is used instead of the random field, which onCreate only creates after
        // its calls to this method.
        Random random = ThreadLocalRandom.current();
        for (int i = logoIds.size() - 1; i > 0; i--) {
            // The bound i + 1 includes i itself, so an element may stay in place; this keeps every
            // ordering equally likely.
            index = random.nextInt(i + 1);
            // The size of logoIds drives all three lists, so they must have equal lengths.
            Integer logoId = (Integer) logoIds.get(index);
            logoIds.set(index, (Integer) logoIds.get(i));
            logoIds.set(i, logoId);
            String teamName = (String) teamNames.get(index);
            teamNames.set(index, (String) teamNames.get(i));
            teamNames.set(i, teamName);
            String wikiUrl = (String) wikiUrls.get(index);
            wikiUrls.set(index, (String) wikiUrls.get(i));
            wikiUrls.set(i, wikiUrl);
        }
    }


    /**
     * Only forwards to the base class; no quiz progress is saved when the activity pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Intercepts back by showing a confirm alert. Its positive button only dismisses, and its
     * negative button passes the activity to a PlayLeagueHolder with code 0. Returning true
     * consumes the key, so the default back handling that would finish the activity does not run;
     * every other key goes to the base class.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setIcon(2131755209);
            alertBuilder.setTitle(2131951658);
            alertBuilder.setMessage(getString(2131951755));
            alertBuilder.setPositiveButton(2131951647, null);
            alertBuilder.setNegativeButton(2131951711, new PlayLeagueHolder(this, 0));
            alertBuilder.show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Undoes what onCreate set up: the connectivity receiver and the media player.
     */
    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch prints it so teardown continues.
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
        if (player != null) {
            // Releasing frees the player's native resources; nulling the field makes the null
            // checks in onAnswerSelected skip playback if that method runs later.
            player.release();
            player = null;
        }
        super.onDestroy();
    }


    /**
     * Only forwards to the base class; nothing is reloaded or redrawn when the activity returns to
     * the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
