/*
 * Receives the rewarded ad's full-screen events. Only dismissal changes state: it clears the used
 * ad and starts a new load. The other two events just log.
 */
package app.quiz.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Full-screen events of GetHints' rewarded ad. Once it is dismissed the used ad is dropped and a
 * new one is loaded through a new RewardedAdLoader, so the button works again.
 */
public final class LoadedAdCallback extends FullScreenContentCallback {

    public final RewardedAdLoader loader;
    public final int action;

    public LoadedAdCallback(RewardedAdLoader loader, int action) {
        this.action = action;
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The loader's activity must be GetHints, or this cast fails.
        GetHints activity = (GetHints) this.loader.activity;
        // Cleared first so that GetHintsHolder shows its toast, instead of replaying a used ad,
        // while the next one loads.
        activity.rewardedAd = null;
        activity.adListener = new RewardedAdLoader(activity);
        // Reuses the activity's ad unit and request. The reload follows every dismissal, whether
        // or not the reward was earned.
        RewardedAd.load(activity, activity.adUnitID, activity.adRequest, activity.adListener);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("test", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("test", "Ad was shown.");
    }
}
