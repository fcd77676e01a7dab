/*
 * Clears the PlayLevels host's ad references as ads are shown or closed, so none is shown twice.
 * When the interstitial closes, it starts the Result intent stored on the host. When the rewarded
 * ad closes, it requests a new one.
 */
package app.quiz.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;

// kind: 0=interstitial ad before the results screen, other=rewarded ad
public final class PlayLevelsAdCallback extends FullScreenContentCallback {

    public final PlayLevels host;
    public final int action;

    public PlayLevelsAdCallback(PlayLevels host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.action) {
            case 0: {
                PlayLevels quiz = this.host;
                quiz.interstitialAd = null;
                // Result starts here, once the ad is closed, because the dialog listener that
                // showed the ad did not start the intent itself.
                quiz.startActivity(quiz.intent);
                break;
            }
            default: {
                Log.d("test", "Ad was dismissed.");
                PlayLevels quiz = this.host;
                quiz.rewardedAd = null;
                // A closed rewarded ad cannot be shown again, so the reference is dropped and a
                // replacement is requested at once.
                quiz.loadRewardedAd();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.action) {
            case 0:
                // An ad that cannot show (expired, say) leads on to Result as a closed one does.
                onAdDismissedFullScreenContent();
                break;
            default: {
                Log.d("test", "Ad failed to show.");
                break;

            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

        switch (this.action) {
            case 0: {
                PlayLevels quiz = this.host;
                // Clearing the reference on show, not only on dismiss, keeps the single-use
                // interstitial from being shown a second time.
                quiz.interstitialAd = null;
                break;
            }
            default: {
                Log.d("test", "Ad was shown.");
                break;

            }
        }
    }
}
