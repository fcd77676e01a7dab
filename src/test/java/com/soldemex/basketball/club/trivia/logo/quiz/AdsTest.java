/*
 * Robolectric tests that a FreePlay screen loads its interstitial and rewarded ads at start and
 * again when a connectivity broadcast arrives. They also check that turning showAds off leaves the
 * interstitial unloaded. expired wraps a loaded ad so that showing it fails through the screen's
 * own callback.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static FreePlay freePlay() {
        FreePlay game = Robolectric.buildActivity(FreePlay.class, new Intent().putExtra("league", "Free Play")).setup().get();
        // Idling the main looper runs the tasks queued during setup, so the ads are loaded before
        // the test reads them.
        ShadowLooper.idleMainLooper();
        return game;
    }

    /** The screen's loaded interstitial as an expired one: shown, it tells the screen's callback it failed. */
    static InterstitialAd expired(InterstitialAd loaded) {
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        // The failure goes to the callback the screen set on its loaded ad, so the screen handles
        // it as a real failed show.
        ad.setFullScreenContentCallback(loaded.fullScreenCallback);
        return ad;
    }

    @Test
    public void networkBackReloadsTheScreensAds() {
        FreePlay game = freePlay();
        assertNotNull(game.interstitialAd);
        // Both ads are cleared, so non-null values after the broadcast can only come from a
        // reload.
        game.interstitialAd = null;
        game.rewardedAd = null;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNotNull(game.interstitialAd);
        assertNotNull(game.rewardedAd);
    }

    @Test
    public void withAdsRemovedOnlyTheRewardedAdLoads() {
        // The flag is written before the screen is built, so the screen reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0).edit().putBoolean("showAds", false).apply();
        FreePlay game = freePlay();
        assertNull(game.interstitialAd);
        assertNotNull(game.rewardedAd);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull(game.interstitialAd);
    }
}
