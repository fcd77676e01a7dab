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

import app.ads.AdFullScreenCallback;
import a1.j_2;
import interstitial.AdPresenter;
import k1.b_2;

/**
 * Routes one ad load result into the ad field of the activity that started the load. The activity
 * passed in must be an instance of the class this variant selects, or the casts below throw
 * ClassCastException.
 */
public final class InterstitialLoadCallback extends b_2 {

    public final AppCompatActivity activity;
    public final AdFullScreenCallback fullScreenCallback;
    /** Selects which activity's ad field receives the load result. */
    public final int variant;

    /**
     * Nothing is checked here, so a mismatched activity or variant only fails later, when a load
     * result arrives.
     */
    public InterstitialLoadCallback(AppCompatActivity activity, AdFullScreenCallback fullScreenCallback, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.fullScreenCallback = fullScreenCallback;
    }

    /**
     * On failure the selected field is set to null, so the activity no longer holds an ad from an
     * earlier load. loadAdError is not read.
     */
    @Override
    public final void onAdFailedToLoad(j_2 loadAdError) {
        // Variants 0 to 13 map to fixed activities. Every other value, negative or above 13, falls
        // to UnlimitedWrite.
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
            // Variant 12 is the only branch that writes rewardedAd instead of interstitialAd.
            case 12:
                ((PlayTrueFalse) this.activity).rewardedAd = null;
                return;
            case 13:
                ((Unlimited) this.activity).interstitialAd = null;
                return;
            default:
                ((UnlimitedWrite) this.activity).interstitialAd = null;
                return;
        }
    }

    /**
     * The result arrives as Object and is cast to a_2 in every branch. Any other type throws
     * ClassCastException before a field is written.
     */
    @Override
    public final void onAdLoaded(Object ad) {
        switch (variant) {
            case 0: {
                AdPresenter loadedAd = (AdPresenter) ad;
                ((FreePlay) this.activity).interstitialAd = loadedAd;
                // The field is set before b receives fullScreenCallback, so the activity already
                // holds the ad when b runs.
                loadedAd.b(this.fullScreenCallback);
                return;
            }
            case 1: {
                AdPresenter loadedAd1 = (AdPresenter) ad;
                ((FreePlayWrite) this.activity).interstitialAd = loadedAd1;
                loadedAd1.b(this.fullScreenCallback);
                return;
            }
            case 2: {
                AdPresenter loadedAd2 = (AdPresenter) ad;
                ((PlayCountry) this.activity).interstitialAd = loadedAd2;
                loadedAd2.b(this.fullScreenCallback);
                return;
            }
            case 3: {
                AdPresenter loadedAd3 = (AdPresenter) ad;
                ((PlayCountryWrite) this.activity).interstitialAd = loadedAd3;
                loadedAd3.b(this.fullScreenCallback);
                return;
            }
            case 4: {
                AdPresenter loadedAd4 = (AdPresenter) ad;
                ((PlayLeague) this.activity).interstitialAd = loadedAd4;
                loadedAd4.b(this.fullScreenCallback);
                return;
            }
            case 5: {
                AdPresenter loadedAd5 = (AdPresenter) ad;
                ((PlayLeagueWrite) this.activity).interstitialAd = loadedAd5;
                loadedAd5.b(this.fullScreenCallback);
                return;
            }
            case 6: {
                AdPresenter loadedAd6 = (AdPresenter) ad;
                ((PlayLevels) this.activity).interstitialAd = loadedAd6;
                loadedAd6.b(this.fullScreenCallback);
                return;
            }
            case 7: {
                AdPresenter loadedAd7 = (AdPresenter) ad;
                ((PlayLevelsWrite) this.activity).interstitialAd = loadedAd7;
                loadedAd7.b(this.fullScreenCallback);
                return;
            }
            case 8: {
                AdPresenter loadedAd8 = (AdPresenter) ad;
                ((PlayNoMistakes) this.activity).interstitialAd = loadedAd8;
                loadedAd8.b(this.fullScreenCallback);
                return;
            }
            case 9: {
                AdPresenter loadedAd9 = (AdPresenter) ad;
                ((PlayNoMistakesWrite) this.activity).interstitialAd = loadedAd9;
                loadedAd9.b(this.fullScreenCallback);
                return;
            }
            case 10: {
                AdPresenter loadedAd10 = (AdPresenter) ad;
                ((PlayTime) this.activity).interstitialAd = loadedAd10;
                loadedAd10.b(this.fullScreenCallback);
                return;
            }
            case 11: {
                AdPresenter loadedAd11 = (AdPresenter) ad;
                ((PlayTimeWrite) this.activity).interstitialAd = loadedAd11;
                loadedAd11.b(this.fullScreenCallback);
                return;
            }
            // As in the failure path, variant 12 stores into rewardedAd. The ad is still cast to
            // a_2 and given the same callback.
            case 12: {
                AdPresenter loadedAd12 = (AdPresenter) ad;
                ((PlayTrueFalse) this.activity).rewardedAd = loadedAd12;
                loadedAd12.b(this.fullScreenCallback);
                return;
            }
            case 13: {
                AdPresenter loadedAd13 = (AdPresenter) ad;
                ((Unlimited) this.activity).interstitialAd = loadedAd13;
                loadedAd13.b(this.fullScreenCallback);
                return;
            }
            default: {
                AdPresenter loadedAd14 = (AdPresenter) ad;
                ((UnlimitedWrite) this.activity).interstitialAd = loadedAd14;
                loadedAd14.b(this.fullScreenCallback);
                return;
            }
        }
    }
}
