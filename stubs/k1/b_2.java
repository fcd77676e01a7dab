// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: told the outcome of
// interstitial.AdPresenter.load. onAdLoaded receives the loaded ad, an interstitial.AdPresenter.
package k1;

import a1.j_2;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(j_2 loadAdError) {
    }
}
