/*
 * Screen for getting hints. onCreate starts the Mobile Ads SDK and begins loading a rewarded ad
 * that reports to a RewardedAdLoader holding this activity. It then shows the count stored under
 * "hints" in the preferences file ChooseLevelWrite also uses, builds billingClient with a
 * PriceScreenHolder and calls its f method with a second one. Finally it gives button0 and the
 * four hint buttons GetHintsHolder listeners numbered 0 to 4, and onDestroy calls
 * billingClient.a() if the object exists.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.PriceScreenHolder;
import app.quiz.ui.GetHintsHolder;
import app.quiz.ui.RewardedAdLoader;
import ui.InitializationListener;

import I0.a_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import n2.e_2;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class GetHints extends AppCompatActivity {


    public RewardedAd rewardedAd;
    public AdRequest adRequest;
    public static final int initialState = 0;
    public SharedPreferences prefs;
    public String adUnitID = "ca-app-pub-0000000000000000/0000000000";
    public RewardedAdLoader adListener;
    public TextView hintCountText;
    public int hintCount;
    public final int defaultHintCount = 20;
    public RelativeLayout hintButton1, hintButton2, hintButton3, hintButton4;

    public TextView priceText1, priceText2, priceText3, priceText4, priceText5;
    public String placeholderText1 = "", placeholderText2 = "", placeholderText3 = "", placeholderText4 = "";

    public boolean flag1 = false, flag2 = false, flag3 = false, flag4 = false;
    public final int hintTypeOne = 1, hintTypeTwo = 2, hintTypeThree = 3, hintTypeFour = 4;

    public a_2 billingClient;
    public int currentMode = 1;
    public static int billingState = 0;

    /**
     * Built when the activity object is constructed, before onCreate runs, so it already exists
     * when it is passed to the billingClient constructor.
     */
    public final PriceScreenHolder purchaseListener = new PriceScreenHolder(this);

    public long startTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_hints);

        // The SDK is initialised before the first load request is made below.
        MobileAds.initialize(this, new InitializationListener(2));
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adRequest = adBuilder.build();

        adUnitID = "ca-app-pub-0000000000000000/0000000000";

        adListener = new RewardedAdLoader(this);
        // The load runs asynchronously and reports to adListener; onCreate carries on without
        // waiting, and rewardedAd is not assigned here.
        RewardedAd.load(this, adUnitID, adRequest, adListener);

        RelativeLayout button0 = findViewById(R.id.button0);
        hintButton1 = findViewById(R.id.hintButton1);
        hintButton2 = findViewById(R.id.hintButton2);
        hintButton3 = findViewById(R.id.hintButton3);
        hintButton4 = findViewById(R.id.hintButton4);


        hintCountText = findViewById(R.id.hintCount);

        // Same preferences file as ChooseLevelWrite.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // defaultHintCount is returned only when no "hints" value is saved, so a first visit shows
        // 20; the count is read once here and not again on resume.
        hintCount = prefs.getInt("hints", defaultHintCount);
        // The empty-string prefix selects the text overload; TextView.setText(int) would treat the
        // number as a string resource id.
        hintCountText.setText("" + hintCount);

        priceText1 = findViewById(R.id.priceText1);
        priceText2 = findViewById(R.id.priceText2);
        priceText3 = findViewById(R.id.priceText3);
        priceText4 = findViewById(R.id.priceText4);
        priceText5 = findViewById(R.id.priceText5);

        Log.e("test", "setUpBilling 1");
        billingClient = new a_2(new e_2(5), this, purchaseListener);
        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        billingClient.f(new PriceScreenHolder(this));

        // Each listener gets this activity and a type number: 0 for button0 and 1 to 4 for the
        // hint buttons, the values of the constants declared above.
        button0.setOnClickListener(new GetHintsHolder(this, initialState));
        hintButton1.setOnClickListener(new GetHintsHolder(this, hintTypeOne));
        hintButton2.setOnClickListener(new GetHintsHolder(this, hintTypeTwo));
        hintButton3.setOnClickListener(new GetHintsHolder(this, hintTypeThree));
        hintButton4.setOnClickListener(new GetHintsHolder(this, hintTypeFour));

        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is null only if onCreate never reached the line that builds it.
        if (billingClient != null) {
            billingClient.a();
        }
    }
}
