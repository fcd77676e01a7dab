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

import a1.i_2;
import a1.j_2;
import k1.a_2;
import k1.b_2;

/**
 * Routes one ad load result into the ad field of the activity that started the load. The activity
 * passed in must be an instance of the class this variant selects, or the casts below throw
 * ClassCastException.
 */
public final class InterstitialLoadCallback extends b_2 {

    public final AppCompatActivity activity;
    public final i_2 fullScreenCallback;
    /** Selects which activity's ad field receives the load result. */
    public final int variant;

    /**
     * Nothing is checked here, so a mismatched activity or variant only fails later, when a load
     * result arrives.
     */
    public InterstitialLoadCallback(AppCompatActivity activity, i_2 fullScreenCallback, int variant) {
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
                a_2 loadedAd = (a_2) ad;
                ((FreePlay) this.activity).interstitialAd = loadedAd;
                // The field is set before b receives fullScreenCallback, so the activity already
                // holds the ad when b runs.
                loadedAd.b(this.fullScreenCallback);
                return;
            }
            case 1: {
                a_2 loadedAd1 = (a_2) ad;
                ((FreePlayWrite) this.activity).interstitialAd = loadedAd1;
                loadedAd1.b(this.fullScreenCallback);
                return;
            }
            case 2: {
                a_2 loadedAd2 = (a_2) ad;
                ((PlayCountry) this.activity).interstitialAd = loadedAd2;
                loadedAd2.b(this.fullScreenCallback);
                return;
            }
            case 3: {
                a_2 loadedAd3 = (a_2) ad;
                ((PlayCountryWrite) this.activity).interstitialAd = loadedAd3;
                loadedAd3.b(this.fullScreenCallback);
                return;
            }
            case 4: {
                a_2 loadedAd4 = (a_2) ad;
                ((PlayLeague) this.activity).interstitialAd = loadedAd4;
                loadedAd4.b(this.fullScreenCallback);
                return;
            }
            case 5: {
                a_2 loadedAd5 = (a_2) ad;
                ((PlayLeagueWrite) this.activity).interstitialAd = loadedAd5;
                loadedAd5.b(this.fullScreenCallback);
                return;
            }
            case 6: {
                a_2 loadedAd6 = (a_2) ad;
                ((PlayLevels) this.activity).interstitialAd = loadedAd6;
                loadedAd6.b(this.fullScreenCallback);
                return;
            }
            case 7: {
                a_2 loadedAd7 = (a_2) ad;
                ((PlayLevelsWrite) this.activity).interstitialAd = loadedAd7;
                loadedAd7.b(this.fullScreenCallback);
                return;
            }
            case 8: {
                a_2 loadedAd8 = (a_2) ad;
                ((PlayNoMistakes) this.activity).interstitialAd = loadedAd8;
                loadedAd8.b(this.fullScreenCallback);
                return;
            }
            case 9: {
                a_2 loadedAd9 = (a_2) ad;
                ((PlayNoMistakesWrite) this.activity).interstitialAd = loadedAd9;
                loadedAd9.b(this.fullScreenCallback);
                return;
            }
            case 10: {
                a_2 loadedAd10 = (a_2) ad;
                ((PlayTime) this.activity).interstitialAd = loadedAd10;
                loadedAd10.b(this.fullScreenCallback);
                return;
            }
            case 11: {
                a_2 loadedAd11 = (a_2) ad;
                ((PlayTimeWrite) this.activity).interstitialAd = loadedAd11;
                loadedAd11.b(this.fullScreenCallback);
                return;
            }
            // As in the failure path, variant 12 stores into rewardedAd. The ad is still cast to
            // a_2 and given the same callback.
            case 12: {
                a_2 loadedAd12 = (a_2) ad;
                ((PlayTrueFalse) this.activity).rewardedAd = loadedAd12;
                loadedAd12.b(this.fullScreenCallback);
                return;
            }
            case 13: {
                a_2 loadedAd13 = (a_2) ad;
                ((Unlimited) this.activity).interstitialAd = loadedAd13;
                loadedAd13.b(this.fullScreenCallback);
                return;
            }
            default: {
                a_2 loadedAd14 = (a_2) ad;
                ((UnlimitedWrite) this.activity).interstitialAd = loadedAd14;
                loadedAd14.b(this.fullScreenCallback);
                return;
            }
        }
    }
}
