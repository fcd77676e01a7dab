// Stand-in for Google Mobile Ads' AdListener: the banner events; each does nothing until overridden.
package com.google.android.gms.ads;

import a1.j_2;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(j_2 loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
