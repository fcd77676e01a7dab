/*
 * Screen that offers the ad-free purchase. onCreate wires the buy button, builds the billing
 * client with a RemoveAdsPriceHolder, and hands that same holder to its f call; onDestroy releases
 * the client. Both holders receive this activity and work through its public fields, so prefs,
 * priceText and buyButton are all set before either holder is created.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.RemoveAdsHolder;
import app.quiz.ui.RemoveAdsPriceHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import I0.a_2;

import n2.e_2;

/**
 * Sells the one product "remove_ads_1", which turns the banner and interstitial ads off. The
 * billing client is set up in onCreate: RemoveAdsPriceHolder asks for the price once it is ready
 * (BillingRewardListener's default kind, then ProductTask shows removeAdsPrice in priceText) and, as
 * the purchases listener, stores "showAds" false once the product is bought. The buy button
 * (RemoveAdsHolder) starts the purchase flow through BillingRewardListener kinds 0 and 25.
 */
public class RemoveAds extends AppCompatActivity {

    /** The Play Billing client; null before onCreate and after onDestroy. */
    public a_2 billingClient;
    /** The formatted price of "remove_ads_1"; "" until the store answers. */
    public String removeAdsPrice = "";
    /** Shows removeAdsPrice, or the "update" text when the store gives no price. */
    public TextView priceText;
    /** Whether a price arrived, so buying can be offered. */
    public boolean priceAvailable = false;
    /** Starts the purchase (RemoveAdsHolder). */
    public RelativeLayout buyButton;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holders read prefs through this field, so it is assigned before any of them exists.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        setContentView(R.layout.remove_ads);
        priceText = findViewById(R.id.removeAdsPrice);
        buyButton = findViewById(R.id.removeAdsButton);
        // The button is found before its listener is attached; setContentView has to run first or
        // findViewById returns nothing to attach to.
        buyButton.setOnClickListener(new RemoveAdsHolder(this));

        RemoveAdsPriceHolder priceHolder = new RemoveAdsPriceHolder(this);
        billingClient = new a_2(new e_2(5), this, priceHolder);
        // The same priceHolder object goes to both the constructor and f, so one instance serves
        // as both listeners the class comment describes.
        billingClient.f(priceHolder);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is only assigned in onCreate; the check covers an earlier destroy.
        if (billingClient != null) {
            billingClient.a();
            // Nulling the field after a() keeps a second onDestroy from calling a() again.
            billingClient = null;
        }
    }
}
