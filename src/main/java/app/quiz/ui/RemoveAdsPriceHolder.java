/*
 * Does for the single remove_ads_1 product what PriceScreenHolder does for the hint packs. a()
 * sends a one-item query whose reply reaches ProductTask's price branch through RemoveAdsOwner,
 * and posts that same owner to start the timer. The purchase path sets MainActivity's static
 * adsRemoved and a stored flag, so the change reaches other screens and outlasts this one.
 */
package app.quiz.ui;

import I0.a_2;
import I0.g;
import I0.l_2;
import I0.m_2;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.MainActivity;
import com.soldemex.basketball.club.trivia.logo.quiz.RemoveAds;

import java.util.Collections;
import java.util.List;

/**
 * RemoveAds' link to the billing client. Once the client is ready it asks for remove_ads_1's price
 * (BillingRewardListener's default kind, through RemoveAdsOwner) and starts the check that shows
 * "update" when the store gives none. As the purchases listener it removes the ads once bought.
 */
public final class RemoveAdsPriceHolder implements I0.b_2, a_2.PurchasesListener {

    public final RemoveAds screen;

    public RemoveAdsPriceHolder(RemoveAds screen) {
        this.screen = screen;
    }

    @Override
    public void a(g billingResult) {
        // The entry needs both the id and the "inapp" type before a() builds it.
        m_2 product = new m_2();
        product.c = "remove_ads_1";
        product.d = "inapp";
        l_2 builder = new l_2();
        builder.a(Collections.singletonList(product.a()));
        RemoveAdsOwner owner = new RemoveAdsOwner(this);
        // The listener and runOnUiThread get the same owner, so the price reply and the timer both
        // reach this RemoveAds.
        screen.billingClient.d(new l_2(builder), new BillingRewardListener(owner, 0));
        screen.runOnUiThread(owner);
    }

    @Override
    public void onPurchasesUpdated(g result, List<String> productIds) {
        // A 0 result and remove_ads_1 among the ids are both required, and any other product
        // bought here changes nothing.
        if (result.b == 0 && productIds.contains("remove_ads_1")) {
            MainActivity.adsRemoved = true;
            // Stored as false under "showAds" in the "gfrghtd" file opened with mode 0, so later
            // launches of the app keep ads off.
            screen.getSharedPreferences("gfrghtd", 0).edit().putBoolean("showAds", false).apply();
        }
    }
}
