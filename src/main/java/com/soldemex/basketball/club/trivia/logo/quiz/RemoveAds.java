package com.soldemex.basketball.club.trivia.logo.quiz;

import app.quiz.ui.RemoveAdsHolder;
import app.quiz.ui.RemoveAdsPriceHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * The screen builds its few views in code; it has no layout file.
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
    public Button buyButton;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Remove ads");
        title.setTextSize(24);
        root.addView(title);
        priceText = new TextView(this);
        priceText.setTextSize(18);
        priceText.setText(prefs.getBoolean("showAds", true) ? "" : "Ads are removed");
        root.addView(priceText);
        buyButton = new Button(this);
        buyButton.setText("Remove ads");
        buyButton.setOnClickListener(new RemoveAdsHolder(this));
        root.addView(buyButton);
        setContentView(root);

        RemoveAdsPriceHolder priceHolder = new RemoveAdsPriceHolder(this);
        billingClient = new a_2(new e_2(5), this, priceHolder);
        billingClient.f(priceHolder);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is only assigned in onCreate; the check covers an earlier destroy.
        if (billingClient != null) {
            billingClient.a();
            billingClient = null;
        }
    }
}
