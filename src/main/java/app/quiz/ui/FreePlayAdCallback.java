package app.quiz.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;

/**
 * Code 0 serves the interstitial ad, and any other code serves the rewarded ad.
 */
public final class FreePlayAdCallback extends FullScreenContentCallback {
    public final int action;
    public final FreePlay freePlay;

    public FreePlayAdCallback(FreePlay freePlay, int action) {
        this.action = action;
        this.freePlay = freePlay;
    }

    // Unused no-op handler
    private final void doNothing(AdError adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.action) {
            case 0:
                FreePlay activity = this.freePlay;
                // The interstitial is cleared before launchIntent starts, so a dismissed
                // interstitial is not shown again. It is also cleared as soon as it is shown.
                activity.interstitialAd = null;
                activity.startActivity(activity.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // The spent rewarded ad is dropped and a new one requested at once, so a fresh ad
                // is already loading for the next use.
                this.freePlay.rewardedAd = null;
                this.freePlay.loadRewarded();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.action) {
            case 0:
                // An ad that cannot show (expired, say) leads on to Result as a closed one does.
                onAdDismissedFullScreenContent();
                return;
            default:
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.action) {
            case 0:
                this.freePlay.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
