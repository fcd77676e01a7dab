/*
 * Receives the result of a Google Mobile Ads interstitial load and writes it into the
 * interstitialAd field of one quiz activity, chosen by variant. Both callbacks cast activity to
 * the class for that variant, so activity must be an instance of that class or a
 * ClassCastException follows. A failed load sets the field to null; a successful load stores the
 * ad and attaches fullScreenCallback to it. The two switches use the same numbering and must
 * change together when a variant is added.
 */
package app.quiz.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlayWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountry;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountryWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevelsWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakes;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTime;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTrueFalse;
import com.soldemex.basketball.club.trivia.logo.quiz.Unlimited;
import com.soldemex.basketball.club.trivia.logo.quiz.UnlimitedWrite;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Extends the SDK's InterstitialAdLoadCallback; the SDK calls onAdLoaded or onAdFailedToLoad when
 * a load started with this object finishes.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Held as AppCompatActivity and cast to its concrete class at each use, because interstitialAd
     * is reached through each concrete class.
     */
    public final AppCompatActivity activity;
    /**
     * Not used on failure; on success it is attached to the loaded ad as it is.
     */
    public final FullScreenContentCallback fullScreenCallback;
    /** Selects which activity's ad field receives the load result. */
    public final int variant;

    /**
     * No check ties variant to the runtime class of activity; a mismatch only shows up as a
     * ClassCastException inside a callback.
     */
    public InterstitialLoadCallback(AppCompatActivity activity, FullScreenContentCallback fullScreenCallback, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.fullScreenCallback = fullScreenCallback;
    }

    /**
     * loadAdError is not read; the field is set to null, so any ad stored by an earlier load is
     * dropped.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Numbering: 0 FreePlay, 1 FreePlayWrite, 2 PlayCountry, 3 PlayCountryWrite, 4 PlayLeague,
        // 5 PlayLeagueWrite, 6 PlayLevels, 7 PlayLevelsWrite, 8 PlayNoMistakes, 9
        // PlayNoMistakesWrite, 10 PlayTime, 11 PlayTimeWrite, 12 PlayTrueFalse, 13 Unlimited,
        // anything else UnlimitedWrite.
        switch (variant) {
            case 0:
                ((FreePlay) this.activity).interstitialAd = null;
                return;
            case 1:
                ((FreePlayWrite) this.activity).interstitialAd = null;
                return;
            case 2:
                ((PlayCountry) this.activity).interstitialAd = null;
                return;
            case 3:
                ((PlayCountryWrite) this.activity).interstitialAd = null;
                return;
            case 4:
                ((PlayLeague) this.activity).interstitialAd = null;
                return;
            case 5:
                ((PlayLeagueWrite) this.activity).interstitialAd = null;
                return;
            case 6:
                ((PlayLevels) this.activity).interstitialAd = null;
                return;
            case 7:
                ((PlayLevelsWrite) this.activity).interstitialAd = null;
                return;
            case 8:
                ((PlayNoMistakes) this.activity).interstitialAd = null;
                return;
            case 9:
                ((PlayNoMistakesWrite) this.activity).interstitialAd = null;
                return;
            case 10:
                ((PlayTime) this.activity).interstitialAd = null;
                return;
            case 11:
                ((PlayTimeWrite) this.activity).interstitialAd = null;
                return;
            case 12:
                ((PlayTrueFalse) this.activity).interstitialAd = null;
                return;
            case 13:
                ((Unlimited) this.activity).interstitialAd = null;
                return;
            // Catches every variant outside 0 to 13, including negatives, so such a value is
            // treated as UnlimitedWrite.
            default:
                ((UnlimitedWrite) this.activity).interstitialAd = null;
                return;
        }
    }

    /**
     * Stores the loaded ad in the field that variant selects and gives it fullScreenCallback.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Uses the same variant numbering as onAdFailedToLoad; for example, variant 7 stores the
        // ad on a PlayLevelsWrite.
        switch (variant) {
            case 0: {
                ((FreePlay) this.activity).interstitialAd = ad;
                // The field is set before the ad receives fullScreenCallback, so the activity
                // already holds the ad then.
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 1: {
                ((FreePlayWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 2: {
                ((PlayCountry) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 3: {
                ((PlayCountryWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 4: {
                ((PlayLeague) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 5: {
                ((PlayLeagueWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 6: {
                ((PlayLevels) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 7: {
                ((PlayLevelsWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 8: {
                ((PlayNoMistakes) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 9: {
                ((PlayNoMistakesWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 10: {
                ((PlayTime) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 11: {
                ((PlayTimeWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 12: {
                ((PlayTrueFalse) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            case 13: {
                ((Unlimited) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
            // As in onAdFailedToLoad, any variant outside 0 to 13 casts activity to
            // UnlimitedWrite.
            default: {
                ((UnlimitedWrite) this.activity).interstitialAd = ad;
                ad.setFullScreenContentCallback(this.fullScreenCallback);
                return;
            }
        }
    }
}
