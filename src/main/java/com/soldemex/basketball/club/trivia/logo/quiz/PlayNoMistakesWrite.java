/*
 * Runs one quiz board in which the player spells a club's name from 21 letter buttons into up to
 * three rows of ten answer slots, with the club's logo shown above them. onCreate reads stored
 * settings, fills three parallel club lists and hands over to startGame, which shuffles the clubs,
 * deals the letters, sizes the rows and attaches listeners. A letter goes into the active slot
 * through fillSlot, advanceToNextSlot moves the cursor on, and checkAnswer gives a verdict once
 * the typed text is as long as the name. selectSlot takes a letter back out. Each slot's text and
 * its letterIndexN record must change together.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import callbacks.FullScreenCallback;
import ui.InitializationListener;
import ui.ConnectivityReceiver;
import app.quiz.ui.InterstitialLoadCallback;
import ui.LetterClickListener;
import app.quiz.ui.PlayNoMistakesWriteHolder;
import app.quiz.ui.QuizAdListener;
import ui.ResultThread;
import app.quiz.ui.RewardedAdLoader;
import ui.SlotClickListener;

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

/**
 * All game state sits in public fields. The static methods take the activity as a parameter and
 * work on those fields directly, the same way the instance methods do.
 */
public class PlayNoMistakesWrite extends AppCompatActivity {

    /**
     * The logo view. layoutWordSlots sets its background to the current club's drawable, and
     * checkAnswer slides it sideways after a wrong answer.
     */
    public ImageView shakingImage;
    /**
     * Created in startGame just before shuffleLetters, which draws filler letters from it. It is
     * null until then, so shuffleLetters must not run earlier. The two shuffles use
     * ThreadLocalRandom instead of this field.
     */
    public Random random;

    /**
     * Banner view from the layout. It is loaded only when the showAds preference is true.
     */
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Registered at the end of startGame for connectivity-change broadcasts, and unregistered in
     * onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;
    public AlertDialog dialog;

    /**
     * Read from the playNoMistakesWrite preference key, or 0 when that key is absent.
     */
    public long savedPlayCount;
    /**
     * Read from the noMistakesBestTimeWrite key. The large default applies when no time has been
     * stored yet.
     */
    public long bestTimeMillis;

    /**
     * Created once in onCreate and played for both right and wrong answers. onDestroy releases it
     * and sets it to null, so every start call checks for null first.
     */
    public MediaPlayer soundPlayer;

    /**
     * Hint count from the hints preference, falling back to defaultHints (20). onCreate shows it
     * as text in hintsView.
     */
    public int hintsLeft;
    public final int defaultHints = 20;
    public int hintsUsed;
    /**
     * Both settings default to true and are read once in onCreate. checkAnswer consults them
     * before each sound and each vibration.
     */
    public boolean soundOn;
    public boolean vibrationOn;

    public Vibrator vibrator;
    /**
     * Rebuilt by checkAnswer from the slot texts. Together with targetAnswer, it lets fillSlot
     * refuse letters once every slot of the name is filled.
     */
    public String typedAnswer = "";
    /**
     * Stays empty until checkAnswer first runs, so fillSlot's full-board guard cannot block the
     * very first tap.
     */
    public String targetAnswer = "";
    /**
     * Raised by one each time checkAnswer finds a full board that matches the name.
     */
    public int solvedCount = 0;
    /**
     * Index into the three shuffled club lists. The name, logo and letters of the board all come
     * from this position, and the progress text shows it plus one.
     */
    public int currentIndex = 0;

    /**
     * teamNames, logoResIds and wikiUrls are parallel raw lists: entry i of each belongs to the
     * same club. shuffleTeams swaps all three together to keep it that way.
     */
    public ArrayList teamNames;
    public ArrayList logoResIds;
    /**
     * Filled in startGame with the capital letters A to Z. shuffleLetters picks fillers with
     * random.nextInt(26), so the list needs at least 26 entries before that call.
     */
    public ArrayList alphabet;
    public ArrayList wikiUrls;

    /**
     * Answer slots in three rows of ten: slots 1–10 take the first word, 11–20 the second and
     * 21–30 the third. Unused slots are squeezed to zero size rather than removed, so they still
     * exist and their empty text still joins into typedAnswer.
     */
    public Button answerSlot1;
    public Button answerSlot2;
    public Button answerSlot3;
    public Button answerSlot4;
    public Button answerSlot5;
    public Button answerSlot6;
    public Button answerSlot7;
    public Button answerSlot8;
    public Button answerSlot9;
    public Button answerSlot10;
    public Button answerSlot11;
    public Button answerSlot12;
    public Button answerSlot13;
    public Button answerSlot14;
    public Button answerSlot15;
    public Button answerSlot16;
    public Button answerSlot17;
    public Button answerSlot18;
    public Button answerSlot19;
    public Button answerSlot20;
    public Button answerSlot21;
    public Button answerSlot22;
    public Button answerSlot23;
    public Button answerSlot24;
    public Button answerSlot25;
    public Button answerSlot26;
    public Button answerSlot27;
    public Button answerSlot28;
    public Button answerSlot29;
    public Button answerSlot30;
    /**
     * The 21 letter buttons. Button k shows shuffledLetters entry k-1 in upper case. A button is
     * hidden once its letter is placed in a slot, and shown again when that slot is cleared.
     */
    public Button choiceButton1;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button choiceButton4;
    public Button choiceButton5;
    public Button choiceButton6;
    public Button choiceButton7;
    public Button choiceButton8;
    public Button choiceButton9;
    public Button choiceButton10;
    public Button choiceButton11;
    public Button choiceButton12;
    public Button choiceButton13;
    public Button choiceButton14;
    public Button choiceButton15;
    public Button choiceButton16;
    public Button choiceButton17;
    public Button choiceButton18;
    public Button choiceButton19;
    public Button choiceButton20;
    public Button choiceButton21;
    /**
     * Number (1–30) of the slot that receives the next letter. It starts at firstWordRowStart and
     * can run past lastSlot, after which fillSlot ignores taps.
     */
    public int activeSlot = 1;
    /**
     * First visible slot of each word, counted within its own row (1–10). Add 10 for the second
     * row, or 20 for the third, to get the slot number.
     */
    public int firstWordRowStart = 1;
    public int secondWordRowStart = 1;
    public int thirdWordRowStart = 1;
    /**
     * Slot number of the last letter of the last word. fillSlot places letters only while
     * activeSlot is at most this value.
     */
    public int lastSlot = 1;
    /**
     * Letter counts of the first three space-separated words, or 0 where a word is absent. A
     * length of 0 for the second or third word hides that word's row.
     */
    public int firstWordLength = 0;
    public int secondWordLength = 0;
    public int thirdWordLength = 0;
    /**
     * letterIndexN is the choice button number (1–21) placed in answer slot N, or 0 while the
     * slot is empty.
     */
    public int letterIndex1 = 0;
    public int letterIndex2 = 0;
    public int letterIndex3 = 0;
    public int letterIndex4 = 0;
    public int letterIndex5 = 0;
    public int letterIndex6 = 0;
    public int letterIndex7 = 0;
    public int letterIndex8 = 0;
    public int letterIndex9 = 0;
    public int letterIndex10 = 0;
    public int letterIndex11 = 0;
    public int letterIndex12 = 0;
    public int letterIndex13 = 0;
    public int letterIndex14 = 0;
    public int letterIndex15 = 0;
    public int letterIndex16 = 0;
    public int letterIndex17 = 0;
    public int letterIndex18 = 0;
    public int letterIndex19 = 0;
    public int letterIndex20 = 0;
    public int letterIndex21 = 0;
    public int letterIndex22 = 0;
    public int letterIndex23 = 0;
    public int letterIndex24 = 0;
    public int letterIndex25 = 0;
    public int letterIndex26 = 0;
    public int letterIndex27 = 0;
    public int letterIndex28 = 0;
    public int letterIndex29 = 0;
    public int letterIndex30 = 0;
    /**
     * Set by revealHint. The next advanceToNextSlot clears it again.
     */
    public boolean hintPending = false;

    /**
     * Row containers for the second and third words. They become INVISIBLE when the name has no
     * such word, which keeps their space in the layout, unlike GONE.
     */
    public LinearLayout secondWordLayout;
    public LinearLayout thirdWordLayout;
    /**
     * Ad unit passed to InterstitialAd.load. loadInterstitialAd assigns it again before each load.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Wall-clock time taken as the last step of startGame, after the ad requests and the receiver
     * registration.
     */
    public long startTimeMillis = 0;
    /**
     * Rebuilt by shuffleLetters for every board. Entry k is the letter shown on choice button k+1.
     */
    public ArrayList shuffledLetters;
    /**
     * The 1-based button numbers that hold the name's letters, in the order those letters appear
     * in the name. Spaces are left out.
     */
    public ArrayList answerOrder;
    /**
     * The numbers 1 to 21 in order. The letter shuffle does not touch this list.
     */
    public ArrayList slotIds;
    /**
     * One tag per entry of shuffledLetters, moved with its letter during the shuffle. Values of
     * 101 and up record a letter's position in the name.
     */
    public ArrayList letterTags;
    /**
     * Private preferences read in onCreate for hints, sound, vibration, play count and best time,
     * and in startGame for the showAds flag.
     */
    public SharedPreferences prefs;
    public Intent launchIntent;
    /**
     * The league string extra from the launching intent, or null if the extra is missing.
     */
    public String league;
    /**
     * Shows the position as n / total, for example 1 / 164 on the first board.
     */
    public TextView progressText;
    public TextView hintsView;

    /**
     * Builds the screen in a fixed order: views, then stored settings, then the club lists, then
     * startGame. startGame's shuffles and letter picks need the views and lists to be ready before
     * they run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);

        // The Mobile Ads SDK is initialised before any ad request made later in startGame.
        // InitializationListener receives the completion callback.
        MobileAds.initialize(PlayNoMistakesWrite.this, new InitializationListener(10));
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The request configuration is set before the first request, so the listed device IDs are
        // treated as test devices from the start.
        MobileAds.setRequestConfiguration(configuration);

        bannerAdView = findViewById(R.id.adMob);

        // Slot and button IDs map one to one: answerSlotN to R.id.answerSlotN and choiceButtonN to
        // R.id.letterButtonN. The rest of the class addresses both only by these numbers.
        answerSlot1 = findViewById(R.id.answerSlot1);
        answerSlot2 = findViewById(R.id.answerSlot2);
        answerSlot3 = findViewById(R.id.answerSlot3);
        answerSlot4 = findViewById(R.id.answerSlot4);
        answerSlot5 = findViewById(R.id.answerSlot5);
        answerSlot6 = findViewById(R.id.answerSlot6);
        answerSlot7 = findViewById(R.id.answerSlot7);
        answerSlot8 = findViewById(R.id.answerSlot8);
        answerSlot9 = findViewById(R.id.answerSlot9);
        answerSlot10 = findViewById(R.id.answerSlot10);
        answerSlot11 = findViewById(R.id.answerSlot11);
        answerSlot12 = findViewById(R.id.answerSlot12);
        answerSlot13 = findViewById(R.id.answerSlot13);
        answerSlot14 = findViewById(R.id.answerSlot14);
        answerSlot15 = findViewById(R.id.answerSlot15);
        answerSlot16 = findViewById(R.id.answerSlot16);
        answerSlot17 = findViewById(R.id.answerSlot17);
        answerSlot18 = findViewById(R.id.answerSlot18);
        answerSlot19 = findViewById(R.id.answerSlot19);
        answerSlot20 = findViewById(R.id.answerSlot20);
        answerSlot21 = findViewById(R.id.answerSlot21);
        answerSlot22 = findViewById(R.id.answerSlot22);
        answerSlot23 = findViewById(R.id.answerSlot23);
        answerSlot24 = findViewById(R.id.answerSlot24);
        answerSlot25 = findViewById(R.id.answerSlot25);
        answerSlot26 = findViewById(R.id.answerSlot26);
        answerSlot27 = findViewById(R.id.answerSlot27);
        answerSlot28 = findViewById(R.id.answerSlot28);
        answerSlot29 = findViewById(R.id.answerSlot29);
        answerSlot30 = findViewById(R.id.answerSlot30);

        choiceButton1 = findViewById(R.id.letterButton1);
        choiceButton2 = findViewById(R.id.letterButton2);
        choiceButton3 = findViewById(R.id.letterButton3);
        choiceButton4 = findViewById(R.id.letterButton4);
        choiceButton5 = findViewById(R.id.letterButton5);
        choiceButton6 = findViewById(R.id.letterButton6);
        choiceButton7 = findViewById(R.id.letterButton7);
        choiceButton8 = findViewById(R.id.letterButton8);
        choiceButton9 = findViewById(R.id.letterButton9);
        choiceButton10 = findViewById(R.id.letterButton10);
        choiceButton11 = findViewById(R.id.letterButton11);
        choiceButton12 = findViewById(R.id.letterButton12);
        choiceButton13 = findViewById(R.id.letterButton13);
        choiceButton14 = findViewById(R.id.letterButton14);
        choiceButton15 = findViewById(R.id.letterButton15);
        choiceButton16 = findViewById(R.id.letterButton16);
        choiceButton17 = findViewById(R.id.letterButton17);
        choiceButton18 = findViewById(R.id.letterButton18);
        choiceButton19 = findViewById(R.id.letterButton19);
        choiceButton20 = findViewById(R.id.letterButton20);
        choiceButton21 = findViewById(R.id.letterButton21);

        // info, back, hintsBtn and wiki are kept as locals because they are used only once, when
        // startGame attaches their listeners.
        shakingImage = findViewById(R.id.teamLogo);
        progressText = findViewById(R.id.progressText);
        ImageView info = findViewById(R.id.info);
        ImageView back = findViewById(R.id.back);
        ImageView hintsBtn = findViewById(R.id.hints);
        hintsView = findViewById(R.id.hintsText);
        secondWordLayout = findViewById(R.id.secondWordLayout);
        thirdWordLayout = findViewById(R.id.thirdWordLayout);
        ImageView wiki = findViewById(R.id.wiki);

        // getStringExtra returns null when the launching intent carries no league extra, and
        // league then stays null.
        Intent incomingIntent = getIntent();
        String teamsCategory = incomingIntent.getStringExtra("league");
        league = teamsCategory;

        // Every stored value below comes from this one preferences file. Missing keys fall back to
        // the given defaults, so a first run starts with 20 hints and with sound and vibration on.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = prefs.getInt("hints", defaultHints);
        // The count is concatenated with an empty string so that setText receives text. Passing
        // the int alone would be taken as a string resource ID.
        hintsView.setText(hintsLeft + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedPlayCount = prefs.getLong("playNoMistakesWrite", 0);
        bestTimeMillis = prefs.getLong("noMistakesBestTimeWrite", 1000000000);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer tests soundPlayer for null before playing.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.write);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The lists start empty and fillClubs only appends. Filling them a second time would
        // duplicate every club and double the total shown in the progress text.
        teamNames = new ArrayList();
        logoResIds = new ArrayList();
        alphabet = new ArrayList();
        wikiUrls = new ArrayList();

        // fillClubs must run before startGame, because startGame begins by shuffling these lists.
        fillClubs(teamNames, logoResIds, wikiUrls);
        startGame(info, back, hintsBtn, wiki);
    }

    /**
     * Adds the 164 clubs, spelt for the write board, to the three parallel lists. FreePlayWrite,
     * UnlimitedWrite and PlayLevelsWrite take their clubs from here too.
     */
    public static void fillClubs(ArrayList<String> teamNames, ArrayList<Integer> logoResIds, ArrayList<String> wikiUrls) {
        // Names, drawables and URLs are added in three blocks of matching order. Adding or
        // removing a club means changing all three at the same position, or index i stops
        // describing one club. Each name must also fit the board: at most three space-separated
        // words, none longer than ten letters, and at most 21 characters in all.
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

        // Logo drawables, one per name above and in the same order. layoutWordSlots reads entry
        // currentIndex as the logo background.
        logoResIds.add(R.drawable.crvena_zvezda);
        logoResIds.add(R.drawable.partizan);
        logoResIds.add(R.drawable.buducnost);
        logoResIds.add(R.drawable.cedevita);
        logoResIds.add(R.drawable.cibona);
        logoResIds.add(R.drawable.igokea);
        logoResIds.add(R.drawable.koper_primorska);
        logoResIds.add(R.drawable.krka);
        logoResIds.add(R.drawable.mega_soccerbet);
        logoResIds.add(R.drawable.mornar);
        logoResIds.add(R.drawable.split);
        logoResIds.add(R.drawable.zadar);
        logoResIds.add(R.drawable.barcelona);
        logoResIds.add(R.drawable.real);
        logoResIds.add(R.drawable.baskonia);
        logoResIds.add(R.drawable.unicaja);
        logoResIds.add(R.drawable.valencia);
        logoResIds.add(R.drawable.zaragoza);
        logoResIds.add(R.drawable.baxi);
        logoResIds.add(R.drawable.bilbao);
        logoResIds.add(R.drawable.gipuzkoa);
        logoResIds.add(R.drawable.gran_canaria);
        logoResIds.add(R.drawable.tenerife);
        logoResIds.add(R.drawable.joventut);
        logoResIds.add(R.drawable.obradoiro);
        logoResIds.add(R.drawable.andorra);
        logoResIds.add(R.drawable.murcia);
        logoResIds.add(R.drawable.betis);
        logoResIds.add(R.drawable.san_pablo);
        logoResIds.add(R.drawable.bayern_munich);
        logoResIds.add(R.drawable.alba_berlin);
        logoResIds.add(R.drawable.oldenburg);
        logoResIds.add(R.drawable.bbc_bayreuth);
        logoResIds.add(R.drawable.gottingen);
        logoResIds.add(R.drawable.bamberg);
        logoResIds.add(R.drawable.crailsheim);
        logoResIds.add(R.drawable.giessen);
        logoResIds.add(R.drawable.towers);
        logoResIds.add(R.drawable.lowen);
        logoResIds.add(R.drawable.medi_bayreuth);
        logoResIds.add(R.drawable.mhp);
        logoResIds.add(R.drawable.niners);
        logoResIds.add(R.drawable.oliver_wurzburg);
        logoResIds.add(R.drawable.rasta);
        logoResIds.add(R.drawable.jena);
        logoResIds.add(R.drawable.skyliners);
        logoResIds.add(R.drawable.mbc);
        logoResIds.add(R.drawable.bonn);
        logoResIds.add(R.drawable.ulm);
        logoResIds.add(R.drawable.atlanta_hawks);
        logoResIds.add(R.drawable.boston_celtics);
        logoResIds.add(R.drawable.brooklyn_nets);
        logoResIds.add(R.drawable.charlotte_hornets);
        logoResIds.add(R.drawable.chicago_bulls);
        logoResIds.add(R.drawable.cleveland_cavaliers);
        logoResIds.add(R.drawable.dallas_mavericks);
        logoResIds.add(R.drawable.denver_nuggets);
        logoResIds.add(R.drawable.detroit_pistons);
        logoResIds.add(R.drawable.golden_state_warriors);
        logoResIds.add(R.drawable.houston_rockets);
        logoResIds.add(R.drawable.indiana_pacers);
        logoResIds.add(R.drawable.la_clippers);
        logoResIds.add(R.drawable.la_lakers);
        logoResIds.add(R.drawable.memphis_grizzlies);
        logoResIds.add(R.drawable.miami_heat);
        logoResIds.add(R.drawable.milwaukee_bucks);
        logoResIds.add(R.drawable.minnesota_timberwolves);
        logoResIds.add(R.drawable.new_orleans_pelicans);
        logoResIds.add(R.drawable.new_york_knicks);
        logoResIds.add(R.drawable.oklahoma_city_thunder);
        logoResIds.add(R.drawable.orlando_magic);
        logoResIds.add(R.drawable.philadelphia_76ers);
        logoResIds.add(R.drawable.phoenix_suns);
        logoResIds.add(R.drawable.portland_trail_blazers);
        logoResIds.add(R.drawable.sacramento_kings);
        logoResIds.add(R.drawable.san_antonio_spurs);
        logoResIds.add(R.drawable.toronto_raptors);
        logoResIds.add(R.drawable.utah_jazz);
        logoResIds.add(R.drawable.washington_wizards);
        logoResIds.add(R.drawable.sheffield);
        logoResIds.add(R.drawable.bristol);
        logoResIds.add(R.drawable.cheshire);
        logoResIds.add(R.drawable.glasgow);
        logoResIds.add(R.drawable.leicester_riders);
        logoResIds.add(R.drawable.london_lions);
        logoResIds.add(R.drawable.newcastle_eagles);
        logoResIds.add(R.drawable.plymouth_raiders);
        logoResIds.add(R.drawable.surrey_scorchers);
        logoResIds.add(R.drawable.worcester_wolves);
        logoResIds.add(R.drawable.afyon);
        logoResIds.add(R.drawable.efes);
        logoResIds.add(R.drawable.arel);
        logoResIds.add(R.drawable.bahcesehir);
        logoResIds.add(R.drawable.besiktas);
        logoResIds.add(R.drawable.dacka);
        logoResIds.add(R.drawable.fenerbahce_beko);
        logoResIds.add(R.drawable.bursaspor);
        logoResIds.add(R.drawable.galatasaray);
        logoResIds.add(R.drawable.gaziantep);
        logoResIds.add(R.drawable.ormanspor);
        logoResIds.add(R.drawable.pertkim);
        logoResIds.add(R.drawable.karsiyaka);
        logoResIds.add(R.drawable.tofas);
        logoResIds.add(R.drawable.turk_telekom);
        logoResIds.add(R.drawable.aek);
        logoResIds.add(R.drawable.aris);
        logoResIds.add(R.drawable.ionikos_nikaias);
        logoResIds.add(R.drawable.iraklis);
        logoResIds.add(R.drawable.kolossos_rodou);
        logoResIds.add(R.drawable.larisa);
        logoResIds.add(R.drawable.panathinaikos);
        logoResIds.add(R.drawable.olympiacos);
        logoResIds.add(R.drawable.panionios);
        logoResIds.add(R.drawable.paok);
        logoResIds.add(R.drawable.peristeri);
        logoResIds.add(R.drawable.promitheas_patras);
        logoResIds.add(R.drawable.trento);
        logoResIds.add(R.drawable.brescia);
        logoResIds.add(R.drawable.cantu);
        logoResIds.add(R.drawable.dinamo_sassari);
        logoResIds.add(R.drawable.fortitudo_bologna);
        logoResIds.add(R.drawable.brindisi);
        logoResIds.add(R.drawable.olimpia_milano);
        logoResIds.add(R.drawable.reggiana);
        logoResIds.add(R.drawable.venezia);
        logoResIds.add(R.drawable.sutor);
        logoResIds.add(R.drawable.treviso);
        logoResIds.add(R.drawable.trieste);
        logoResIds.add(R.drawable.cremona);
        logoResIds.add(R.drawable.varese);
        logoResIds.add(R.drawable.virtus_bologna);
        logoResIds.add(R.drawable.virtus_roma);
        logoResIds.add(R.drawable.astana);
        logoResIds.add(R.drawable.saratov);
        logoResIds.add(R.drawable.cska);
        logoResIds.add(R.drawable.enisey);
        logoResIds.add(R.drawable.kalev);
        logoResIds.add(R.drawable.khimki);
        logoResIds.add(R.drawable.lokomotiv_kuban);
        logoResIds.add(R.drawable.nizhny_novgorod);
        logoResIds.add(R.drawable.parma);
        logoResIds.add(R.drawable.minsk);
        logoResIds.add(R.drawable.kazan);
        logoResIds.add(R.drawable.vef_riga);
        logoResIds.add(R.drawable.zenit);
        logoResIds.add(R.drawable.zielona_gora);
        logoResIds.add(R.drawable.as_monaco);
        logoResIds.add(R.drawable.asvel);
        logoResIds.add(R.drawable.gravelines_dunkerque);
        logoResIds.add(R.drawable.boulazac_dordogne);
        logoResIds.add(R.drawable.reims);
        logoResIds.add(R.drawable.cholet);
        logoResIds.add(R.drawable.bearnais);
        logoResIds.add(R.drawable.elan_chalon);
        logoResIds.add(R.drawable.portel);
        logoResIds.add(R.drawable.jda_dijon);
        logoResIds.add(R.drawable.bourg);
        logoResIds.add(R.drawable.le_mans_sarthe);
        logoResIds.add(R.drawable.metropolitans);
        logoResIds.add(R.drawable.limoges);
        logoResIds.add(R.drawable.nanterre);
        logoResIds.add(R.drawable.orleans);
        logoResIds.add(R.drawable.roanne);
        logoResIds.add(R.drawable.strasbourg);

        // Encyclopedia page addresses, again one per name and in the same order. Entry i belongs
        // to the club at index i of teamNames.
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
        wikiUrls.add("https://en.wikipedia.org/wiki/FC_Barcelona_Bàsquet");
        wikiUrls.add("https://en.wikipedia.org/wiki/Real_Madrid_Baloncesto");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saski_Baskonia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Baloncesto_Málaga");
        wikiUrls.add("https://en.wikipedia.org/wiki/Valencia_Basket");
        wikiUrls.add("https://en.wikipedia.org/wiki/Basket_Zaragoza");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bàsquet_Manresa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bilbao_Basket");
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

    }

    /** The rest of onCreate, once the clubs are in: the letters, the listeners, the ads. */
    private void startGame(ImageView info, ImageView back, ImageView hintsBtn, ImageView wiki) {
        // Shuffling first decides which club sits at currentIndex, so every step below reads the
        // shuffled order.
        shuffleTeams();

        // The alphabet must be filled before shuffleLetters, which indexes it with
        // random.nextInt(26).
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

        // With currentIndex 0 and 164 clubs, the text reads 1 / 164.
        TextView textView = progressText;
        StringBuilder sb = new StringBuilder();
        sb.append(currentIndex + 1);
        sb.append(" / ");
        sb.append(teamNames.size());
        textView.setText(sb.toString());

        // random is created here, after the club shuffle and before shuffleLetters first needs it.
        random = new Random();

        shuffleLetters();

        // layoutWordSlots also sets activeSlot to the first visible slot of the first word. It
        // runs before any listener is attached, so no tap can reach fillSlot with the cursor
        // unset.
        layoutWordSlots();

        // Every slot and letter button gets its own listener, built with this activity and an
        // integer. Within each listener class no two views share an integer: the
        // LetterClickListener values cover 0–29 and the SlotClickListener values cover 0–25, each
        // used once.
        answerSlot1.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 20));
        answerSlot2.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 1));
        answerSlot3.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 12));
        answerSlot4.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 21));
        answerSlot5.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 22));
        answerSlot6.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 23));
        answerSlot7.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 24));
        answerSlot8.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 25));
        answerSlot9.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 0));
        answerSlot10.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 1));
        answerSlot11.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 2));
        answerSlot12.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 3));
        answerSlot13.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 4));
        answerSlot14.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 5));
        answerSlot15.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 6));
        answerSlot16.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 7));
        answerSlot17.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 8));
        answerSlot18.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 9));
        answerSlot19.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 10));
        answerSlot20.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 11));
        answerSlot21.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 12));
        answerSlot22.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 13));
        answerSlot23.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 14));
        answerSlot24.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 15));
        answerSlot25.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 16));
        answerSlot26.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 17));
        answerSlot27.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 18));
        answerSlot28.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 19));
        answerSlot29.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 21));
        answerSlot30.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 22));

        choiceButton1.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 23));
        choiceButton2.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 24));
        choiceButton3.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 25));
        choiceButton4.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 26));
        choiceButton5.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 27));
        choiceButton6.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 28));
        choiceButton7.setOnClickListener(new LetterClickListener(PlayNoMistakesWrite.this, 29));
        choiceButton8.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 0));
        choiceButton9.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 2));
        choiceButton10.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 3));
        choiceButton11.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 4));
        choiceButton12.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 5));
        choiceButton13.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 6));
        choiceButton14.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 7));
        choiceButton15.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 8));
        choiceButton16.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 9));
        choiceButton17.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 10));
        choiceButton18.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 11));
        choiceButton19.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 13));
        choiceButton20.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 14));
        choiceButton21.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 15));

        // The hints text, back, info, hints icon and wiki views take SlotClickListener values 16
        // to 20, continuing the same numbering.
        hintsView.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 16));
        back.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 17));
        info.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 18));
        hintsBtn.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 19));
        wiki.setOnClickListener(new SlotClickListener(PlayNoMistakesWrite.this, 20));

        // Only the banner and the interstitial depend on the showAds flag, which defaults to true.
        // The rewarded ad is requested either way.
        boolean showAds = prefs.getBoolean("showAds", true);
        if (showAds) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();

        // The receiver is registered for the connectivity-change broadcast. It has to be
        // unregistered in onDestroy so the system does not keep a reference to the destroyed
        // activity.
        connectivityReceiver = new ConnectivityReceiver(PlayNoMistakesWrite.this, 9);
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // The timer starts only after all setup work, so the time spent loading is not counted.
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Tears down in reverse of setup: first the receiver, then the sound player, then the
     * superclass.
     */
    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch keeps that from ending teardown early.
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
        // release frees the player's native resources. Setting the field to null makes the
        // soundPlayer != null checks in checkAnswer skip playback.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Back opens an exit dialog instead of leaving at once. Returning true consumes the key, so
     * the default back handling does not also close the screen. Cancel, with a null listener, only
     * dismisses the dialog, while OK goes to PlayNoMistakesWriteHolder with value 0. Every other
     * key goes to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayNoMistakesWrite.this);
            builder.setIcon(R.drawable.dialog_icon);
            builder.setTitle(R.string.exit);
            builder.setMessage(getString(R.string.exit_confirm));
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.ok, new PlayNoMistakesWriteHolder(PlayNoMistakesWrite.this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    /**
     * Static, so code that holds only an activity reference can open it. The dialog uses the given
     * activity as its context and has just one button, OK, handled by PlayNoMistakesWriteHolder
     * with value 2.
     */
    public static void showInfoDialog(PlayNoMistakesWrite quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(R.drawable.dialog_icon);
        builder.setTitle(R.string.info);
        builder.setMessage(quiz.getString(R.string.info_text));
        builder.setPositiveButton(R.string.ok, new PlayNoMistakesWriteHolder(quiz, 2));
        builder.show();
    }


    /**
     * Same shape as the info dialog, but No dismisses with a null listener and Yes goes to
     * PlayNoMistakesWriteHolder with value 1.
     */
    public static void showConfirmDialog(PlayNoMistakesWrite quiz) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(R.drawable.dialog_icon);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(quiz.getString(R.string.exit_question));
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_exit, new PlayNoMistakesWriteHolder(quiz, 1));
        builder.show();
    }

    /**
     * Deals the 21 letter buttons for the club at currentIndex: the name's letters plus random
     * fillers, shuffled, with a tag beside each letter so the name's order can be recovered
     * afterwards. For a name "AB CD", A, B, C and D get tags 101, 102, 104 and 105. The space at
     * position 2 gets a random letter tagged 3, and positions 5 to 20 get fillers tagged 6 to 21.
     */
    public final void shuffleLetters() {
        String correctAnswer = (String) teamNames.get(currentIndex);
        // The four lists are replaced, not cleared, so any earlier reference to them keeps the
        // previous board's contents.
        shuffledLetters = new ArrayList();
        answerOrder = new ArrayList();
        slotIds = new ArrayList();
        letterTags = new ArrayList();

        // Tags of 101 and above mark letters that belong to the answer; the rest are random fillers.
        for (int i = 0; i < 21; i++) {
            // The loop stops at 21, so a name longer than 21 characters would have only its first
            // 21 placed.
            if (i < correctAnswer.length()) {
                // A space cannot be typed, so its position gets a filler with a tag of 100 or
                // less, and that tag never enters answerOrder.
                if (correctAnswer.substring(i, i + 1).equalsIgnoreCase(" ")) {
                    shuffledLetters.add((String) alphabet.get(random.nextInt(26)));
                    letterTags.add(i + 1);
                } else {
                    shuffledLetters.add(correctAnswer.substring(i, i + 1));
                    letterTags.add(i + 101);
                }
            } else {
                shuffledLetters.add((String) alphabet.get(random.nextInt(26)));
                letterTags.add(i + 1);
            }
            slotIds.add(i + 1);
        }

        // This local Random from ThreadLocalRandom shadows the field, so the shuffle does not draw
        // from the generator that supplied the fillers.
        Random random = ThreadLocalRandom.current();

        // Fisher–Yates shuffle: for i from 20 down to 1, a position in 0..i is chosen and swapped
        // with i. Letters and tags are swapped at the same indices, so each tag still sits beside
        // its own letter.
        for (int i = shuffledLetters.size() - 1; i > 0; i--) {

            int index = random.nextInt(i + 1);
            String a = (String) shuffledLetters.get(index);
            shuffledLetters.set(index, (String) shuffledLetters.get(i));
            shuffledLetters.set(i, a);

            int b = ((Integer) letterTags.get(index)).intValue();
            letterTags.set(index, (Integer) letterTags.get(i));
            letterTags.set(i, Integer.valueOf(b));
        }

        // Tags 101 up to length + 101 are searched in order, and the 1-based position of each tag
        // found is appended. Tags for spaces, and the value length + 101, never exist and are
        // skipped. In the example, if tag 101 ended at index 7 and tag 102 at index 0, answerOrder
        // starts 8, 1.
        for (int i = 101; i < ((String) teamNames.get(currentIndex)).length() + 102; i++) {
            if (letterTags.contains(Integer.valueOf(i))) {
                int j = letterTags.indexOf(Integer.valueOf(i)) + 1;
                answerOrder.add(Integer.valueOf(j));
            }
        }

        // Button k shows entry k-1. toUpperCase makes the name's own letters look like the capital
        // fillers.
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
     * Sizes the three answer rows to the current name. Each word gets a run of visible slots,
     * centred in its ten-slot row by collapsing slots on both sides. The positions computed here
     * (row starts, lastSlot and activeSlot) drive fillSlot and advanceToNextSlot.
     */
    public final void layoutWordSlots() {

        // The logo is set as the view's background, taken from the same index as the name.
        shakingImage.setBackgroundResource(((Integer) logoResIds.get(currentIndex)).intValue());

        String answer = (String) teamNames.get(currentIndex);
        // A name without a space gives one part, so only the first row is used. A name starting
        // with a space gives an empty first part, which is why case 0 is handled below.
        String[] words = answer.split(" ");
        firstWordLength = words[0].length();
        secondWordLength = 0;
        thirdWordLength = 0;

        // One zero-size LayoutParams object is shared by every slot to be collapsed. A slot with
        // it takes no room but keeps its text and its listener.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
        lp.setMargins(0, 0, 0, 0);

        // Two or three words set the lengths below. Four or more words match neither branch, so
        // the second and third lengths stay at 0.
        if (words.length == 2) {
            secondWordLength = words[1].length();
        } else if (words.length == 3) {
            secondWordLength = words[1].length();
            thirdWordLength = words[2].length();
        }


        // Unused slots of each ten-slot row are collapsed so the word stays centred.
        firstWordRowStart = 1;
        // Both values are reset because a case may not set them: a word of ten or more letters
        // matches no case, and the start then stays at 1.
        lastSlot = 1;
        // Each case collapses the slots outside the visible run. For a 5-letter word the start is
        // 3, and slots 1, 2, 8, 9 and 10 collapse, leaving 3–7. A 10-letter word matches no case,
        // so all ten slots stay.
        switch (firstWordLength) {
            // An empty first word is treated like a one-letter word, so slot 5 still shows.
            case 0:
            case 1:
                firstWordRowStart = 5;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot8.setLayoutParams(lp);
                answerSlot7.setLayoutParams(lp);
                answerSlot6.setLayoutParams(lp);
                answerSlot4.setLayoutParams(lp);
                answerSlot3.setLayoutParams(lp);
                answerSlot2.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 2:
                firstWordRowStart = 5;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot8.setLayoutParams(lp);
                answerSlot7.setLayoutParams(lp);
                answerSlot4.setLayoutParams(lp);
                answerSlot3.setLayoutParams(lp);
                answerSlot2.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 3:
                firstWordRowStart = 4;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot8.setLayoutParams(lp);
                answerSlot7.setLayoutParams(lp);
                answerSlot3.setLayoutParams(lp);
                answerSlot2.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 4:
                firstWordRowStart = 4;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot8.setLayoutParams(lp);
                answerSlot3.setLayoutParams(lp);
                answerSlot2.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 5:
                firstWordRowStart = 3;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot8.setLayoutParams(lp);
                answerSlot2.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 6:
                firstWordRowStart = 3;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot2.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 7:
                firstWordRowStart = 2;
                answerSlot10.setLayoutParams(lp);
                answerSlot9.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 8:
                firstWordRowStart = 2;
                answerSlot10.setLayoutParams(lp);
                answerSlot1.setLayoutParams(lp);
                answerSlot1.requestLayout();
                break;
            case 9:
                firstWordRowStart = 1;
                answerSlot10.setLayoutParams(lp);
                answerSlot10.requestLayout();
                break;
        }
        // lastSlot first points at the last letter of the first word: start 3 and length 5 give 3
        // + 5 - 1 = 7. The second and third rows overwrite it below when their words exist.
        lastSlot = (firstWordRowStart + firstWordLength) - 1;
        // Reset so a name without a second word leaves the start at 1. advanceToNextSlot then
        // skips its jump, because the second length is 0.
        secondWordRowStart = 1;


        // The second row uses the same table shifted by ten slots. For words of 6 and 4 letters,
        // the first word fills slots 3–8 and the second gets start 4, so slots 14–17, and lastSlot
        // becomes 4 + 10 + 4 - 1 = 17.
        if (secondWordLength > 0) {
            switch (secondWordLength) {
                case 1:
                    secondWordRowStart = 5;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot18.setLayoutParams(lp);
                    answerSlot17.setLayoutParams(lp);
                    answerSlot16.setLayoutParams(lp);
                    answerSlot14.setLayoutParams(lp);
                    answerSlot13.setLayoutParams(lp);
                    answerSlot12.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 2:
                    secondWordRowStart = 5;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot18.setLayoutParams(lp);
                    answerSlot17.setLayoutParams(lp);
                    answerSlot14.setLayoutParams(lp);
                    answerSlot13.setLayoutParams(lp);
                    answerSlot12.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 3:
                    secondWordRowStart = 4;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot18.setLayoutParams(lp);
                    answerSlot17.setLayoutParams(lp);
                    answerSlot13.setLayoutParams(lp);
                    answerSlot12.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 4:
                    secondWordRowStart = 4;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot18.setLayoutParams(lp);
                    answerSlot13.setLayoutParams(lp);
                    answerSlot12.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 5:
                    secondWordRowStart = 3;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot18.setLayoutParams(lp);
                    answerSlot12.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 6:
                    secondWordRowStart = 3;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot12.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 7:
                    secondWordRowStart = 2;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot19.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 8:
                    secondWordRowStart = 2;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot11.setLayoutParams(lp);
                    answerSlot11.requestLayout();
                    break;
                case 9:
                    secondWordRowStart = 1;
                    answerSlot20.setLayoutParams(lp);
                    answerSlot20.requestLayout();
                    break;
            }
            lastSlot = ((secondWordRowStart + 10) + secondWordLength) - 1;
        } else {

            // With no second word the whole row is hidden, and checkAnswer also leaves it out of
            // typedAnswer.
            secondWordLayout.setVisibility(View.INVISIBLE);
        }

        thirdWordRowStart = 1;


        // The third row is shifted by twenty slots. A 3-letter third word gets start 4, so slots
        // 24–26, and lastSlot becomes 4 + 20 + 3 - 1 = 26.
        if (thirdWordLength > 0) {
            switch (thirdWordLength) {
                case 1:
                    thirdWordRowStart = 5;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot28.setLayoutParams(lp);
                    answerSlot27.setLayoutParams(lp);
                    answerSlot26.setLayoutParams(lp);
                    answerSlot24.setLayoutParams(lp);
                    answerSlot23.setLayoutParams(lp);
                    answerSlot22.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 2:
                    thirdWordRowStart = 5;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot28.setLayoutParams(lp);
                    answerSlot27.setLayoutParams(lp);
                    answerSlot24.setLayoutParams(lp);
                    answerSlot23.setLayoutParams(lp);
                    answerSlot22.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 3:
                    thirdWordRowStart = 4;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot28.setLayoutParams(lp);
                    answerSlot27.setLayoutParams(lp);
                    answerSlot23.setLayoutParams(lp);
                    answerSlot22.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 4:
                    thirdWordRowStart = 4;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot28.setLayoutParams(lp);
                    answerSlot23.setLayoutParams(lp);
                    answerSlot22.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 5:
                    thirdWordRowStart = 3;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot28.setLayoutParams(lp);
                    answerSlot22.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 6:
                    thirdWordRowStart = 3;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot22.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 7:
                    thirdWordRowStart = 2;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot29.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 8:
                    thirdWordRowStart = 2;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot21.setLayoutParams(lp);
                    answerSlot21.requestLayout();
                    break;
                case 9:
                    thirdWordRowStart = 1;
                    answerSlot30.setLayoutParams(lp);
                    answerSlot30.requestLayout();
                    break;
            }
            lastSlot = ((thirdWordRowStart + 20) + thirdWordLength) - 1;
        } else {

            // With no third word its row is hidden, and lastSlot keeps the value set by the second
            // or first word.
            thirdWordLayout.setVisibility(View.INVISIBLE);
        }

        // Filling starts at the leftmost visible slot of the first word, for example slot 3 for a
        // word of five or six letters.
        activeSlot = firstWordRowStart;
    }

    /**
     * Takes the letter back out of the given slot and makes that slot the next one to fill. The
     * slot text is emptied, the button recorded in letterIndexN is shown again through revealHint,
     * and the record is set to 0. All slots are then repainted plain, and only the chosen one gets
     * the selected background. A slotNumber outside 1–30 still becomes activeSlot but clears and
     * highlights nothing.
     */
    public static void selectSlot(PlayNoMistakesWrite quiz, int slotNumber) {
        // activeSlot is set first because both chains below read it back.
        quiz.activeSlot = slotNumber;

        int i = quiz.activeSlot;
        // The text is emptied before revealHint so that revealHint's checkAnswer call sees the
        // board one letter short. That rebuilds typedAnswer shorter, which lifts fillSlot's
        // full-board guard.
        if (i == 1) {
            quiz.answerSlot1.setText("");
            // letterIndexN holds the button number placed in slot N and is reset here, so an
            // emptied slot holds 0, as one never filled does, and revealHint shows no button for 0.
            quiz.revealHint(quiz.letterIndex1);
            quiz.letterIndex1 = 0;
        } else if (i == 2) {
            quiz.answerSlot2.setText("");
            quiz.revealHint(quiz.letterIndex2);
            quiz.letterIndex2 = 0;
        } else if (i == 3) {
            quiz.answerSlot3.setText("");
            quiz.revealHint(quiz.letterIndex3);
            quiz.letterIndex3 = 0;
        } else if (i == 4) {
            quiz.answerSlot4.setText("");
            quiz.revealHint(quiz.letterIndex4);
            quiz.letterIndex4 = 0;
        } else if (i == 5) {
            quiz.answerSlot5.setText("");
            quiz.revealHint(quiz.letterIndex5);
            quiz.letterIndex5 = 0;
        } else if (i == 6) {
            quiz.answerSlot6.setText("");
            quiz.revealHint(quiz.letterIndex6);
            quiz.letterIndex6 = 0;
        } else if (i == 7) {
            quiz.answerSlot7.setText("");
            quiz.revealHint(quiz.letterIndex7);
            quiz.letterIndex7 = 0;
        } else if (i == 8) {
            quiz.answerSlot8.setText("");
            quiz.revealHint(quiz.letterIndex8);
            quiz.letterIndex8 = 0;
        } else if (i == 9) {
            quiz.answerSlot9.setText("");
            quiz.revealHint(quiz.letterIndex9);
            quiz.letterIndex9 = 0;
        } else if (i == 10) {
            quiz.answerSlot10.setText("");
            quiz.revealHint(quiz.letterIndex10);
            quiz.letterIndex10 = 0;
        } else if (i == 11) {
            quiz.answerSlot11.setText("");
            quiz.revealHint(quiz.letterIndex11);
            quiz.letterIndex11 = 0;
        } else if (i == 12) {
            quiz.answerSlot12.setText("");
            quiz.revealHint(quiz.letterIndex12);
            quiz.letterIndex12 = 0;
        } else if (i == 13) {
            quiz.answerSlot13.setText("");
            quiz.revealHint(quiz.letterIndex13);
            quiz.letterIndex13 = 0;
        } else if (i == 14) {
            quiz.answerSlot14.setText("");
            quiz.revealHint(quiz.letterIndex14);
            quiz.letterIndex14 = 0;
        } else if (i == 15) {
            quiz.answerSlot15.setText("");
            quiz.revealHint(quiz.letterIndex15);
            quiz.letterIndex15 = 0;
        } else if (i == 16) {
            quiz.answerSlot16.setText("");
            quiz.revealHint(quiz.letterIndex16);
            quiz.letterIndex16 = 0;
        } else if (i == 17) {
            quiz.answerSlot17.setText("");
            quiz.revealHint(quiz.letterIndex17);
            quiz.letterIndex17 = 0;
        } else if (i == 18) {
            quiz.answerSlot18.setText("");
            quiz.revealHint(quiz.letterIndex18);
            quiz.letterIndex18 = 0;
        } else if (i == 19) {
            quiz.answerSlot19.setText("");
            quiz.revealHint(quiz.letterIndex19);
            quiz.letterIndex19 = 0;
        } else if (i == 20) {
            quiz.answerSlot20.setText("");
            quiz.revealHint(quiz.letterIndex20);
            quiz.letterIndex20 = 0;
        } else if (i == 21) {
            quiz.answerSlot21.setText("");
            quiz.revealHint(quiz.letterIndex21);
            quiz.letterIndex21 = 0;
        } else if (i == 22) {
            quiz.answerSlot22.setText("");
            quiz.revealHint(quiz.letterIndex22);
            quiz.letterIndex22 = 0;
        } else if (i == 23) {
            quiz.answerSlot23.setText("");
            quiz.revealHint(quiz.letterIndex23);
            quiz.letterIndex23 = 0;
        } else if (i == 24) {
            quiz.answerSlot24.setText("");
            quiz.revealHint(quiz.letterIndex24);
            quiz.letterIndex24 = 0;
        } else if (i == 25) {
            quiz.answerSlot25.setText("");
            quiz.revealHint(quiz.letterIndex25);
            quiz.letterIndex25 = 0;
        } else if (i == 26) {
            quiz.answerSlot26.setText("");
            quiz.revealHint(quiz.letterIndex26);
            quiz.letterIndex26 = 0;
        } else if (i == 27) {
            quiz.answerSlot27.setText("");
            quiz.revealHint(quiz.letterIndex27);
            quiz.letterIndex27 = 0;
        } else if (i == 28) {
            quiz.answerSlot28.setText("");
            quiz.revealHint(quiz.letterIndex28);
            quiz.letterIndex28 = 0;
        } else if (i == 29) {
            quiz.answerSlot29.setText("");
            quiz.revealHint(quiz.letterIndex29);
            quiz.letterIndex29 = 0;
        } else if (i == 30) {
            quiz.answerSlot30.setText("");
            quiz.revealHint(quiz.letterIndex30);
            quiz.letterIndex30 = 0;
        }

        // Repainting all 30 slots first wipes any earlier highlight or right/wrong colour before
        // the chosen slot is marked as selected.
        quiz.refreshSlotBackgrounds(R.drawable.slot);

        i = quiz.activeSlot;
        if (i == 1) {
            quiz.answerSlot1.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 2) {
            quiz.answerSlot2.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 3) {
            quiz.answerSlot3.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 4) {
            quiz.answerSlot4.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 5) {
            quiz.answerSlot5.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 6) {
            quiz.answerSlot6.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 7) {
            quiz.answerSlot7.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 8) {
            quiz.answerSlot8.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 9) {
            quiz.answerSlot9.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 10) {
            quiz.answerSlot10.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 11) {
            quiz.answerSlot11.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 12) {
            quiz.answerSlot12.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 13) {
            quiz.answerSlot13.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 14) {
            quiz.answerSlot14.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 15) {
            quiz.answerSlot15.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 16) {
            quiz.answerSlot16.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 17) {
            quiz.answerSlot17.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 18) {
            quiz.answerSlot18.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 19) {
            quiz.answerSlot19.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 20) {
            quiz.answerSlot20.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 21) {
            quiz.answerSlot21.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 22) {
            quiz.answerSlot22.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 23) {
            quiz.answerSlot23.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 24) {
            quiz.answerSlot24.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 25) {
            quiz.answerSlot25.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 26) {
            quiz.answerSlot26.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 27) {
            quiz.answerSlot27.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 28) {
            quiz.answerSlot28.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 29) {
            quiz.answerSlot29.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        } else if (i == 30) {
            quiz.answerSlot30.setBackground(ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.slot_selected, null));
        }
    }


    /**
     * Moves the letter of the given choice button (1–21) into activeSlot, records the button
     * number in that slot's letterIndexN, hides the button and advances the cursor.
     */
    public static void fillSlot(PlayNoMistakesWrite quiz, int number) {
        Button button;
        // Ignores the tap once the board is full, meaning the last checkAnswer found typedAnswer
        // as long as targetAnswer. Both strings start empty, so the first tap always passes.
        // Clearing a slot through selectSlot makes typedAnswer shorter and reopens input.
        if (!quiz.targetAnswer.equalsIgnoreCase("") && !quiz.typedAnswer.equalsIgnoreCase("") && quiz.targetAnswer.length() == quiz.typedAnswer.length()) {
            return;
        }
        // Past the last letter slot nothing happens, so extra taps cannot spill into collapsed
        // slots or hidden rows.
        if (quiz.activeSlot <= quiz.lastSlot) {
            int i = quiz.activeSlot;
            // Any number other than 1–20 falls through to button 21.
            if (number == 1) {
                button = quiz.choiceButton1;
            } else if (number == 2) {
                button = quiz.choiceButton2;
            } else if (number == 3) {
                button = quiz.choiceButton3;
            } else if (number == 4) {
                button = quiz.choiceButton4;
            } else if (number == 5) {
                button = quiz.choiceButton5;
            } else if (number == 6) {
                button = quiz.choiceButton6;
            } else if (number == 7) {
                button = quiz.choiceButton7;
            } else if (number == 8) {
                button = quiz.choiceButton8;
            } else if (number == 9) {
                button = quiz.choiceButton9;
            } else if (number == 10) {
                button = quiz.choiceButton10;
            } else if (number == 11) {
                button = quiz.choiceButton11;
            } else if (number == 12) {
                button = quiz.choiceButton12;
            } else if (number == 13) {
                button = quiz.choiceButton13;
            } else if (number == 14) {
                button = quiz.choiceButton14;
            } else if (number == 15) {
                button = quiz.choiceButton15;
            } else if (number == 16) {
                button = quiz.choiceButton16;
            } else if (number == 17) {
                button = quiz.choiceButton17;
            } else if (number == 18) {
                button = quiz.choiceButton18;
            } else if (number == 19) {
                button = quiz.choiceButton19;
            } else if (number == 20) {
                button = quiz.choiceButton20;
            } else {
                button = quiz.choiceButton21;
            }
            // The slot shows the button's upper-case text, and the button number is kept so
            // selectSlot can bring back the same button later.
            if (i == 1) {
                quiz.answerSlot1.setText(button.getText());
                quiz.letterIndex1 = number;
            } else if (i == 2) {
                quiz.answerSlot2.setText(button.getText());
                quiz.letterIndex2 = number;
            } else if (i == 3) {
                quiz.answerSlot3.setText(button.getText());
                quiz.letterIndex3 = number;
            } else if (i == 4) {
                quiz.answerSlot4.setText(button.getText());
                quiz.letterIndex4 = number;
            } else if (i == 5) {
                quiz.answerSlot5.setText(button.getText());
                quiz.letterIndex5 = number;
            } else if (i == 6) {
                quiz.answerSlot6.setText(button.getText());
                quiz.letterIndex6 = number;
            } else if (i == 7) {
                quiz.answerSlot7.setText(button.getText());
                quiz.letterIndex7 = number;
            } else if (i == 8) {
                quiz.answerSlot8.setText(button.getText());
                quiz.letterIndex8 = number;
            } else if (i == 9) {
                quiz.answerSlot9.setText(button.getText());
                quiz.letterIndex9 = number;
            } else if (i == 10) {
                quiz.answerSlot10.setText(button.getText());
                quiz.letterIndex10 = number;
            } else if (i == 11) {
                quiz.answerSlot11.setText(button.getText());
                quiz.letterIndex11 = number;
            } else if (i == 12) {
                quiz.answerSlot12.setText(button.getText());
                quiz.letterIndex12 = number;
            } else if (i == 13) {
                quiz.answerSlot13.setText(button.getText());
                quiz.letterIndex13 = number;
            } else if (i == 14) {
                quiz.answerSlot14.setText(button.getText());
                quiz.letterIndex14 = number;
            } else if (i == 15) {
                quiz.answerSlot15.setText(button.getText());
                quiz.letterIndex15 = number;
            } else if (i == 16) {
                quiz.answerSlot16.setText(button.getText());
                quiz.letterIndex16 = number;
            } else if (i == 17) {
                quiz.answerSlot17.setText(button.getText());
                quiz.letterIndex17 = number;
            } else if (i == 18) {
                quiz.answerSlot18.setText(button.getText());
                quiz.letterIndex18 = number;
            } else if (i == 19) {
                quiz.answerSlot19.setText(button.getText());
                quiz.letterIndex19 = number;
            } else if (i == 20) {
                quiz.answerSlot20.setText(button.getText());
                quiz.letterIndex20 = number;
            } else if (i == 21) {
                quiz.answerSlot21.setText(button.getText());
                quiz.letterIndex21 = number;
            } else if (i == 22) {
                quiz.answerSlot22.setText(button.getText());
                quiz.letterIndex22 = number;
            } else if (i == 23) {
                quiz.answerSlot23.setText(button.getText());
                quiz.letterIndex23 = number;
            } else if (i == 24) {
                quiz.answerSlot24.setText(button.getText());
                quiz.letterIndex24 = number;
            } else if (i == 25) {
                quiz.answerSlot25.setText(button.getText());
                quiz.letterIndex25 = number;
            } else if (i == 26) {
                quiz.answerSlot26.setText(button.getText());
                quiz.letterIndex26 = number;
            } else if (i == 27) {
                quiz.answerSlot27.setText(button.getText());
                quiz.letterIndex27 = number;
            } else if (i == 28) {
                quiz.answerSlot28.setText(button.getText());
                quiz.letterIndex28 = number;
            } else if (i == 29) {
                quiz.answerSlot29.setText(button.getText());
                quiz.letterIndex29 = number;
            } else if (i == 30) {
                quiz.answerSlot30.setText(button.getText());
                quiz.letterIndex30 = number;
            }
            // INVISIBLE rather than GONE keeps the other buttons in place. The hidden button
            // cannot be tapped again until revealHint shows it.
            button.setVisibility(View.INVISIBLE);

            quiz.advanceToNextSlot(true);
        }
    }

    /**
     * Moves activeSlot forward, jumping over the gap between words and over slots that already
     * hold a letter, and ends by calling checkAnswer. With skipNonEmpty false it still makes the
     * word jumps but then checks at once, whatever the new slot holds.
     */
    public final void advanceToNextSlot(boolean skipNonEmpty) {
        // Clearing the flag and repainting plain here removes the selected background that
        // selectSlot painted, once the slot it opened has been filled.
        if (hintPending) {
            hintPending = false;
            refreshSlotBackgrounds(R.drawable.slot);
        }

        activeSlot++;

        // Jump to the start of the next word's row once the current word is complete.
        if (activeSlot - firstWordRowStart >= firstWordLength && activeSlot < secondWordRowStart + 10 && secondWordLength > 0) {
            // Example: a 6-letter first word at start 3 fills slots 3–8. After slot 8, activeSlot
            // is 9; 9 - 3 = 6 >= 6 and 9 < 4 + 10, so with a second word starting at 4 the cursor
            // moves to slot 14.
            activeSlot = secondWordRowStart + 10;
        }

        // The same jump from the end of the second word to the start of the third. With the second
        // word at start 4 and length 4 (slots 14–17), activeSlot 18 gives 18 - 4 = 14 >= 14, so
        // the cursor moves to the third word's first slot.
        if (activeSlot - secondWordRowStart >= secondWordLength + 10 && activeSlot < thirdWordRowStart + 20 && thirdWordLength > 0) {
            activeSlot = thirdWordRowStart + 20;
        }

        // Slots that already hold a letter are skipped.
        if ((activeSlot == 1 && !answerSlot1.getText().toString().equals("")
                || activeSlot == 2 && !answerSlot2.getText().toString().equals("")
                || activeSlot == 3 && !answerSlot3.getText().toString().equals("")
                || activeSlot == 4 && !answerSlot4.getText().toString().equals("")
                || activeSlot == 5 && !answerSlot5.getText().toString().equals("")
                || activeSlot == 6 && !answerSlot6.getText().toString().equals("")
                || activeSlot == 7 && !answerSlot7.getText().toString().equals("")
                || activeSlot == 8 && !answerSlot8.getText().toString().equals("")
                || activeSlot == 9 && !answerSlot9.getText().toString().equals("")
                || activeSlot == 10 && !answerSlot10.getText().toString().equals("")
                || activeSlot == 11 && !answerSlot11.getText().toString().equals("")
                || activeSlot == 12 && !answerSlot12.getText().toString().equals("")
                || activeSlot == 13 && !answerSlot13.getText().toString().equals("")
                || activeSlot == 14 && !answerSlot14.getText().toString().equals("")
                || activeSlot == 15 && !answerSlot15.getText().toString().equals("")
                || activeSlot == 16 && !answerSlot16.getText().toString().equals("")
                || activeSlot == 17 && !answerSlot17.getText().toString().equals("")
                || activeSlot == 18 && !answerSlot18.getText().toString().equals("")
                || activeSlot == 19 && !answerSlot19.getText().toString().equals("")
                || activeSlot == 20 && !answerSlot20.getText().toString().equals("")
                || activeSlot == 21 && !answerSlot21.getText().toString().equals("")
                || activeSlot == 22 && !answerSlot22.getText().toString().equals("")
                || activeSlot == 23 && !answerSlot23.getText().toString().equals("")
                || activeSlot == 24 && !answerSlot24.getText().toString().equals("")
                || activeSlot == 25 && !answerSlot25.getText().toString().equals("")
                || activeSlot == 26 && !answerSlot26.getText().toString().equals("")
                || activeSlot == 27 && !answerSlot27.getText().toString().equals("")
                || activeSlot == 28 && !answerSlot28.getText().toString().equals("")
                || activeSlot == 29 && !answerSlot29.getText().toString().equals("")
                || activeSlot == 30 && !answerSlot30.getText().toString().equals("")) && skipNonEmpty) {
            // The recursion stops at the first empty slot, such as those after the last word, or
            // once activeSlot passes 30, where no test matches.
            advanceToNextSlot(true);
        } else {
            // checkAnswer runs after every step, not only at the end. It acts only when the typed
            // text is as long as the name.
            checkAnswer();
        }
    }

    /**
     * Builds typedAnswer from all 30 slots. Each row's ten texts are joined, with collapsed slots
     * adding nothing, and rows two and three follow a space only when their word exists. A verdict
     * is given only when the result has the name's length, that is, when every letter slot is
     * filled.
     */
    public final void checkAnswer() {
        // typedAnswer is rebuilt from scratch on each call, so a slot emptied by selectSlot
        // shortens it straight away.
        typedAnswer = "";

        StringBuilder firstWord = new StringBuilder("");
        firstWord.append(answerSlot1.getText());
        firstWord.append(answerSlot2.getText());
        firstWord.append(answerSlot3.getText());
        firstWord.append(answerSlot4.getText());
        firstWord.append(answerSlot5.getText());
        firstWord.append(answerSlot6.getText());
        firstWord.append(answerSlot7.getText());
        firstWord.append(answerSlot8.getText());
        firstWord.append(answerSlot9.getText());
        String answerPart1 = firstWord.append(answerSlot10.getText()).toString();
        typedAnswer = typedAnswer + answerPart1;

        if (secondWordLength > 0) {
            StringBuilder stringBuilder1 = new StringBuilder("");
            stringBuilder1.append(answerSlot11.getText());
            stringBuilder1.append(answerSlot12.getText());
            stringBuilder1.append(answerSlot13.getText());
            stringBuilder1.append(answerSlot14.getText());
            stringBuilder1.append(answerSlot15.getText());
            stringBuilder1.append(answerSlot16.getText());
            stringBuilder1.append(answerSlot17.getText());
            stringBuilder1.append(answerSlot18.getText());
            stringBuilder1.append(answerSlot19.getText());
            String answerPart2 = stringBuilder1.append(answerSlot20.getText()).toString();
            typedAnswer = typedAnswer + " " + answerPart2;
        }

        if (thirdWordLength > 0) {
            StringBuilder stringBuilder2 = new StringBuilder("");
            stringBuilder2.append(answerSlot21.getText());
            stringBuilder2.append(answerSlot22.getText());
            stringBuilder2.append(answerSlot23.getText());
            stringBuilder2.append(answerSlot24.getText());
            stringBuilder2.append(answerSlot25.getText());
            stringBuilder2.append(answerSlot26.getText());
            stringBuilder2.append(answerSlot27.getText());
            stringBuilder2.append(answerSlot28.getText());
            stringBuilder2.append(answerSlot29.getText());
            String answerPart3 = stringBuilder2.append(answerSlot30.getText()).toString();
            typedAnswer = typedAnswer + " " + answerPart3;
        }

        // targetAnswer is refreshed on every call, so fillSlot's guard always compares against the
        // current club.
        targetAnswer = (String) teamNames.get(currentIndex);

        // Example: for "AB CD" with only A, B and C placed, typedAnswer is "AB C", four characters
        // against five, so nothing happens. After D it is "AB CD", and the two are compared.
        if (targetAnswer.length() == typedAnswer.length()) {
            // equalsIgnoreCase lets the upper-case button letters match a name written in mixed
            // case.
            if (targetAnswer.equalsIgnoreCase(typedAnswer)) {

                // Playback needs both the sound setting and a player that was created and not yet
                // released.
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                // On a correct answer the solve is counted, every slot gets the right-answer
                // background, and ResultThread starts with value 0.
                solvedCount++;
                refreshSlotBackgrounds(R.drawable.slot_true);
                new ResultThread(PlayNoMistakesWrite.this, 0).start();
            } else {

                // A wrong answer plays the same sound, then adds a vibration if enabled, a long
                // toast and a shake of the logo.
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }

                // createOneShot gives a single 300 ms pulse at the device's default strength.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                Toast.makeText(PlayNoMistakesWrite.this, getResources().getString(R.string.wrong_answer), Toast.LENGTH_LONG).show();
                try {
                    // The logo starts 20 px to the left and bounces back to 0 over 650 ms. The try
                    // keeps a failed animation from skipping the rest of the wrong-answer
                    // handling.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(shakingImage, "translationX", new float[]{-20.0f, 0.0f});
                    animation.setDuration(650L);
                    animation.setInterpolator(new BounceInterpolator());
                    animation.setRepeatCount(0);
                    animation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every slot gets the wrong-answer background, and ResultThread starts with value
                // 1.
                refreshSlotBackgrounds(R.drawable.slot_wrong);
                new ResultThread(PlayNoMistakesWrite.this, 1).start();
            }
        }
    }

    /**
     * Shows choice button posIndex again (1–21; 0 or any other value shows none), sets hintPending
     * so the next advance repaints the slots plain, and re-checks the board. selectSlot calls it
     * with the button recorded for the slot it has just emptied.
     */
    public final void revealHint(int posIndex) {

        hintPending = true;
        int buttonIndex = posIndex;

        if (buttonIndex == 1) {
            choiceButton1.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 2) {
            choiceButton2.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 3) {
            choiceButton3.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 4) {
            choiceButton4.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 5) {
            choiceButton5.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 6) {
            choiceButton6.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 7) {
            choiceButton7.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 8) {
            choiceButton8.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 9) {
            choiceButton9.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 10) {
            choiceButton10.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 11) {
            choiceButton11.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 12) {
            choiceButton12.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 13) {
            choiceButton13.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 14) {
            choiceButton14.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 15) {
            choiceButton15.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 16) {
            choiceButton16.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 17) {
            choiceButton17.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 18) {
            choiceButton18.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 19) {
            choiceButton19.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 20) {
            choiceButton20.setVisibility(View.VISIBLE);
        } else if (buttonIndex == 21) {
            choiceButton21.setVisibility(View.VISIBLE);
        }
        // The re-check sees the board short of the removed letter, so it gives no verdict, but it
        // updates typedAnswer, which lets fillSlot accept letters again.
        checkAnswer();
    }

    /**
     * Sets the same drawable resource on all 30 slots, visible or collapsed. It is called with
     * slot for the plain look, slot_true after a correct answer and slot_wrong after a wrong one.
     * Each slot gets its own getDrawable call.
     */
    public final void refreshSlotBackgrounds(int drawableId) {

        answerSlot1.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot2.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot3.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot4.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot5.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot6.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot7.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot8.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot9.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot10.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot11.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot12.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot13.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot14.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot15.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot16.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot17.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot18.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot19.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot20.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot21.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot22.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot23.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot24.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot25.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot26.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot27.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot28.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot29.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot30.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
    }

    /**
     * Empties the text of all 30 slots. Only the text changes: letterIndexN, activeSlot, button
     * visibility and slot backgrounds keep their values. Because advanceToNextSlot and checkAnswer
     * read only slot text, every slot counts as empty afterwards.
     */
    public final void clearAnswers() {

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

    /**
     * Fisher–Yates shuffle of the club order, with each swap applied to all three lists, so index
     * i still gives one club's name, logo and page. The bound comes from logoResIds, so the other
     * two lists must be at least as long. With 164 clubs it makes 163 swaps, for i from 163 down
     * to 1, each with a position drawn from 0..i.
     */
    public final void shuffleTeams() {
        Random rnd = ThreadLocalRandom.current();
        for (int i = logoResIds.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);

            int a = ((Integer) logoResIds.get(index)).intValue();
            logoResIds.set(index, (Integer) logoResIds.get(i));
            logoResIds.set(i, Integer.valueOf(a));

            String b = (String) teamNames.get(index);
            teamNames.set(index, (String) teamNames.get(i));
            teamNames.set(i, b);

            String c = (String) wikiUrls.get(index);
            wikiUrls.set(index, (String) wikiUrls.get(i));
            wikiUrls.set(i, c);
        }
    }


    /**
     * Requests a banner for the layout's ad view. setAdListener sits outside the try, so
     * QuizAdListener with value 9 is attached even when the request throws.
     */
    public final void loadBannerAd() {
        try {
            AdRequest request = new AdRequest.Builder().build();
            bannerAdView.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerAdView.setAdListener(new QuizAdListener(PlayNoMistakesWrite.this, 9));
    }

    /**
     * Starts an asynchronous interstitial load that returns before the ad arrives. The result goes
     * to InterstitialLoadCallback, which is given a FullScreenCallback with value 0. An exception
     * from building or starting the request is printed, and the screen carries on without the ad.
     */
    public final void loadInterstitialAd() {
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

        try {
            AdRequest request = new AdRequest.Builder().build();
            FullScreenCallback callback = new FullScreenCallback(PlayNoMistakesWrite.this, 0);
            InterstitialAd.load(PlayNoMistakesWrite.this, adUnitId, request, new InterstitialLoadCallback(PlayNoMistakesWrite.this, callback, 9));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern for a rewarded ad, with FullScreenCallback value 1 and RewardedAdLoader value
     * 10. Unlike the interstitial, it is not wrapped in a try and is requested whatever the
     * showAds setting is.
     */
    public final void loadRewardedAd() {
        String rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        AdRequest request = new AdRequest.Builder().build();

        FullScreenCallback callback = new FullScreenCallback(PlayNoMistakesWrite.this, 1);

        RewardedAd.load(PlayNoMistakesWrite.this, rewardedAdUnitId, request, new RewardedAdLoader(PlayNoMistakesWrite.this, callback, 10));
    }


}
