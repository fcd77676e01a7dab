// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: told the outcome of rewarded.AdLoader.load.
// onAdLoaded receives the loaded ad, a rewarded.AdLoader.
package com.google.android.gms.ads.rewarded;

import a1.j_2;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(j_2 loadAdError) {
    }
}
