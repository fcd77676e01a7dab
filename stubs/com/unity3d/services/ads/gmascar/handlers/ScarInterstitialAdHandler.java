// Stand-in for Unity Ads' SCAR interstitial handler, which relays Google ad events to Unity.
// There is no Unity here, so each event is only accepted.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String errorMessage) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
