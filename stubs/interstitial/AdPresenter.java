// Stand-in for Google Mobile Ads' InterstitialAd: load always succeeds (on the main thread);
// show tells the full-screen callback set with b(...) that the ad was shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import app.ads.AdFullScreenCallback;
import k1.b_2;

public class AdPresenter {

    public AdFullScreenCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AdPresenter()));
    }

    /** Sets the full-screen content callback. */
    public void b(AdFullScreenCallback callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        AdFullScreenCallback callback = fullScreenCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
