// Stand-in for Google Mobile Ads' AdListener: the banner events; each does nothing until overridden.
package com.google.android.gms.ads;

/**
 * Lacks the real class's onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
