/*
 * Runs a logo quiz round in which the player spells a team's name by placing letter tiles into up
 * to three rows of answer slots. onCreate picks a team list from the League extra and shuffles it.
 * shuffleLetters then deals 21 tiles holding the current name's letters plus random fillers, and
 * layoutSlots collapses unused slots so each word sits near the middle of its row. fillSlot copies
 * a tile's letter into currentSlot, hides the tile and calls advanceSlot, which moves on and calls
 * checkAnswer; selectSlot empties a slot, returns its tile through showSlot and highlights it.
 * Slots are numbered 1 to 30, ten per row, and this numbering, the word start and length fields,
 * lastSlot and the slotLetter fields are the state these methods share.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.PlayLeagueWriteClick;
import app.quiz.ui.PlayLeagueWriteMenuClick;
import app.quiz.ui.PlayLeagueWriteDialogListener;
import app.quiz.ui.PlayLeagueWriteTimer;
import app.quiz.ui.QuizAdListener;
import app.quiz.ui.InterstitialLoadCallback;
import app.quiz.ui.RewardedAdLoader;
import callbacks.FullScreenCallback;
import ui.InitializationListener;
import ui.ConnectivityReceiver;

import com.google.android.gms.ads.RequestConfiguration;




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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The Activity keeps the puzzle state in public fields and offers static helpers that take the
 * instance as a parameter, so any object given this Activity, such as the click, dialog and timer
 * listeners built in onCreate and checkAnswer, can read and change that state.
 */
public class PlayLeagueWrite extends AppCompatActivity {

    /**
     * Banner view; loadBannerAd requests an ad into it only when the showAds preference is true,
     * which is also its default when the key is absent.
     */
    public AdView mAdView;
    /**
     * Declared for the interstitial; loadInterstitialAd hands the loaded result to an
     * InterstitialLoadCallback rather than assigning this field itself.
     */
    public InterstitialAd interstitialAd;

    /**
     * Thirty answer slots and 21 letter tiles. The slot numbers used by selectSlot, fillSlot and
     * advanceSlot map 1–10 to firstWordSlot1–10, 11–19 to secondWordSlot2–10, 20 to
     * secondWordSlot1 and 21–30 to thirdWordSlot1–10. checkAnswer reads the second row in that
     * same order, so secondWordSlot1 is that row's tenth position. letterButtonN shows letterTiles
     * index N-1.
     */
    public Button firstWordSlot1,firstWordSlot2,firstWordSlot3,firstWordSlot4,firstWordSlot5,firstWordSlot6,firstWordSlot7,
            firstWordSlot8,firstWordSlot9,firstWordSlot10,secondWordSlot2,secondWordSlot3,secondWordSlot4,
            secondWordSlot5,secondWordSlot6,secondWordSlot7,secondWordSlot8,secondWordSlot9,secondWordSlot10,
            secondWordSlot1,thirdWordSlot1,thirdWordSlot2,thirdWordSlot3,thirdWordSlot4,thirdWordSlot5,thirdWordSlot6,
            thirdWordSlot7,thirdWordSlot8,thirdWordSlot9,thirdWordSlot10,
            letterButton1,letterButton2,letterButton3,letterButton4,letterButton5,letterButton6,
            letterButton7,letterButton8,letterButton9,letterButton10,letterButton11,letterButton12,
            letterButton13,letterButton14,letterButton15,letterButton16,letterButton17,letterButton18,letterButton19,
            letterButton20,letterButton21;
    /**
     * Shows the current team's logo as its background resource, set in layoutSlots, and is the
     * view shaken sideways when an answer is wrong.
     */
    public ImageView logoView;
    /**
     * progressView shows the 1-based puzzle position over the team count; hintsView shows the hint
     * balance as text and also gets a click listener in onCreate.
     */
    public TextView progressView, hintsView;
    /**
     * teamLogoIds, teamNames and teamUrls are parallel lists: index k of each belongs to the same
     * team, and shuffleTeams swaps all three with the same indexes to keep that true.
     */
    public ArrayList<Integer> teamLogoIds;
    public ArrayList<String> teamNames;
    public ArrayList<String> teamUrls;
    /**
     * The 26 capital letters A to Z, from which shuffleLetters draws a random letter for every
     * filler tile and every space in a name.
     */
    public ArrayList<String> alphabet;
    /**
     * The 21 tile letters in button order after shuffleLetters has shuffled them; index i is the
     * text of letterButton(i+1), upper-cased when written.
     */
    public ArrayList<String> letterTiles;
    /**
     * For each non-space character of the current name, in name order, the 1-based number of the
     * tile that carries it; built at the end of shuffleLetters from letterSlotIds.
     */
    public ArrayList<Integer> answerPositions;
    /**
     * Holds 1 to 21 in order; shuffleLetters fills it alongside the tiles but does not shuffle it.
     */
    public ArrayList<Integer> positionIndexes;
    /**
     * Id of each tile, kept in step with letterTiles: 101 plus the character index for a letter of
     * the name, and index plus 1 for a space or a filler, so the two ranges never overlap.
     */
    public ArrayList<Integer> letterSlotIds;
    /**
     * Hint balance used when the preferences hold no saved "hints" value.
     */
    public final int defaultHints = 20;
    /**
     * Index of the current team in the three shuffled lists; every per-puzzle method reads the
     * name or logo at this index, and the progress text shows it plus one.
     */
    public int currentIndex = 0;
    /**
     * Incremented once for each answer that checkAnswer judges correct.
     */
    public int solvedCount = 0;
    /**
     * Source of filler letters in shuffleLetters; it must be assigned before shuffleLetters first
     * runs, as onCreate does, because every name shorter than 21 characters needs fillers.
     */
    public Random random;
    /**
     * Wall-clock milliseconds recorded as the very last step of onCreate, after all setup has run.
     */
    public long startTimeMillis = 0;
    /**
     * Connectivity broadcast receiver registered in onCreate and unregistered in onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * leagueName holds the "League" extra that chooses which team set is loaded;
     * interstitialAdUnit is the ad unit string, assigned again each time loadInterstitialAd runs.
     */
    public String leagueName,interstitialAdUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * One clip played for both right and wrong answers; onDestroy releases it and sets it to null,
     * and checkAnswer plays it only while it is non-null.
     */
    public MediaPlayer soundPlayer;
    /**
     * hints is the hint balance. currentSlot is the slot number, from 1 to 30, that the next tile
     * goes into, and it may run past lastSlot once the answer is full. Each WordStart is the
     * 1-based position of that word's first visible slot within its row. lastSlot is the slot
     * number of the answer's final letter.
     */
    public int hints,currentSlot = 1,firstWordStart = 1,secondWordStart = 1,thirdWordStart = 1,lastSlot = 1;
    /**
     * Letter counts of the name's first three space-separated words. A missing word has length 0,
     * which hides its row in layoutSlots and leaves it out of checkAnswer and advanceSlot.
     */
    public int firstWordLength = 0, secondWordLength = 0, thirdWordLength = 0;
    /**
     * slotLetterN is the tile number, 1 to 21, placed in slot N, or 0 if the slot is empty.
     * Selecting (clearing) a slot resets it to 0.
     */
    public int slotLetter1 = 0,slotLetter2 = 0,slotLetter3 = 0,slotLetter4 = 0,slotLetter5 = 0,slotLetter6 = 0,
            slotLetter7 = 0,slotLetter8 = 0,slotLetter9 = 0,slotLetter10 = 0,slotLetter11 = 0,
            slotLetter12 = 0,slotLetter13 = 0,slotLetter14 = 0,slotLetter15 = 0,
            slotLetter16 = 0,slotLetter17 = 0,slotLetter18 = 0,slotLetter19 = 0,slotLetter20 = 0,slotLetter21 = 0,
            slotLetter22 = 0,slotLetter23 = 0,slotLetter24 = 0,slotLetter25 = 0,slotLetter26 = 0,
            slotLetter27 = 0,slotLetter28 = 0,slotLetter29 = 0,slotLetter30 = 0;
    /**
     * Both are rebuilt by each checkAnswer call. fillSlot refuses new letters while both are
     * non-empty and equal in length, which is the state right after a full-length answer has been
     * judged.
     */
    public String typedAnswer = "",expectedAnswer = "";
    /**
     * Stored play time read from the preference key playLeagueTimeWrite, with 0 when the key is
     * absent.
     */
    public long savedPlayTime;
    /**
     * Preferences file holding the hint balance, hints used, the sound and vibration switches, the
     * saved time and the showAds flag, all read in onCreate.
     */
    public SharedPreferences prefs;
    /**
     * Feedback switches read from preferences; both default to true when not stored, and
     * checkAnswer consults them before playing sound or vibrating.
     */
    public boolean soundOn,vibrationOn;
    /**
     * Used only for the 300 ms buzz on a wrong answer, and only when vibrationOn is true.
     */
    public Vibrator vibrator;
    public Intent intent;
    public AlertDialog dialogHolder;
    /**
     * Count of hints used, read from preferences with 0 as the default.
     */
    public int hintsUsed;
    /**
     * Rows holding the second and third words; layoutSlots makes a row INVISIBLE, which keeps its
     * space, when the name has no such word.
     */
    public LinearLayout secondWordRow,thirdWordRow;

    /**
     * Declared for a rewarded ad; loadRewardedAd passes its load result to a RewardedAdLoader and
     * does not assign this field.
     */
    public RewardedAd rewardedAd;
    /**
     * Set by showSlot whenever a tile may have returned to the board. advanceSlot clears it and
     * repaints every slot with the unselected background, which removes the highlight that
     * selectSlot drew.
     */
    public boolean pendingRefresh = false;

    /**
     * Builds the whole first puzzle in this order: ads setup, view lookup, preferences, the team
     * lists for the chosen league, the alphabet, tiles and slots, click listeners, ad requests,
     * the connectivity receiver and the start time. The order matters: the lists must be filled
     * before the progress text is set, and random and the tile buttons must exist before
     * shuffleLetters writes tile text.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null
        // and the first setText or setOnClickListener throws NullPointerException.
        setContentView(R.layout.activity_play_league_write);

        // Starts the ads library and passes a listener object that receives the initialization
        // result.
        MobileAds.initialize(this, new InitializationListener(6));
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        // The fixed list of test device ids is copied into a fresh list, and the
        // RequestConfiguration built on the next step receives that copy as its test device list;
        // its other arguments are literal values.
        ArrayList testDeviceIdsList = new ArrayList<>();
        testDeviceIdsList.clear();
        if(testDeviceIds != null) testDeviceIdsList.addAll(testDeviceIds);
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIdsList, 1));

        // Views are looked up by numeric resource id, and each assignment casts to the field's
        // type, so an id that names a view of another type throws ClassCastException right here.
        mAdView = findViewById(2131361935);

        // The thirty answer slots, looked up in the slot-number order described on the field
        // declaration; the second row's view named secondWordSlot1 is looked up last because it is
        // that row's tenth position.
        firstWordSlot1 = findViewById(2131362035);
        firstWordSlot2 = findViewById(2131362046);
        firstWordSlot3 = findViewById(2131362057);
        firstWordSlot4 = findViewById(2131362059);
        firstWordSlot5 = findViewById(2131362060);
        firstWordSlot6 = findViewById(2131362061);
        firstWordSlot7 = findViewById(2131362062);
        firstWordSlot8 = findViewById(2131362063);
        firstWordSlot9 = findViewById(2131362064);
        firstWordSlot10 = findViewById(2131362036);
        secondWordSlot2 = findViewById(2131362037);
        secondWordSlot3 = findViewById(2131362038);
        secondWordSlot4 = findViewById(2131362039);
        secondWordSlot5 = findViewById(2131362040);
        secondWordSlot6 = findViewById(2131362041);
        secondWordSlot7 = findViewById(2131362042);
        secondWordSlot8 = findViewById(2131362043);
        secondWordSlot9 = findViewById(2131362044);
        secondWordSlot10 = findViewById(2131362045);
        secondWordSlot1 = findViewById(2131362047);
        thirdWordSlot1 = findViewById(2131362048);
        thirdWordSlot2 = findViewById(2131362049);
        thirdWordSlot3 = findViewById(2131362050);
        thirdWordSlot4 = findViewById(2131362051);
        thirdWordSlot5 = findViewById(2131362052);
        thirdWordSlot6 = findViewById(2131362053);
        thirdWordSlot7 = findViewById(2131362054);
        thirdWordSlot8 = findViewById(2131362055);
        thirdWordSlot9 = findViewById(2131362056);
        thirdWordSlot10 = findViewById(2131362058);

        // The 21 letter tiles; all of them must be found before shuffleLetters runs, because it
        // writes text into every one without a null check.
        letterButton1 = findViewById(2131362079);
        letterButton2 = findViewById(2131362090);
        letterButton3 = findViewById(2131362093);
        letterButton4 = findViewById(2131362094);
        letterButton5 = findViewById(2131362095);
        letterButton6 = findViewById(2131362096);
        letterButton7 = findViewById(2131362097);
        letterButton8 = findViewById(2131362098);
        letterButton9 = findViewById(2131362099);
        letterButton10 = findViewById(2131362080);
        letterButton11 = findViewById(2131362081);
        letterButton12 = findViewById(2131362082);
        letterButton13 = findViewById(2131362083);
        letterButton14 = findViewById(2131362084);
        letterButton15 = findViewById(2131362085);
        letterButton16 = findViewById(2131362086);
        letterButton17 = findViewById(2131362087);
        letterButton18 = findViewById(2131362088);
        letterButton19 = findViewById(2131362089);
        letterButton20 = findViewById(2131362091);
        letterButton21 = findViewById(2131362092);

        // Logo, progress text and menu icons. The icons are kept as locals because they are only
        // needed to attach click listeners further down.
        logoView = findViewById(2131362263);
        progressView = findViewById(2131362608);
        ImageView btnInfo = findViewById(2131362234);
        ImageView btnReset = findViewById(2131362233);
        ImageView btnGiveUp = findViewById(2131362265);
        hintsView = findViewById(2131362578);
        secondWordRow = findViewById(2131361822);
        thirdWordRow = findViewById(2131361823);
        ImageView btnMore = findViewById(2131362246);

        // The League extra selects the team set. It must be present, since a null value makes the
        // first equalsIgnoreCase below throw NullPointerException.
        leagueName = getIntent().getStringExtra("League");

        // Saved progress and settings are read once here, and the hint balance is shown at once;
        // for example, with no saved value the counter reads "20".
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);

        hintsUsed = prefs.getInt("hintsUsed",0);
        soundOn = prefs.getBoolean("isSoundOn",true);
        vibrationOn = prefs.getBoolean("isVibrationOn",true);
        savedPlayTime = prefs.getLong("playLeagueTimeWrite", 0);
        // MediaPlayer.create returns null when the clip cannot be prepared, which is why
        // checkAnswer tests soundPlayer for null before calling start.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        // Vibrator service handle; checkAnswer calls it on a wrong answer when vibrationOn is set.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Fresh lists for this Activity instance; the league branch fills the three team lists,
        // and the alphabet is filled after the branches.
        teamNames = new ArrayList<String>();
        teamLogoIds = new ArrayList<Integer>();
        alphabet = new ArrayList<String>();
        teamUrls = new ArrayList<String>();

        // Each branch adds names, logo resources and article URLs in the same order, so index k in
        // all three lists describes one team, then shuffles them together; league strings match
        // ignoring case. A league string that matches no branch leaves the lists empty, and
        // shuffleLetters then throws IndexOutOfBoundsException on teamNames.get(0).
        if(leagueName.equalsIgnoreCase("ABA League Write")){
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

            // Logo drawables, one per name above and in the same order; layoutSlots sets the one
            // at currentIndex as the logo view's background.
            teamLogoIds.add(2131755077);
            teamLogoIds.add(2131755164);
            teamLogoIds.add(2131755066);
            teamLogoIds.add(2131755068);
            teamLogoIds.add(2131755074);
            teamLogoIds.add(2131755108);
            teamLogoIds.add(2131755118);
            teamLogoIds.add(2131755119);
            teamLogoIds.add(2131755134);
            teamLogoIds.add(2131755143);
            teamLogoIds.add(2131755186);
            teamLogoIds.add(2131755213);

            // Article URLs, one per team in name order; shuffleTeams moves each URL together with
            // its name and logo.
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

            // Shuffled right after filling, so currentIndex 0, which shuffleLetters and
            // layoutSlots read next, points at a random team of this league.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("ACB League Write")){
            // Names are the exact strings the player must spell: their word count decides how many
            // slot rows are shown, and each word's length decides how many slots its row keeps.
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

            // Seventeen logos for seventeen names. One missing or extra entry would pair every
            // later team with its neighbour's logo, and a shorter name list would make
            // shuffleTeams throw, since it loops over the logo list's size.
            teamLogoIds.add(2131755021);
            teamLogoIds.add(2131755175);
            teamLogoIds.add(2131755051);
            teamLogoIds.add(2131755199);
            teamLogoIds.add(2131755203);
            teamLogoIds.add(2131755214);
            teamLogoIds.add(2131755052);
            teamLogoIds.add(2131755058);
            teamLogoIds.add(2131755097);
            teamLogoIds.add(2131755100);
            teamLogoIds.add(2131755104);
            teamLogoIds.add(2131755114);
            teamLogoIds.add(2131755140);
            teamLogoIds.add(2131755141);
            teamLogoIds.add(2131755144);
            teamLogoIds.add(2131755174);
            teamLogoIds.add(2131755182);

            // URLs in the same seventeen-entry order; shuffleTeams reads this list at every index
            // it visits, so it must be as long as the logo list.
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

            // Same shuffle as in every branch, so the order of teams differs from one visit of the
            // screen to the next.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("Basketball Bundesliga Write")){
            // A word of ten or more letters keeps all ten slots of its row visible and starts at
            // position 1; shorter words have slots collapsed on both sides by layoutSlots.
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

            // Twenty logos in the same order as the twenty names above.
            teamLogoIds.add(2131755053);
            teamLogoIds.add(2131755010);
            teamLogoIds.add(2131755050);
            teamLogoIds.add(2131755054);
            teamLogoIds.add(2131755057);
            teamLogoIds.add(2131755065);
            teamLogoIds.add(2131755076);
            teamLogoIds.add(2131755096);
            teamLogoIds.add(2131755102);
            teamLogoIds.add(2131755131);
            teamLogoIds.add(2131755133);
            teamLogoIds.add(2131755136);
            teamLogoIds.add(2131755150);
            teamLogoIds.add(2131755154);
            teamLogoIds.add(2131755173);
            teamLogoIds.add(2131755183);
            teamLogoIds.add(2131755185);
            teamLogoIds.add(2131755189);
            teamLogoIds.add(2131755190);
            teamLogoIds.add(2131755198);

            // URLs for the same twenty teams, aligned by index with the names and logos.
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

            // After this shuffle, the progress text set below shows "1 / 20" for this league.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("NBA Write")){
            // A three-word name uses all three slot rows. Its answer string is the three rows
            // joined by single spaces, which layoutSlots splits apart and checkAnswer joins back
            // together.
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

            // Thirty logos for thirty names; the progress text for this league counts up to 30.
            teamLogoIds.add(2131755018);
            teamLogoIds.add(2131755059);
            teamLogoIds.add(2131755064);
            teamLogoIds.add(2131755070);
            teamLogoIds.add(2131755072);
            teamLogoIds.add(2131755075);
            teamLogoIds.add(2131755079);
            teamLogoIds.add(2131755081);
            teamLogoIds.add(2131755082);
            teamLogoIds.add(2131755099);
            teamLogoIds.add(2131755103);
            teamLogoIds.add(2131755109);
            teamLogoIds.add(2131755129);
            teamLogoIds.add(2131755130);
            teamLogoIds.add(2131755135);
            teamLogoIds.add(2131755137);
            teamLogoIds.add(2131755138);
            teamLogoIds.add(2131755139);
            teamLogoIds.add(2131755147);
            teamLogoIds.add(2131755148);
            teamLogoIds.add(2131755152);
            teamLogoIds.add(2131755156);
            teamLogoIds.add(2131755167);
            teamLogoIds.add(2131755168);
            teamLogoIds.add(2131755171);
            teamLogoIds.add(2131755180);
            teamLogoIds.add(2131755181);
            teamLogoIds.add(2131755192);
            teamLogoIds.add(2131755202);
            teamLogoIds.add(2131755210);

            // Thirty URLs in the same order as the names and logos, so a swap at any index keeps
            // the three lists matching.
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

            // The shuffle loop runs 29 swaps for this thirty-team list.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("British Basketball Write")){
            // One- and two-word names here use only the first one or two rows; layoutSlots hides
            // the unused rows.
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

            // Ten logos for the ten names above.
            teamLogoIds.add(2131755061);
            teamLogoIds.add(2131755063);
            teamLogoIds.add(2131755071);
            teamLogoIds.add(2131755098);
            teamLogoIds.add(2131755122);
            teamLogoIds.add(2131755128);
            teamLogoIds.add(2131755149);
            teamLogoIds.add(2131755170);
            teamLogoIds.add(2131755187);
            teamLogoIds.add(2131755212);

            // Ten URLs in the same order as the names.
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

            // With ten teams, the progress text reads "1 / 10" at the start.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("Basketball Super League Write")){
            // Names may contain letters outside A to Z. They become tiles as they are, are
            // upper-cased on the buttons, and checkAnswer compares ignoring case, so the player
            // must place those exact letters.
            teamNames.add("Afyon Belediye");
            teamNames.add("Anadolu Efes");
            teamNames.add("Arel");
            teamNames.add("Bahcesehir Koleji");
            teamNames.add("Besiktas Sompo Japan");
            teamNames.add("Daçka");
            teamNames.add("Fenerbahce Beko");
            teamNames.add("Bursaspor");
            teamNames.add("Galataa");
            teamNames.add("Gaziantep Basketbol");
            teamNames.add("Ormanspor");
            teamNames.add("Petkim Spor");
            teamNames.add("Pınar Karsıyaka");
            teamNames.add("Tofas");
            teamNames.add("Türk Telekom");

            // Fifteen logos, one for each of the fifteen names above and in the same order.
            teamLogoIds.add(2131755009);
            teamLogoIds.add(2131755011);
            teamLogoIds.add(2131755013);
            teamLogoIds.add(2131755020);
            teamLogoIds.add(2131755056);
            teamLogoIds.add(2131755080);
            teamLogoIds.add(2131755089);
            teamLogoIds.add(2131755092);
            teamLogoIds.add(2131755094);
            teamLogoIds.add(2131755095);
            teamLogoIds.add(2131755158);
            teamLogoIds.add(2131755166);
            teamLogoIds.add(2131755169);
            teamLogoIds.add(2131755191);
            teamLogoIds.add(2131755197);

            // Fifteen URLs kept in the same order as the names.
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

            // Shuffled like every other league before the first puzzle is dealt.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("Greek Basket League Write")){
            // Matching ignores case, so the capitalisation chosen for these names does not change
            // what the player must place; only the letters and the spaces between words matter.
            teamNames.add("Aek");
            teamNames.add("Aris");
            teamNames.add("Ionikos Nikaias");
            teamNames.add("Iraklis");
            teamNames.add("Kolossos Rodou");
            teamNames.add("Larisa");
            teamNames.add("PAO");
            teamNames.add("Panionios");
            teamNames.add("Paok");
            teamNames.add("Peristeri");
            teamNames.add("Promitheas Patras");
            teamNames.add("Olympiacos");

            // Twelve logos in the order of the twelve names above.
            teamLogoIds.add(2131755008);
            teamLogoIds.add(2131755014);
            teamLogoIds.add(2131755110);
            teamLogoIds.add(2131755111);
            teamLogoIds.add(2131755117);
            teamLogoIds.add(2131755120);
            teamLogoIds.add(2131755160);
            teamLogoIds.add(2131755161);
            teamLogoIds.add(2131755162);
            teamLogoIds.add(2131755165);
            teamLogoIds.add(2131755172);
            teamLogoIds.add(2131755155);

            // Twelve URLs in the same order as the names.
            teamUrls.add("https://en.wikipedia.org/wiki/AEK_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Aris_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Ionikos_Nikaias_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/G.S._Iraklis_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Kolossos_Rodou_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Larisa_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Panathinaikos_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Panionios_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/P.A.O.K._BC");
            teamUrls.add("https://en.wikipedia.org/wiki/Peristeri_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Promitheas_Patras_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Olympiacos_B.C.");

            // The shuffle keeps each name, logo and URL together while changing their order.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("Lega Basket Serie A Write")){
            // Only a name's first 21 characters become tiles, so a name, spaces included, must be
            // at most 21 characters long for every letter to have a tile.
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

            // Sixteen logos, one per name in the same order.
            teamLogoIds.add(2131755012);
            teamLogoIds.add(2131755062);
            teamLogoIds.add(2131755067);
            teamLogoIds.add(2131755083);
            teamLogoIds.add(2131755090);
            teamLogoIds.add(2131755146);
            teamLogoIds.add(2131755153);
            teamLogoIds.add(2131755176);
            teamLogoIds.add(2131755178);
            teamLogoIds.add(2131755188);
            teamLogoIds.add(2131755193);
            teamLogoIds.add(2131755194);
            teamLogoIds.add(2131755204);
            teamLogoIds.add(2131755205);
            teamLogoIds.add(2131755207);
            teamLogoIds.add(2131755208);

            // Sixteen URLs aligned with the names.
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

            // Shuffled before the progress text and the first tiles are set.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("VTB United League Write")){
            // Short names use few slots and many filler tiles; for example, a four-letter name
            // leaves 17 of the 21 tiles holding random letters.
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

            // Fourteen logos in name order.
            teamLogoIds.add(2131755016);
            teamLogoIds.add(2131755019);
            teamLogoIds.add(2131755078);
            teamLogoIds.add(2131755086);
            teamLogoIds.add(2131755115);
            teamLogoIds.add(2131755116);
            teamLogoIds.add(2131755127);
            teamLogoIds.add(2131755151);
            teamLogoIds.add(2131755163);
            teamLogoIds.add(2131755196);
            teamLogoIds.add(2131755200);
            teamLogoIds.add(2131755206);
            teamLogoIds.add(2131755215);
            teamLogoIds.add(2131755216);

            // Fourteen URLs in name order.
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

            // After this shuffle, index 0 is a random team from this fourteen-team set.
            shuffleTeams();
        }

        else if(leagueName.equalsIgnoreCase("LNB Pro A Write")){
            // The last league branch: the alphabet and the puzzle setup below run whichever branch
            // matched.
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

            // Eighteen logos in the order of the eighteen names above.
            teamLogoIds.add(2131755015);
            teamLogoIds.add(2131755017);
            teamLogoIds.add(2131755055);
            teamLogoIds.add(2131755060);
            teamLogoIds.add(2131755069);
            teamLogoIds.add(2131755073);
            teamLogoIds.add(2131755084);
            teamLogoIds.add(2131755085);
            teamLogoIds.add(2131755087);
            teamLogoIds.add(2131755112);
            teamLogoIds.add(2131755113);
            teamLogoIds.add(2131755121);
            teamLogoIds.add(2131755123);
            teamLogoIds.add(2131755125);
            teamLogoIds.add(2131755145);
            teamLogoIds.add(2131755157);
            teamLogoIds.add(2131755179);
            teamLogoIds.add(2131755184);

            // Eighteen URLs in the same order as the names.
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

            // Shuffles the final league's lists in the same way as the branches above.
            shuffleTeams();
        }

        // Filled in order, so index 0 is A and index 25 is Z; shuffleLetters picks from it with
        // random.nextInt(26), which covers all 26 entries.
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

        // Shows the 1-based position over the team count, for example "1 / 12" for a twelve-team
        // league.
        progressView.setText((currentIndex+1)+" / "+teamNames.size());

        // random must be assigned before shuffleLetters, which draws filler letters from it.
        random = new Random();
        // Deals the tiles for the team at currentIndex 0, then lays out its slots. layoutSlots
        // also sets currentSlot to the first word's first visible slot, so placing letters starts
        // there.
        shuffleLetters();
        layoutSlots();

        //Onclick listeners for word slots
        firstWordSlot1.setOnClickListener(new PlayLeagueWriteClick(this, 20));
        // Listeners are attached one per view, each built with this Activity and a fixed integer
        // argument; which view receives which integer is set only in these lines.
        firstWordSlot2.setOnClickListener(new PlayLeagueWriteMenuClick(this, 1));
        firstWordSlot3.setOnClickListener(new PlayLeagueWriteMenuClick(this, 12));
        firstWordSlot4.setOnClickListener(new PlayLeagueWriteMenuClick(this, 21));
        firstWordSlot5.setOnClickListener(new PlayLeagueWriteMenuClick(this, 22));
        firstWordSlot6.setOnClickListener(new PlayLeagueWriteMenuClick(this, 23));
        firstWordSlot7.setOnClickListener(new PlayLeagueWriteMenuClick(this, 24));
        firstWordSlot8.setOnClickListener(new PlayLeagueWriteMenuClick(this, 25));
        firstWordSlot9.setOnClickListener(new PlayLeagueWriteClick(this, 0));
        firstWordSlot10.setOnClickListener(new PlayLeagueWriteClick(this, 1));
        secondWordSlot2.setOnClickListener(new PlayLeagueWriteClick(this, 2));
        secondWordSlot3.setOnClickListener(new PlayLeagueWriteClick(this, 3));
        secondWordSlot4.setOnClickListener(new PlayLeagueWriteClick(this, 4));
        secondWordSlot5.setOnClickListener(new PlayLeagueWriteClick(this, 5));
        secondWordSlot6.setOnClickListener(new PlayLeagueWriteClick(this, 6));
        secondWordSlot7.setOnClickListener(new PlayLeagueWriteClick(this, 7));
        secondWordSlot8.setOnClickListener(new PlayLeagueWriteClick(this, 8));
        secondWordSlot9.setOnClickListener(new PlayLeagueWriteClick(this, 9));
        secondWordSlot10.setOnClickListener(new PlayLeagueWriteClick(this, 10));
        secondWordSlot1.setOnClickListener(new PlayLeagueWriteClick(this, 11));
        thirdWordSlot1.setOnClickListener(new PlayLeagueWriteClick(this, 12));
        thirdWordSlot2.setOnClickListener(new PlayLeagueWriteClick(this, 13));
        thirdWordSlot3.setOnClickListener(new PlayLeagueWriteClick(this, 14));
        thirdWordSlot4.setOnClickListener(new PlayLeagueWriteClick(this, 15));
        thirdWordSlot5.setOnClickListener(new PlayLeagueWriteClick(this, 16));
        thirdWordSlot6.setOnClickListener(new PlayLeagueWriteClick(this, 17));
        thirdWordSlot7.setOnClickListener(new PlayLeagueWriteClick(this, 18));
        thirdWordSlot8.setOnClickListener(new PlayLeagueWriteClick(this, 19));
        thirdWordSlot9.setOnClickListener(new PlayLeagueWriteClick(this, 21));
        thirdWordSlot10.setOnClickListener(new PlayLeagueWriteClick(this, 22));

        //Onclick listeners for letter tiles
        letterButton1.setOnClickListener(new PlayLeagueWriteClick(this, 23));
        // Tile listeners continue with the same two listener classes and fixed integers.
        letterButton2.setOnClickListener(new PlayLeagueWriteClick(this, 24));
        letterButton3.setOnClickListener(new PlayLeagueWriteClick(this, 25));
        letterButton4.setOnClickListener(new PlayLeagueWriteClick(this, 26));
        letterButton5.setOnClickListener(new PlayLeagueWriteClick(this, 27));
        letterButton6.setOnClickListener(new PlayLeagueWriteClick(this, 28));
        letterButton7.setOnClickListener(new PlayLeagueWriteClick(this, 29));
        letterButton8.setOnClickListener(new PlayLeagueWriteMenuClick(this, 0));
        letterButton9.setOnClickListener(new PlayLeagueWriteMenuClick(this, 2));
        letterButton10.setOnClickListener(new PlayLeagueWriteMenuClick(this, 3));
        letterButton11.setOnClickListener(new PlayLeagueWriteMenuClick(this, 4));
        letterButton12.setOnClickListener(new PlayLeagueWriteMenuClick(this, 5));
        letterButton13.setOnClickListener(new PlayLeagueWriteMenuClick(this, 6));
        letterButton14.setOnClickListener(new PlayLeagueWriteMenuClick(this, 7));
        letterButton15.setOnClickListener(new PlayLeagueWriteMenuClick(this, 8));
        letterButton16.setOnClickListener(new PlayLeagueWriteMenuClick(this, 9));
        letterButton17.setOnClickListener(new PlayLeagueWriteMenuClick(this, 10));
        letterButton18.setOnClickListener(new PlayLeagueWriteMenuClick(this, 11));
        letterButton19.setOnClickListener(new PlayLeagueWriteMenuClick(this, 13));
        letterButton20.setOnClickListener(new PlayLeagueWriteMenuClick(this, 14));
        letterButton21.setOnClickListener(new PlayLeagueWriteMenuClick(this, 15));

        //Onclick listeners for menu buttons
        hintsView.setOnClickListener(new PlayLeagueWriteMenuClick(this, 16));
        btnReset.setOnClickListener(new PlayLeagueWriteMenuClick(this, 17));
        btnInfo.setOnClickListener(new PlayLeagueWriteMenuClick(this, 18));
        btnGiveUp.setOnClickListener(new PlayLeagueWriteMenuClick(this, 19));
        btnMore.setOnClickListener(new PlayLeagueWriteMenuClick(this, 20));

        // The banner and the interstitial load only when showAds is true, which is the default
        // when the key is absent; the rewarded ad below is requested regardless of this flag.
        if(prefs.getBoolean("showAds",true)){
            loadBannerAd();
            loadInterstitialAd();
        }

        loadRewardedAd();

        // The receiver is registered for connectivity change broadcasts for the life of the
        // Activity, and onDestroy unregisters it.
        connectivityReceiver = new ConnectivityReceiver(this, 5);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Recorded after all the setup above, including the ad requests, has been started.
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Only defers to the superclass; no work is done here on pause.
     */
    @Override
    public final void onPause(){
        super.onPause();
    }

    /**
     * Only defers to the superclass; no work is done here on resume.
     */
    @Override
    public final void onResume(){
        super.onResume();
    }

    /**
     * Unregisters the connectivity receiver and releases the sound player before the superclass
     * teardown runs.
     */
    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch prints the trace and lets the rest of onDestroy run.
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
        // Releasing frees the player's resources; setting the field to null makes checkAnswer's
        // null test skip playback from then on.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Fisher–Yates shuffle applied to the three team lists at once. For i from the last index down
     * to 1, a random index in 0..i is swapped with i in each list, so all three stay aligned.
     * teamLogoIds' size drives the loop, so the other two lists must be at least as long. Lists of
     * zero or one entry skip the loop. For example, with three teams, i=2 picks from 0..2 and i=1
     * from 0..1, giving each of the six orders an equal chance.
     */
    public final void shuffleTeams() {
        Random rng = ThreadLocalRandom.current();
        for (int i = teamLogoIds.size() - 1; i > 0; i--)
        {
            // The bound of nextInt is exclusive, so i + 1 lets the element at i stay where it is,
            // which a uniform shuffle needs.
            int index = rng.nextInt(i + 1);
            int a = teamLogoIds.get(index);
            teamLogoIds.set(index, teamLogoIds.get(i));
            teamLogoIds.set(i, a);
            String b = teamNames.get(index);
            teamNames.set(index, teamNames.get(i));
            teamNames.set(i, b);
            String c = teamUrls.get(index);
            teamUrls.set(index, teamUrls.get(i));
            teamUrls.set(i, c);
        }
    }

    /**
     * Deals 21 tiles for the team at currentIndex: one tile per letter of the name's first 21
     * characters, random letters for spaces and for the remaining tiles. It then shuffles tiles
     * and ids together, records in answerPositions where each answer letter landed, and writes the
     * upper-cased letters onto the 21 buttons. random, the buttons, alphabet and a valid
     * currentIndex must all be in place first.
     */
    public final void shuffleLetters(){
        String name = teamNames.get(currentIndex);
        // All four lists are replaced with new ones, so each call starts from empty lists, and any
        // reference kept to the old lists still sees the previous puzzle.
        letterTiles = new ArrayList();
        answerPositions = new ArrayList();
        positionIndexes = new ArrayList();
        letterSlotIds = new ArrayList();

        //Assign letter tiles
        for(int i=0; i<21;i++){
            // Example for a five-letter word: i = 0..4 adds its letters with ids 101..105, and i =
            // 5..20 adds random letters with ids 6..21. A space at character i also gets a random
            // letter and id i+1, so no tile ever carries a space.
            if(i<name.length()){
                if(name.substring(i,i+1).equalsIgnoreCase(" ")){
                    final int index = random.nextInt(26);
                    letterTiles.add(alphabet.get(index));
                    letterSlotIds.add(i+1);
                }
                else{
                    // Letters keep the name's case here; only the button text is upper-cased, and
                    // checkAnswer ignores case.
                    letterTiles.add(name.substring(i,i+1));
                    // The offset of 101 keeps letter ids in 101 to 121, apart from filler ids in 1
                    // to 21, even though both are derived from the same i.
                    letterSlotIds.add(i+101);
                }
            }
            else{
                // Fillers may repeat letters or match letters of the answer, since each is drawn
                // independently from all 26.
                final int index = random.nextInt(26);
                letterTiles.add(alphabet.get(index));
                letterSlotIds.add(i+1);
            }
            //Record each tile position
            positionIndexes.add(i+1);
        }

        //Randomize tile order
        Random rng = ThreadLocalRandom.current();
        // Uses the same swap pattern as shuffleTeams, applied to letterTiles and letterSlotIds
        // with one shared index, so each tile's id moves with it to its new button.
        for (int i = letterTiles.size() - 1; i > 0; i--)
        {
            int index = rng.nextInt(i + 1);
            String a = letterTiles.get(index);
            letterTiles.set(index, letterTiles.get(i));
            letterTiles.set(i, a);
            //Keep slot ids aligned with the shuffled tiles
            int b = letterSlotIds.get(index);
            letterSlotIds.set(index, letterSlotIds.get(i));
            letterSlotIds.set(i, b);
        }

        //Assign answer positions
        for(int j=101;j<((teamNames.get(currentIndex)).length()+102);j++){
            // j runs from 101 to the name length plus 101. Ids exist only for non-space
            // characters, so spaces and the final value of j find nothing and add no entry. Each
            // hit stores indexOf + 1, the 1-based tile number. Example: in a name without spaces,
            // if the tile with id 103 (the third character) ended at index 0, the third entry is
            // 1, meaning letterButton1.
            if(letterSlotIds.contains(j)){
                int index = letterSlotIds.indexOf(j);
                int position = index+1;
                answerPositions.add(position);
            }
        }

        //Assign letters to button text
        letterButton1.setText((letterTiles.get(0)).toUpperCase());
        // Button k receives letterTiles index k-1 in upper case; all 21 indexes exist because the
        // dealing loop always adds exactly 21 tiles.
        letterButton2.setText((letterTiles.get(1)).toUpperCase());
        letterButton3.setText((letterTiles.get(2)).toUpperCase());
        letterButton4.setText((letterTiles.get(3)).toUpperCase());
        letterButton5.setText((letterTiles.get(4)).toUpperCase());
        letterButton6.setText((letterTiles.get(5)).toUpperCase());
        letterButton7.setText((letterTiles.get(6)).toUpperCase());
        letterButton8.setText((letterTiles.get(7)).toUpperCase());
        letterButton9.setText((letterTiles.get(8)).toUpperCase());
        letterButton10.setText((letterTiles.get(9)).toUpperCase());
        letterButton11.setText((letterTiles.get(10)).toUpperCase());
        letterButton12.setText((letterTiles.get(11)).toUpperCase());
        letterButton13.setText((letterTiles.get(12)).toUpperCase());
        letterButton14.setText((letterTiles.get(13)).toUpperCase());
        letterButton15.setText((letterTiles.get(14)).toUpperCase());
        letterButton16.setText((letterTiles.get(15)).toUpperCase());
        letterButton17.setText((letterTiles.get(16)).toUpperCase());
        letterButton18.setText((letterTiles.get(17)).toUpperCase());
        letterButton19.setText((letterTiles.get(18)).toUpperCase());
        letterButton20.setText((letterTiles.get(19)).toUpperCase());
        letterButton21.setText((letterTiles.get(20)).toUpperCase());
    }
    /**
     * Shows the logo for currentIndex and prepares the slot rows for its name. The name is split
     * at spaces into up to three words, and unused slots in each row are collapsed to zero size so
     * each word sits near the row's middle. firstWordStart, secondWordStart, thirdWordStart,
     * lastSlot and currentSlot are then set from the word lengths.
     */
    public final void layoutSlots(){
        logoView.setBackgroundResource((int) teamLogoIds.get(currentIndex));
        String name = teamNames.get(currentIndex);
        // split(" ") yields one entry per word. A name of more than three words matches neither
        // branch below, so only the first word's length is set and the second and third stay 0.
        String[] words = name.split(" ");
        firstWordLength = words[0].length();
        secondWordLength = 0;
        thirdWordLength = 0;
        // One shared LayoutParams with zero width, zero height and no margins. Assigning it to a
        // slot collapses that slot, so it takes no space and offers nothing to tap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        params.setMargins(0,0,0,0);
        if(words.length == 2){
            secondWordLength = words[1].length();
        }
        else if(words.length == 3){
            secondWordLength = words[1].length();
            thirdWordLength = words[2].length();
        }

        //Arrange the letter slots depending on how many words are answer.
        firstWordStart = 1;
        // Reset before the branches so each call starts from position 1; lastSlot is recomputed
        // below.
        lastSlot = 1;
        // Words of ten or more letters keep all ten slots and start at 1. Shorter words hide slots
        // from both ends, starting on the right: length 9 leaves positions 1–9, 8 leaves 2–9, 7
        // leaves 2–8, 6 leaves 3–8, 5 leaves 3–7, 4 leaves 4–7, 3 leaves 4–6, 2 leaves 5–6, and 1
        // leaves only position 5.
        if(firstWordLength < 10 ){
            if(firstWordLength == 9){
                firstWordStart = 1;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot10.requestLayout();
            }
            else if(firstWordLength == 8){
                firstWordStart = 2;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else if(firstWordLength == 7){
                firstWordStart = 2;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else if(firstWordLength == 6){
                firstWordStart = 3;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot2.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else if(firstWordLength == 5){
                firstWordStart = 3;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot8.setLayoutParams(params);
                firstWordSlot2.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else if(firstWordLength == 4){
                firstWordStart = 4;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot8.setLayoutParams(params);
                firstWordSlot3.setLayoutParams(params);
                firstWordSlot2.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else if(firstWordLength == 3){
                firstWordStart = 4;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot8.setLayoutParams(params);
                firstWordSlot7.setLayoutParams(params);
                firstWordSlot3.setLayoutParams(params);
                firstWordSlot2.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else if(firstWordLength == 2){
                firstWordStart = 5;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot8.setLayoutParams(params);
                firstWordSlot7.setLayoutParams(params);
                firstWordSlot4.setLayoutParams(params);
                firstWordSlot3.setLayoutParams(params);
                firstWordSlot2.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
            else{
                firstWordStart = 5;
                firstWordSlot10.setLayoutParams(params);
                firstWordSlot9.setLayoutParams(params);
                firstWordSlot8.setLayoutParams(params);
                firstWordSlot7.setLayoutParams(params);
                firstWordSlot6.setLayoutParams(params);
                firstWordSlot4.setLayoutParams(params);
                firstWordSlot3.setLayoutParams(params);
                firstWordSlot2.setLayoutParams(params);
                firstWordSlot1.setLayoutParams(params);
                firstWordSlot1.requestLayout();
            }
        }
        // Example: a five-letter first word starts at 3, so lastSlot = 3 + 5 - 1 = 7; the second
        // and third rows overwrite this value when those words exist.
        lastSlot = firstWordStart+ firstWordLength - 1;

        // Reset so a one-word name leaves secondWordStart at 1, which advanceSlot's second-row
        // test relies on.
        secondWordStart = 1;
        // The second row uses the same length-to-positions table as the first, but its tenth
        // position is secondWordSlot1 and its first is secondWordSlot2. That is why
        // secondWordSlot1 is hidden first. The slot number is the position plus 10.
        if(secondWordLength > 0 ){
            if(secondWordLength < 10 ){
                if(secondWordLength == 9){
                    secondWordStart = 1;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot1.requestLayout();
                }
                else if(secondWordLength == 8){
                    // Length 8 hides position 10 (secondWordSlot1) and position 1
                    // (secondWordSlot2), leaving positions 2–9, which are slot numbers 12–19.
                    secondWordStart = 2;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else if(secondWordLength == 7){
                    secondWordStart = 2;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else if(secondWordLength == 6){
                    secondWordStart = 3;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot3.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else if(secondWordLength == 5){
                    secondWordStart = 3;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot9.setLayoutParams(params);
                    secondWordSlot3.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else if(secondWordLength == 4){
                    secondWordStart = 4;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot9.setLayoutParams(params);
                    secondWordSlot4.setLayoutParams(params);
                    secondWordSlot3.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else if(secondWordLength == 3){
                    secondWordStart = 4;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot9.setLayoutParams(params);
                    secondWordSlot8.setLayoutParams(params);
                    secondWordSlot4.setLayoutParams(params);
                    secondWordSlot3.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else if(secondWordLength == 2){
                    secondWordStart = 5;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot9.setLayoutParams(params);
                    secondWordSlot8.setLayoutParams(params);
                    secondWordSlot5.setLayoutParams(params);
                    secondWordSlot4.setLayoutParams(params);
                    secondWordSlot3.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
                else{
                    secondWordStart = 5;
                    secondWordSlot1.setLayoutParams(params);
                    secondWordSlot10.setLayoutParams(params);
                    secondWordSlot9.setLayoutParams(params);
                    secondWordSlot8.setLayoutParams(params);
                    secondWordSlot7.setLayoutParams(params);
                    secondWordSlot5.setLayoutParams(params);
                    secondWordSlot4.setLayoutParams(params);
                    secondWordSlot3.setLayoutParams(params);
                    secondWordSlot2.setLayoutParams(params);
                    secondWordSlot2.requestLayout();
                }
            }
            // Example: a six-letter second word starts at position 3, so lastSlot = 3 + 10 + 6 - 1
            // = 18.
            lastSlot = secondWordStart + 10 + secondWordLength - 1;
        }
        else{
            // INVISIBLE keeps the row's space, so the first row stays in place for a one-word
            // name; checkAnswer skips this row because secondWordLength is 0.
            secondWordRow.setVisibility(View.INVISIBLE);
        }

        thirdWordStart = 1;
        // The third row follows the first row's table with slot number = position + 20; for
        // example, a four-letter third word occupies positions 4–7, which are slots 24–27.
        if(thirdWordLength > 0 ){
            if(thirdWordLength < 10 ){
                if(thirdWordLength == 9){
                    thirdWordStart = 1;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot10.requestLayout();
                }
                else if(thirdWordLength == 8){
                    thirdWordStart = 2;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else if(thirdWordLength == 7){
                    thirdWordStart = 2;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else if(thirdWordLength == 6){
                    thirdWordStart = 3;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot2.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else if(thirdWordLength == 5){
                    thirdWordStart = 3;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot8.setLayoutParams(params);
                    thirdWordSlot2.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else if(thirdWordLength == 4){
                    thirdWordStart = 4;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot8.setLayoutParams(params);
                    thirdWordSlot3.setLayoutParams(params);
                    thirdWordSlot2.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else if(thirdWordLength == 3){
                    thirdWordStart = 4;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot8.setLayoutParams(params);
                    thirdWordSlot7.setLayoutParams(params);
                    thirdWordSlot3.setLayoutParams(params);
                    thirdWordSlot2.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else if(thirdWordLength == 2){
                    thirdWordStart = 5;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot8.setLayoutParams(params);
                    thirdWordSlot7.setLayoutParams(params);
                    thirdWordSlot4.setLayoutParams(params);
                    thirdWordSlot3.setLayoutParams(params);
                    thirdWordSlot2.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
                else{
                    thirdWordStart = 5;
                    thirdWordSlot10.setLayoutParams(params);
                    thirdWordSlot9.setLayoutParams(params);
                    thirdWordSlot8.setLayoutParams(params);
                    thirdWordSlot7.setLayoutParams(params);
                    thirdWordSlot6.setLayoutParams(params);
                    thirdWordSlot4.setLayoutParams(params);
                    thirdWordSlot3.setLayoutParams(params);
                    thirdWordSlot2.setLayoutParams(params);
                    thirdWordSlot1.setLayoutParams(params);
                    thirdWordSlot1.requestLayout();
                }
            }
            // Example: a four-letter third word gives lastSlot = 4 + 20 + 4 - 1 = 27.
            lastSlot = thirdWordStart + 20 + thirdWordLength - 1;
        }
        else{
            // Hidden the same way as the second row when the name has fewer than three words.
            thirdWordRow.setVisibility(View.INVISIBLE);
        }
        // Placing letters starts at the first visible slot of the first word; for example, slot 3
        // for a five-letter first word.
        currentSlot = firstWordStart;
    }

    /**
     * Rebuilds typedAnswer from the slot texts and judges it only when its length equals the
     * expected name's; otherwise it just leaves the refreshed typedAnswer and expectedAnswer. For
     * a name of four and six letters, judging happens once ten letters are placed, giving 11
     * characters with the joining space. A case-insensitive match plays the sound, counts the
     * solve and starts PlayLeagueWriteTimer with 0. A mismatch adds vibration, a toast and a logo
     * shake, then starts it with 1.
     */
    public final void checkAnswer(){
        // Cleared first so the rows appended below form the whole string, with nothing left over
        // from the previous call.
        typedAnswer = "";
        StringBuilder answerBuilder;
        //Compile word from letter slots
        String letter1= firstWordSlot1.getText().toString();
        String letter2= firstWordSlot2.getText().toString();
        String letter3= firstWordSlot3.getText().toString();
        String letter4= firstWordSlot4.getText().toString();
        String letter5= firstWordSlot5.getText().toString();
        String letter6= firstWordSlot6.getText().toString();
        String letter7= firstWordSlot7.getText().toString();
        String letter8= firstWordSlot8.getText().toString();
        String letter9= firstWordSlot9.getText().toString();

        // Empty slots give "", so only filled slots add characters; the first row is read in
        // position order 1 to 10.
        answerBuilder = new StringBuilder(""+letter1+letter2+letter3+letter4+letter5+letter6+letter7+letter8+letter9);
        letter1= firstWordSlot10.getText().toString();
        answerBuilder = answerBuilder.append(letter1);
        typedAnswer = typedAnswer + answerBuilder.toString();
        // A row is appended, after one space, only when its word exists; that space stands for the
        // one that layoutSlots split away.
        if(secondWordLength > 0){
            letter1= secondWordSlot2.getText().toString();
            letter2= secondWordSlot3.getText().toString();
            letter3= secondWordSlot4.getText().toString();
            letter4= secondWordSlot5.getText().toString();
            letter5= secondWordSlot6.getText().toString();
            letter6= secondWordSlot7.getText().toString();
            letter7= secondWordSlot8.getText().toString();
            letter8= secondWordSlot9.getText().toString();
            letter9= secondWordSlot10.getText().toString();

            // The second row is read from secondWordSlot2 to secondWordSlot10 and then
            // secondWordSlot1, matching its position order.
            answerBuilder = new StringBuilder(""+letter1+letter2+letter3+letter4+letter5+letter6+letter7+letter8+letter9);
            letter1= secondWordSlot1.getText().toString();
            answerBuilder = answerBuilder.append(letter1);
            typedAnswer = typedAnswer + " " + answerBuilder.toString();
        }
        if(thirdWordLength > 0){
            letter1= thirdWordSlot1.getText().toString();
            letter2= thirdWordSlot2.getText().toString();
            letter3= thirdWordSlot3.getText().toString();
            letter4= thirdWordSlot4.getText().toString();
            letter5= thirdWordSlot5.getText().toString();
            letter6= thirdWordSlot6.getText().toString();
            letter7= thirdWordSlot7.getText().toString();
            letter8= thirdWordSlot8.getText().toString();
            letter9= thirdWordSlot9.getText().toString();

            answerBuilder = new StringBuilder(""+letter1+letter2+letter3+letter4+letter5+letter6+letter7+letter8+letter9);
            letter1= thirdWordSlot10.getText().toString();
            answerBuilder = answerBuilder.append(letter1);
            typedAnswer = typedAnswer + " " + answerBuilder.toString();
        }
        // The name at currentIndex, kept in a field because fillSlot reads it together with
        // typedAnswer.
        expectedAnswer = teamNames.get(currentIndex);

        //Lengths must match
        if(expectedAnswer.length() == typedAnswer.length()){
            //Check if correct
            if(expectedAnswer.equalsIgnoreCase(typedAnswer)){
                // Correct answer: solvedCount rises by one, every slot gets the same background,
                // and a PlayLeagueWriteTimer built with 0 is started, which takes over from here.
                if(soundOn && soundPlayer != null) soundPlayer.start();
                solvedCount++;
                setSlotBackground(2131231126);
                PlayLeagueWriteTimer timer = new PlayLeagueWriteTimer(this, 0);
                timer.start();
            }
            else{
                if(soundOn && soundPlayer != null) soundPlayer.start();
                // VibrationEffect.createOneShot needs API level 26 or later; the buzz lasts 300 ms
                // at the default amplitude.
                if(vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                // The wrong-answer message is loaded by numeric string resource id and shown for
                // the long toast duration.
                Toast.makeText(this,  getResources().getString(2131951782), Toast.LENGTH_LONG).show();
                // Animation errors are caught and printed, so the wrong-answer path still reaches
                // the background change and the timer.
                try{
                    //Create a bouncing animation
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(logoView, "translationX", -20, 0.0f);
                    // The logo starts 20 pixels to the left and bounces back to its place over 650
                    // ms, played once because the repeat count is 0.
                    animatorX.setDuration(650);
                    animatorX.setInterpolator(new BounceInterpolator());
                    animatorX.setRepeatCount(0);
                    animatorX.start();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                // Every slot gets the background used for a wrong answer, then a
                // PlayLeagueWriteTimer built with 1 is started.
                setSlotBackground(2131231127);
                PlayLeagueWriteTimer timer = new PlayLeagueWriteTimer(this, 1);
                timer.start();
            }
        }
    }

    /**
     * Makes tile number visible again, marks the slots for repainting and re-checks the answer.
     * number is a slotLetter value. 0, meaning an empty slot, or anything outside 1–21 matches no
     * case, so no tile changes, but pendingRefresh is still set and checkAnswer still runs.
     */
    public final void showSlot(int number){
        // Set even when no tile is shown, so the next advanceSlot always repaints the slots.
        pendingRefresh = true;
        switch (number){
            case 1:
                letterButton1.setVisibility(View.VISIBLE);
                break;
            case 2:
                letterButton2.setVisibility(View.VISIBLE);
                break;
            case 3:
                letterButton3.setVisibility(View.VISIBLE);
                break;
            case 4:
                letterButton4.setVisibility(View.VISIBLE);
                break;
            case 5:
                letterButton5.setVisibility(View.VISIBLE);
                break;
            case 6:
                letterButton6.setVisibility(View.VISIBLE);
                break;
            case 7:
                letterButton7.setVisibility(View.VISIBLE);
                break;
            case 8:
                letterButton8.setVisibility(View.VISIBLE);
                break;
            case 9:
                letterButton9.setVisibility(View.VISIBLE);
                break;
            case 10:
                letterButton10.setVisibility(View.VISIBLE);
                break;
            case 11:
                letterButton11.setVisibility(View.VISIBLE);
                break;
            case 12:
                letterButton12.setVisibility(View.VISIBLE);
                break;
            case 13:
                letterButton13.setVisibility(View.VISIBLE);
                break;
            case 14:
                letterButton14.setVisibility(View.VISIBLE);
                break;
            case 15:
                letterButton15.setVisibility(View.VISIBLE);
                break;
            case 16:
                letterButton16.setVisibility(View.VISIBLE);
                break;
            case 17:
                letterButton17.setVisibility(View.VISIBLE);
                break;
            case 18:
                letterButton18.setVisibility(View.VISIBLE);
                break;
            case 19:
                letterButton19.setVisibility(View.VISIBLE);
                break;
            case 20:
                letterButton20.setVisibility(View.VISIBLE);
                break;
            case 21:
                letterButton21.setVisibility(View.VISIBLE);
                break;
        }
        // selectSlot empties the slot before calling here, so this check sees a shorter answer and
        // refreshes typedAnswer, which lifts fillSlot's full-answer guard and lets letters be
        // placed again.
        checkAnswer();
    }
    /**
     * Empties the text of all 30 slots, collapsed or not. slotLetter values, tile visibility,
     * currentSlot and backgrounds keep their current values.
     */
    public final void clearAnswers(){
        firstWordSlot1.setText("");
        firstWordSlot2.setText("");
        firstWordSlot3.setText("");
        firstWordSlot4.setText("");
        firstWordSlot5.setText("");
        firstWordSlot6.setText("");
        firstWordSlot7.setText("");
        firstWordSlot8.setText("");
        firstWordSlot9.setText("");
        firstWordSlot10.setText("");
        secondWordSlot2.setText("");
        secondWordSlot3.setText("");
        secondWordSlot4.setText("");
        secondWordSlot5.setText("");
        secondWordSlot6.setText("");
        secondWordSlot7.setText("");
        secondWordSlot8.setText("");
        secondWordSlot9.setText("");
        secondWordSlot10.setText("");
        secondWordSlot1.setText("");
        thirdWordSlot1.setText("");
        thirdWordSlot2.setText("");
        thirdWordSlot3.setText("");
        thirdWordSlot4.setText("");
        thirdWordSlot5.setText("");
        thirdWordSlot6.setText("");
        thirdWordSlot7.setText("");
        thirdWordSlot8.setText("");
        thirdWordSlot9.setText("");
        thirdWordSlot10.setText("");
    }

    /**
     * Intercepts Back to ask first instead of leaving at once. The negative button has no listener
     * and only closes the dialog; the positive one runs PlayLeagueWriteDialogListener with 0.
     * Returning true consumes the key so the default Back handling does not run; other keys go to
     * the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode,KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayLeagueWrite.this);
            // Icon, title, message and button labels are all given as numeric resource ids.
            builder.setIcon(2131755209);
            builder.setTitle(2131951658);
            builder.setMessage(getString(2131951755));
            builder.setNegativeButton(2131951647, null);
            builder.setPositiveButton(2131951711, new PlayLeagueWriteDialogListener(this, 0));
            builder.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static helper that shows a one-button dialog on the given Activity; that button runs
     * PlayLeagueWriteDialogListener with 2. With no negative button, the dialog's default cancel
     * on Back or an outside touch is the only other way to close it.
     */
    public static void showMessageDialog(PlayLeagueWrite write){
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(2131951675);
        builder.setMessage(write.getString(2131951708));
        builder.setPositiveButton(2131951711, new PlayLeagueWriteDialogListener(write, 2));
        builder.show();
    }

    /**
     * Static helper that shows a two-button dialog on the given Activity. The negative button has
     * no listener and only dismisses; the positive one runs PlayLeagueWriteDialogListener with 1.
     */
    public static void showConfirmDialog(PlayLeagueWrite write){
        AlertDialog.Builder builder = new AlertDialog.Builder(write);
        builder.setIcon(2131755209);
        builder.setTitle(2131951668);
        builder.setMessage(write.getString(2131951778));
        builder.setNegativeButton(2131951707, null);
        builder.setPositiveButton(2131951783, new PlayLeagueWriteDialogListener(write, 1));
        builder.show();
    }

    /**
     * Requests a banner into mAdView with a default AdRequest. An exception thrown while building
     * or issuing the request is printed and does not stop the Activity.
     */
    public final void loadBannerAd(){
        try{
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // The ad listener is attached after loadAd has been issued and outside the try, so it is
        // set even when the request threw.
        mAdView.setAdListener(new QuizAdListener(this, 5));
    }

    /**
     * Starts an asynchronous interstitial load for interstitialAdUnit. The result goes to an
     * InterstitialLoadCallback that also receives a FullScreenCallback built with 0, so what
     * happens once the ad arrives is decided in those objects. Exceptions thrown before the load
     * starts are printed.
     */
    public final void loadInterstitialAd(){
        interstitialAdUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try{
            AdRequest adRequest = new AdRequest.Builder().build();
            FullScreenCallback callback =
                    new FullScreenCallback(this, 0);
            InterstitialAd.load(this, interstitialAdUnit, adRequest,
                    new InterstitialLoadCallback(this, callback, 5));

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous rewarded ad load with a fixed unit string. A RewardedAdLoader
     * receives the result together with a FullScreenCallback built with 1. Unlike the other two
     * loaders, it has no try block, and onCreate calls it whether or not showAds is set.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        FullScreenCallback callback =
                new FullScreenCallback(this, 1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoader(this, callback, 6));
    }

    /**
     * Makes number the current slot, empties it and returns its letter tile to the board through
     * showSlot, then highlights it. The slotLetter field is reset to 0, so selecting an already
     * empty slot shows no tile, even one that now sits in another slot. Numbers outside 1 to 30
     * clear nothing but still become currentSlot.
     */
    public static void selectSlot(PlayLeagueWrite write, int number){
        // currentSlot changes first, so the next fillSlot writes into this slot even when it lies
        // before slots that still hold letters.
        write.currentSlot = number;
        switch (number) {
            case 1:
                // The text is cleared before showSlot runs, so the checkAnswer inside showSlot
                // already sees the shortened answer.
                write.firstWordSlot1.setText("");
                // showSlot must read the old tile number before the next step resets it to 0;
                // swapping the two steps would return no tile to the board.
                write.showSlot(write.slotLetter1);
                write.slotLetter1 = 0;
                break;
            case 2:
                write.firstWordSlot2.setText("");
                write.showSlot(write.slotLetter2);
                write.slotLetter2 = 0;
                break;
            case 3:
                write.firstWordSlot3.setText("");
                write.showSlot(write.slotLetter3);
                write.slotLetter3 = 0;
                break;
            case 4:
                write.firstWordSlot4.setText("");
                write.showSlot(write.slotLetter4);
                write.slotLetter4 = 0;
                break;
            case 5:
                write.firstWordSlot5.setText("");
                write.showSlot(write.slotLetter5);
                write.slotLetter5 = 0;
                break;
            case 6:
                write.firstWordSlot6.setText("");
                write.showSlot(write.slotLetter6);
                write.slotLetter6 = 0;
                break;
            case 7:
                write.firstWordSlot7.setText("");
                write.showSlot(write.slotLetter7);
                write.slotLetter7 = 0;
                break;
            case 8:
                write.firstWordSlot8.setText("");
                write.showSlot(write.slotLetter8);
                write.slotLetter8 = 0;
                break;
            case 9:
                write.firstWordSlot9.setText("");
                write.showSlot(write.slotLetter9);
                write.slotLetter9 = 0;
                break;
            case 10:
                write.firstWordSlot10.setText("");
                write.showSlot(write.slotLetter10);
                write.slotLetter10 = 0;
                break;
            case 11:
                write.secondWordSlot2.setText("");
                write.showSlot(write.slotLetter11);
                write.slotLetter11 = 0;
                break;
            case 12:
                write.secondWordSlot3.setText("");
                write.showSlot(write.slotLetter12);
                write.slotLetter12 = 0;
                break;
            case 13:
                write.secondWordSlot4.setText("");
                write.showSlot(write.slotLetter13);
                write.slotLetter13 = 0;
                break;
            case 14:
                write.secondWordSlot5.setText("");
                write.showSlot(write.slotLetter14);
                write.slotLetter14 = 0;
                break;
            case 15:
                write.secondWordSlot6.setText("");
                write.showSlot(write.slotLetter15);
                write.slotLetter15 = 0;
                break;
            case 16:
                write.secondWordSlot7.setText("");
                write.showSlot(write.slotLetter16);
                write.slotLetter16 = 0;
                break;
            case 17:
                write.secondWordSlot8.setText("");
                write.showSlot(write.slotLetter17);
                write.slotLetter17 = 0;
                break;
            case 18:
                write.secondWordSlot9.setText("");
                write.showSlot(write.slotLetter18);
                write.slotLetter18 = 0;
                break;
            case 19:
                write.secondWordSlot10.setText("");
                write.showSlot(write.slotLetter19);
                write.slotLetter19 = 0;
                break;
            case 20:
                write.secondWordSlot1.setText("");
                write.showSlot(write.slotLetter20);
                write.slotLetter20 = 0;
                break;
            case 21:
                write.thirdWordSlot1.setText("");
                write.showSlot(write.slotLetter21);
                write.slotLetter21 = 0;
                break;
            case 22:
                write.thirdWordSlot2.setText("");
                write.showSlot(write.slotLetter22);
                write.slotLetter22 = 0;
                break;
            case 23:
                write.thirdWordSlot3.setText("");
                write.showSlot(write.slotLetter23);
                write.slotLetter23 = 0;
                break;
            case 24:
                write.thirdWordSlot4.setText("");
                write.showSlot(write.slotLetter24);
                write.slotLetter24 = 0;
                break;
            case 25:
                write.thirdWordSlot5.setText("");
                write.showSlot(write.slotLetter25);
                write.slotLetter25 = 0;
                break;
            case 26:
                write.thirdWordSlot6.setText("");
                write.showSlot(write.slotLetter26);
                write.slotLetter26 = 0;
                break;
            case 27:
                write.thirdWordSlot7.setText("");
                write.showSlot(write.slotLetter27);
                write.slotLetter27 = 0;
                break;
            case 28:
                write.thirdWordSlot8.setText("");
                write.showSlot(write.slotLetter28);
                write.slotLetter28 = 0;
                break;
            case 29:
                write.thirdWordSlot9.setText("");
                write.showSlot(write.slotLetter29);
                write.slotLetter29 = 0;
                break;
            case 30:
                write.thirdWordSlot10.setText("");
                write.showSlot(write.slotLetter30);
                write.slotLetter30 = 0;
                break;
        }
        // Every slot first gets the unselected background, then only the selected slot gets the
        // highlight. The highlight lasts until advanceSlot finds pendingRefresh, which showSlot
        // set, and repaints all slots.
        write.setSlotBackground(2131231117);
        // Uses the same slot-number mapping as the switch above: 11 is secondWordSlot2 and 20 is
        // secondWordSlot1.
        if (write.currentSlot == 1) {
            write.firstWordSlot1.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 2) {
            write.firstWordSlot2.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 3) {
            write.firstWordSlot3.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 4) {
            write.firstWordSlot4.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 5) {
            write.firstWordSlot5.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 6) {
            write.firstWordSlot6.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 7) {
            write.firstWordSlot7.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 8) {
            write.firstWordSlot8.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 9) {
            write.firstWordSlot9.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 10) {
            write.firstWordSlot10.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 11) {
            write.secondWordSlot2.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 12) {
            write.secondWordSlot3.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 13) {
            write.secondWordSlot4.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 14) {
            write.secondWordSlot5.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 15) {
            write.secondWordSlot6.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 16) {
            write.secondWordSlot7.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 17) {
            write.secondWordSlot8.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 18) {
            write.secondWordSlot9.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 19) {
            write.secondWordSlot10.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 20) {
            write.secondWordSlot1.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 21) {
            write.thirdWordSlot1.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 22) {
            write.thirdWordSlot2.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 23) {
            write.thirdWordSlot3.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 24) {
            write.thirdWordSlot4.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 25) {
            write.thirdWordSlot5.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 26) {
            write.thirdWordSlot6.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 27) {
            write.thirdWordSlot7.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 28) {
            write.thirdWordSlot8.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 29) {
            write.thirdWordSlot9.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        } else if (write.currentSlot == 30) {
            write.thirdWordSlot10.setBackground(ResourcesCompat.getDrawable(write.getResources(), 2131231125, null));
        }
    }

    /**
     * Places tile number's letter into currentSlot, records the tile in that slot's slotLetter
     * field, hides the tile and advances. Two guards stop it first: an answer already judged at
     * full length, and a currentSlot past lastSlot. A number outside 1–20 falls to the default
     * case and uses letterButton21.
     */
    public static void fillSlot(PlayLeagueWrite write, int number){
        // At the start both strings are empty, so this guard lets letters in. It blocks only after
        // checkAnswer has seen a full-length answer, and selectSlot reopens it by shortening
        // typedAnswer through showSlot.
        if(!write.expectedAnswer.equalsIgnoreCase("") && !write.typedAnswer.equalsIgnoreCase("")){
            if(write.expectedAnswer.length() == write.typedAnswer.length())return;
        }
        // Example: a one-word, five-letter name has lastSlot 7; once currentSlot has moved to 8,
        // further tiles are ignored here.
        if(write.currentSlot > write.lastSlot)return;
        Button button;
        switch (number) {
            case 1:
                button = write.letterButton1;
                break;
            case 2:
                button = write.letterButton2;
                break;
            case 3:
                button = write.letterButton3;
                break;
            case 4:
                button = write.letterButton4;
                break;
            case 5:
                button = write.letterButton5;
                break;
            case 6:
                button = write.letterButton6;
                break;
            case 7:
                button = write.letterButton7;
                break;
            case 8:
                button = write.letterButton8;
                break;
            case 9:
                button = write.letterButton9;
                break;
            case 10:
                button = write.letterButton10;
                break;
            case 11:
                button = write.letterButton11;
                break;
            case 12:
                button = write.letterButton12;
                break;
            case 13:
                button = write.letterButton13;
                break;
            case 14:
                button = write.letterButton14;
                break;
            case 15:
                button = write.letterButton15;
                break;
            case 16:
                button = write.letterButton16;
                break;
            case 17:
                button = write.letterButton17;
                break;
            case 18:
                button = write.letterButton18;
                break;
            case 19:
                button = write.letterButton19;
                break;
            case 20:
                button = write.letterButton20;
                break;
            default:
                button = write.letterButton21;
                break;
        }

        switch (write.currentSlot){
            case 1:
                // button.getText() is the upper-cased letter written onto the tile by
                // shuffleLetters; the slot shows the same text.
                write.firstWordSlot1.setText(button.getText());
                write.slotLetter1 = number;
                break;
            case 2:
                write.firstWordSlot2.setText(button.getText());
                write.slotLetter2 = number;
                break;
            case 3:
                write.firstWordSlot3.setText(button.getText());
                write.slotLetter3 = number;
                break;
            case 4:
                write.firstWordSlot4.setText(button.getText());
                write.slotLetter4 = number;
                break;
            case 5:
                write.firstWordSlot5.setText(button.getText());
                write.slotLetter5 = number;
                break;
            case 6:
                write.firstWordSlot6.setText(button.getText());
                write.slotLetter6 = number;
                break;
            case 7:
                write.firstWordSlot7.setText(button.getText());
                write.slotLetter7 = number;
                break;
            case 8:
                write.firstWordSlot8.setText(button.getText());
                write.slotLetter8 = number;
                break;
            case 9:
                write.firstWordSlot9.setText(button.getText());
                write.slotLetter9 = number;
                break;
            case 10:
                write.firstWordSlot10.setText(button.getText());
                write.slotLetter10 = number;
                break;
            case 11:
                write.secondWordSlot2.setText(button.getText());
                write.slotLetter11 = number;
                break;
            case 12:
                write.secondWordSlot3.setText(button.getText());
                write.slotLetter12 = number;
                break;
            case 13:
                write.secondWordSlot4.setText(button.getText());
                write.slotLetter13 = number;
                break;
            case 14:
                write.secondWordSlot5.setText(button.getText());
                write.slotLetter14 = number;
                break;
            case 15:
                write.secondWordSlot6.setText(button.getText());
                write.slotLetter15 = number;
                break;
            case 16:
                write.secondWordSlot7.setText(button.getText());
                write.slotLetter16 = number;
                break;
            case 17:
                write.secondWordSlot8.setText(button.getText());
                write.slotLetter17 = number;
                break;
            case 18:
                write.secondWordSlot9.setText(button.getText());
                write.slotLetter18 = number;
                break;
            case 19:
                write.secondWordSlot10.setText(button.getText());
                write.slotLetter19 = number;
                break;
            case 20:
                write.secondWordSlot1.setText(button.getText());
                write.slotLetter20 = number;
                break;
            case 21:
                write.thirdWordSlot1.setText(button.getText());
                write.slotLetter21 = number;
                break;
            case 22:
                write.thirdWordSlot2.setText(button.getText());
                write.slotLetter22 = number;
                break;
            case 23:
                write.thirdWordSlot3.setText(button.getText());
                write.slotLetter23 = number;
                break;
            case 24:
                write.thirdWordSlot4.setText(button.getText());
                write.slotLetter24 = number;
                break;
            case 25:
                write.thirdWordSlot5.setText(button.getText());
                write.slotLetter25 = number;
                break;
            case 26:
                write.thirdWordSlot6.setText(button.getText());
                write.slotLetter26 = number;
                break;
            case 27:
                write.thirdWordSlot7.setText(button.getText());
                write.slotLetter27 = number;
                break;
            case 28:
                write.thirdWordSlot8.setText(button.getText());
                write.slotLetter28 = number;
                break;
            case 29:
                write.thirdWordSlot9.setText(button.getText());
                write.slotLetter29 = number;
                break;
            case 30:
                write.thirdWordSlot10.setText(button.getText());
                write.slotLetter30 = number;
                break;
        }
        // INVISIBLE hides the tile but keeps its place, so the other tiles do not shift; showSlot
        // makes it visible again when its slot is cleared.
        button.setVisibility(View.INVISIBLE);
        // Passing true lets advanceSlot step over slots that already hold letters, so a cleared
        // slot in the middle can be refilled without retyping the rest.
        write.advanceSlot(true);
    }

    /**
     * Moves currentSlot to the next empty slot of the answer and then calls checkAnswer once. It
     * increments, jumps the gaps between rows, and, when canRepeat is true and the new slot
     * already holds text, calls itself again. The recursion ends because each call raises
     * currentSlot, and slot numbers above 30 match none of the occupied tests.
     */
    public final void advanceSlot(boolean canRepeat) {
        //Restore the normal background on all slots before advancing
        if (pendingRefresh) {
            // Cleared before repainting, so the recursive calls below do not repaint the slots
            // again.
            pendingRefresh = false;
            setSlotBackground(2131231117);
        }
        currentSlot++;
        //Skip to next word section when current section is full
        if(currentSlot-firstWordStart >= firstWordLength){
            // Example: a four-letter first word at positions 4–7, with a six-letter second word
            // from position 3. After slot 7, currentSlot 8 gives 8 - 4 = 4 ≥ 4, and 8 < 3 + 10, so
            // it jumps to 13, the second word's first slot. With no second word it stays at 8,
            // past lastSlot.
            if(currentSlot < secondWordStart+10 && secondWordLength > 0)currentSlot = secondWordStart+10;
        }
        // The same test for the second row: once past its last position, jump to thirdWordStart +
        // 20 if a third word exists. For a one-word name secondWordStart is 1 and its length 0, so
        // the test is true from slot 11 on, but without a third word no jump happens.
        if(currentSlot-secondWordStart >= secondWordLength+10){
            if(currentSlot < thirdWordStart+20 && thirdWordLength > 0)currentSlot = thirdWordStart+20;
        }

        //Skip occupied slots
        if (((currentSlot == 1 && !firstWordSlot1.getText().toString().equals(""))
                || (currentSlot == 2 && !firstWordSlot2.getText().toString().equals(""))
                || (currentSlot== 3 && !firstWordSlot3.getText().toString().equals(""))
                || (currentSlot== 4 && !firstWordSlot4.getText().toString().equals(""))
                || (currentSlot == 5 && !firstWordSlot5.getText().toString().equals(""))
                || (currentSlot == 6 && !firstWordSlot6.getText().toString().equals(""))
                || (currentSlot == 7 && !firstWordSlot7.getText().toString().equals(""))
                || (currentSlot == 8 && !firstWordSlot8.getText().toString().equals(""))
                || (currentSlot== 9 && !firstWordSlot9.getText().toString().equals(""))
                || (currentSlot== 10 && !firstWordSlot10.getText().toString().equals(""))
                || (currentSlot== 11 && !secondWordSlot2.getText().toString().equals(""))
                || (currentSlot == 12 && !secondWordSlot3.getText().toString().equals(""))
                || (currentSlot == 13 && !secondWordSlot4.getText().toString().equals(""))
                || (currentSlot == 14 && !secondWordSlot5.getText().toString().equals(""))
                || (currentSlot == 15 && !secondWordSlot6.getText().toString().equals(""))
                || (currentSlot == 16 && !secondWordSlot7.getText().toString().equals(""))
                || (currentSlot == 17 && !secondWordSlot8.getText().toString().equals(""))
                || (currentSlot == 18 && !secondWordSlot9.getText().toString().equals(""))
                || (currentSlot == 19 && !secondWordSlot10.getText().toString().equals(""))
                || (currentSlot == 20 && !secondWordSlot1.getText().toString().equals(""))
                || (currentSlot== 21 && !thirdWordSlot1.getText().toString().equals(""))
                || (currentSlot== 22 && !thirdWordSlot2.getText().toString().equals(""))
                || (currentSlot == 23 && !thirdWordSlot3.getText().toString().equals(""))
                || (currentSlot == 24 && !thirdWordSlot4.getText().toString().equals(""))
                || (currentSlot == 25 && !thirdWordSlot5.getText().toString().equals(""))
                || (currentSlot == 26 && !thirdWordSlot6.getText().toString().equals(""))
                || (currentSlot == 27 && !thirdWordSlot7.getText().toString().equals(""))
                || (currentSlot == 28 && !thirdWordSlot8.getText().toString().equals(""))
                || (currentSlot== 29 && !thirdWordSlot9.getText().toString().equals(""))
                || (currentSlot== 30 && !thirdWordSlot10.getText().toString().equals(""))) && canRepeat) {
            // Example: a five-letter word at slots 3–7 is full except slot 5, which was selected
            // and then refilled. Slots 6 and 7 are occupied and skipped; slot 8 is a collapsed,
            // empty slot, so the recursion stops there and checkAnswer judges the complete answer.
            advanceSlot(true);
        } else {
            // Reached once at the end of each advanceSlot chain; while the answer is not yet full
            // length, checkAnswer only refreshes typedAnswer and expectedAnswer.
            checkAnswer();
        }
    }
    /**
     * Paints all 30 slots, collapsed or not, with the drawable resId, fetched separately for each
     * slot through ResourcesCompat.getDrawable with no theme. checkAnswer passes one id for a
     * right answer and another for a wrong one; selectSlot and advanceSlot pass a third for the
     * unselected state.
     */
    public final void setSlotBackground(int resId) {
        firstWordSlot1.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot2.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot3.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot4.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot5.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot6.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot7.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot8.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot9.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        firstWordSlot10.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot2.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot3.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot4.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot5.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot6.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot7.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot8.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot9.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot10.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        secondWordSlot1.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot1.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot2.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot3.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot4.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot5.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot6.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot7.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot8.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot9.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
        thirdWordSlot10.setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
    }
}
