/*
 * Reacts to full-screen ad events for PlayLevelsWrite. Action 0 handles the interstitial shown
 * before Result, and any other action handles the rewarded ad.
 */
package app.quiz.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevelsWrite;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final PlayLevelsWrite activity;
    // 0: interstitial ad before the result screen, otherwise: rewarded ad
    public final int action;

    public FullScreenAdCallback(PlayLevelsWrite activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (action) {
            case 0:
                // The field is cleared as soon as the ad shows, so the same ad object is not
                // offered again.
                activity.interstitialAd = null;
                break;
            default:
                Log.d("test", "Ad was shown.");
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (action) {
            case 0:
                activity.interstitialAd = null;
                // levelIntent must already be built before the interstitial shows, as
                // PlayLevelsWriteDialogListener does; in this path, dismissing the ad is what
                // leads to Result.
                activity.startActivity(activity.levelIntent);
                break;
            default:
                Log.d("test", "Ad was dismissed.");
                // Clearing and then reloading gives the next rewarded request a fresh ad; the
                // field stays null until that load finishes.
                activity.rewardedAd = null;
                activity.loadRewardedAd();
                break;
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (action) {
            case 0:
                // An ad that cannot show (expired, say) leads on to Result as a closed one does.
                onAdDismissedFullScreenContent();
                break;
            default:
                // A rewarded ad that fails to show is only logged, and the field keeps its value.
                Log.d("test", "Ad failed to show.");
                break;
        }
    }

    private void logAdError(AdError adError) {
    }

}
