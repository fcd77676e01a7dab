// Stand-in for Google Mobile Ads' RewardedAd: load always succeeds (on the main thread); show tells
// the full-screen callback set with c(...) that the ad was shown, gives the reward listener a reward
// of 10 "hints", then tells the callback the ad was dismissed.
package rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.m5;

import a1.n_2;
import app.ads.AdFullScreenCallback;

public class AdLoader {

    private AdFullScreenCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AdLoader()));
    }

    /** Sets the full-screen content callback. */
    public void c(AdFullScreenCallback callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity, n_2 rewardListener) {
        AdFullScreenCallback callback = fullScreenCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new m5("hints", 10));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
