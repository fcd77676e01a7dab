/*
 * Receives the result of a rewarded-ad load and stores it on whichever quiz activity asked for it,
 * chosen by the integer adType given at construction. On success, onAdLoaded puts the ad into that
 * activity's field and attaches the stored FullScreenContentCallback, so show and dismiss events
 * go there. On failure, onAdFailedToLoad logs the message and sets the same field to null. The
 * activity and callback are fixed at construction and shared by both methods, and the activity
 * must be of the class that adType selects.
 */
package app.quiz.ui;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlayWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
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

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    // Selects which activity's rewarded-ad field this callback updates
    public final int adType;
    /**
     * Held as the common base type and cast in each branch, so an activity of a different class
     * than adType names throws ClassCastException when a load result arrives, not at construction.
     */
    public final AppCompatActivity activity;
    /**
     * Attached to the ad once it loads. For adType 2 it is a LoadedAdCallback.
     */
    public final FullScreenContentCallback callback;

    /**
     * The caller picks adType and supplies the callback. For example, a PlayLevelsWrite pairs with
     * adType 8, and a FullScreenAdCallback with a non-zero action fits it, since that callback
     * clears and reloads the rewarded ad on dismissal.
     */
    public RewardedAdLoader(AppCompatActivity activity, FullScreenContentCallback callback, int adType) {
        this.adType = adType;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Form for the hints screen: adType is fixed at 2 so the GetHints branches run, and the
     * callback is built here with a reference back to this loader, so the caller passes only the
     * activity.
     */
    public RewardedAdLoader(GetHints activity) {
        this.adType = 2;
        this.activity = activity;
        this.callback = new LoadedAdCallback(this, 0);
    }

    /**
     * Each branch logs the error under tag "test" and clears the matching field, so the activity's
     * null checks take their fallback path; for example, PlayLevelsWriteDialogListener action 1
     * then shows a toast instead of an ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cases 0 to 14 each name one activity class, and any other value, including negatives or
        // 15 and up, falls to the default and is treated as UnlimitedWrite.
        switch (adType) {
            case 0:
                Log.d("test", loadAdError.getMessage());
                ((FreePlay) activity).rewardedAd = null;
                break;
            case 1:
                Log.d("test", loadAdError.getMessage());
                ((FreePlayWrite) activity).rewardedAd = null;
                break;
            case 2:
                Log.d("test", loadAdError.getMessage());
                ((GetHints) activity).rewardedAd = null;
                break;
            case 3:
                Log.d("test", loadAdError.getMessage());
                ((PlayCountry) activity).rewardedAd = null;
                break;
            case 4:
                Log.d("test", loadAdError.getMessage());
                ((PlayCountryWrite) activity).rewardedAd = null;
                break;
            case 5:
                Log.d("test", loadAdError.getMessage());
                ((PlayLeague) activity).rewardedAd = null;
                break;
            case 6:
                Log.d("test", loadAdError.getMessage());
                ((PlayLeagueWrite) activity).rewardedAd = null;
                break;
            case 7:
                Log.d("test", loadAdError.getMessage());
                ((PlayLevels) activity).rewardedAd = null;
                break;
            case 8:
                Log.d("test", loadAdError.getMessage());
                ((PlayLevelsWrite) activity).rewardedAd = null;
                break;
            case 9:
                Log.d("test", loadAdError.getMessage());
                ((PlayNoMistakes) activity).rewardedAd = null;
                break;
            case 10:
                Log.d("test", loadAdError.getMessage());
                ((PlayNoMistakesWrite) activity).rewardedAd = null;
                break;
            case 11:
                Log.d("test", loadAdError.getMessage());
                ((PlayTime) activity).rewardedAd = null;
                break;
            case 12:
                Log.d("test", loadAdError.getMessage());
                ((PlayTimeWrite) activity).rewardedAd = null;
                break;
            case 13:
                Log.d("test", loadAdError.getMessage());
                ((PlayTrueFalse) activity).rewardedAd = null;
                break;
            case 14:
                Log.d("test", loadAdError.getMessage());
                ((Unlimited) activity).rewardedAd = null;
                break;
            // UnlimitedWrite keeps its ad in a field called rewardAd rather than rewardedAd; this
            // is the only way the branch differs from the others.
            default:
                Log.d("test", loadAdError.getMessage());
                ((UnlimitedWrite) activity).rewardAd = null;
                break;
        }
    }

    /**
     * Only the branch for adType changes state, and a mismatched activity class throws at the cast
     * before anything is stored.
     */
    @Override
    public void onAdLoaded(RewardedAd ad) {
        // In each branch the field is assigned before setFullScreenContentCallback is called on
        // it, because it is called through the field. Reversing the two lines would call it on the
        // previous value or on null.
        switch (adType) {
            // A FreePlay built with adType 0 gets the ad in rewardedAd, where
            // FreePlayDialogListener action 1 finds it non-null and shows it with a
            // BillingRewardListener.
            case 0:
                ((FreePlay) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((FreePlay) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 1:
                ((FreePlayWrite) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((FreePlayWrite) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            // When this loader comes from the GetHints constructor, the callback attached here is
            // the one that constructor created, pointing back at this loader.
            case 2:
                ((GetHints) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((GetHints) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 3:
                ((PlayCountry) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayCountry) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 4:
                ((PlayCountryWrite) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayCountryWrite) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 5:
                ((PlayLeague) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayLeague) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 6:
                ((PlayLeagueWrite) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayLeagueWrite) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 7:
                ((PlayLevels) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayLevels) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            // PlayLevelsWriteDialogListener action 1 checks and shows this stored ad, and
            // FullScreenAdCallback's non-zero action later nulls the same field on dismissal and
            // asks for a reload.
            case 8:
                ((PlayLevelsWrite) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayLevelsWrite) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 9:
                ((PlayNoMistakes) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayNoMistakes) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 10:
                ((PlayNoMistakesWrite) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayNoMistakesWrite) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 11:
                ((PlayTime) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayTime) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 12:
                ((PlayTimeWrite) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayTimeWrite) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 13:
                ((PlayTrueFalse) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((PlayTrueFalse) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            case 14:
                ((Unlimited) activity).rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                ((Unlimited) activity).rewardedAd.setFullScreenContentCallback(callback);
                break;
            // This is the same fallback as in onAdFailedToLoad: any adType outside 0 to 14 writes
            // to UnlimitedWrite.rewardAd, so the two methods stay in step only while their case
            // lists match.
            default:
                ((UnlimitedWrite) activity).rewardAd = ad;
                Log.d("test", "Ad was loaded.");
                ((UnlimitedWrite) activity).rewardAd.setFullScreenContentCallback(callback);
                break;
        }
    }
}
