// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown interstitial or
// rewarded ad; each does nothing until overridden.
package app.ads;

public abstract class AdFullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
    }
}
