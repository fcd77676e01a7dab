// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown interstitial or
// rewarded ad; each does nothing until overridden.
package com.google.android.gms.ads;

/**
 * Lacks onAdImpression and onAdClicked from the real class.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
