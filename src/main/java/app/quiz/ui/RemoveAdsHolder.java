/*
 * Each tap of the buy button opens a new billing connection, with this holder as host of the
 * listener.
 */
package app.quiz.ui;

import android.view.View;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.RemoveAds;

/**
 * RemoveAds' buy button: connects the billing client with BillingRewardListener kind 0, which asks
 * for remove_ads_1 and starts its purchase flow (kind 25).
 */
public final class RemoveAdsHolder implements View.OnClickListener {

    public final RemoveAds host;

    public RemoveAdsHolder(RemoveAds host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // A new listener is made on every click, so repeated taps each start their own connection
        // and purchase flow.
        host.billingClient.f(new BillingRewardListener(this, 0));
    }
}
