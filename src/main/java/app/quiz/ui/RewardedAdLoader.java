package app.quiz.ui;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * One load callback shared by many quiz screens. adType decides which activity class `activity` is
 * cast to and which ad field receives the loaded ad, or null on failure.
 */
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    // Selects which activity's rewarded-ad field this callback updates
    public final int adType;
    /**
     * Must be an instance of the class that adType selects. Otherwise the casts below throw
     * ClassCastException.
     */
    public final AppCompatActivity activity;
    /**
     * Attached to the ad once it loads. For adType 2 it must be a LoadedAdCallback because of the
     * cast in onAdLoaded.
     */
    public final app.ads.AdFullScreenCallback callback;

    /**
     * The caller must pair adType with the matching activity class. Any value outside 0..14,
     * including negatives, falls to the UnlimitedWrite branch.
     */
    public RewardedAdLoader(AppCompatActivity activity, app.ads.AdFullScreenCallback callback, int adType) {
        this.adType = adType;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Fixes adType at 2 and builds the LoadedAdCallback itself, so the GetHints casts in both
     * callbacks always hold.
     */
    public RewardedAdLoader(GetHints activity) {
        this.adType = 2;
        this.activity = activity;
        this.callback = new LoadedAdCallback(this, 0);
    }

    @Override
    public void onAdFailedToLoad(a1.j_2 loadAdError) {
        // Clearing the field on failure leaves it null, so screens that check for null before
        // showing treat the ad as unavailable instead of reusing an older one.
        switch (adType) {
            case 0:
                Log.d("test", loadAdError.b);
                ((FreePlay) activity).rewardedAd = null;
                break;
            case 1:
                Log.d("test", loadAdError.b);
                ((FreePlayWrite) activity).rewardedAd = null;
                break;
            case 2:
                Log.d("test", loadAdError.b);
                ((GetHints) activity).adLoader = null;
                break;
            case 3:
                Log.d("test", loadAdError.b);
                ((PlayCountry) activity).rewardedAd = null;
                break;
            case 4:
                Log.d("test", loadAdError.b);
                ((PlayCountryWrite) activity).rewardedAd = null;
                break;
            case 5:
                Log.d("test", loadAdError.b);
                ((PlayLeague) activity).rewardedAd = null;
                break;
            case 6:
                Log.d("test", loadAdError.b);
                ((PlayLeagueWrite) activity).rewardedAd = null;
                break;
            case 7:
                Log.d("test", loadAdError.b);
                ((PlayLevels) activity).rewardedAd = null;
                break;
            case 8:
                Log.d("test", loadAdError.b);
                ((PlayLevelsWrite) activity).rewardedAd = null;
                break;
            case 9:
                Log.d("test", loadAdError.b);
                ((PlayNoMistakes) activity).rewardedAd = null;
                break;
            case 10:
                Log.d("test", loadAdError.b);
                ((PlayNoMistakesWrite) activity).rewardedAd = null;
                break;
            case 11:
                Log.d("test", loadAdError.b);
                ((PlayTime) activity).rewardedAd = null;
                break;
            case 12:
                Log.d("test", loadAdError.b);
                ((PlayTimeWrite) activity).rewardedAd = null;
                break;
            case 13:
                Log.d("test", loadAdError.b);
                ((PlayTrueFalse) activity).interstitialAd = null;
                break;
            case 14:
                Log.d("test", loadAdError.b);
                ((Unlimited) activity).rewardedAd = null;
                break;
            // Catches every adType not matched above, not only 15.
            default:
                Log.d("test", loadAdError.b);
                ((UnlimitedWrite) activity).rewardAd = null;
                break;
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        // In each branch the field is assigned before c() is called on it, because c() is called
        // through the field. Reversing the two lines would call it on the previous value or on
        // null.
        switch (adType) {
            case 0:
                ((FreePlay) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((FreePlay) activity).rewardedAd.c(callback);
                break;
            case 1:
                ((FreePlayWrite) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((FreePlayWrite) activity).rewardedAd.c(callback);
                break;
            case 2:
                ((GetHints) activity).adLoader = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((GetHints) activity).adLoader.c((LoadedAdCallback) callback);
                break;
            case 3:
                ((PlayCountry) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayCountry) activity).rewardedAd.c(callback);
                break;
            case 4:
                ((PlayCountryWrite) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayCountryWrite) activity).rewardedAd.c(callback);
                break;
            case 5:
                ((PlayLeague) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayLeague) activity).rewardedAd.c(callback);
                break;
            case 6:
                ((PlayLeagueWrite) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayLeagueWrite) activity).rewardedAd.c(callback);
                break;
            case 7:
                ((PlayLevels) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayLevels) activity).rewardedAd.c(callback);
                break;
            case 8:
                ((PlayLevelsWrite) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayLevelsWrite) activity).rewardedAd.c(callback);
                break;
            case 9:
                ((PlayNoMistakes) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayNoMistakes) activity).rewardedAd.c(callback);
                break;
            case 10:
                ((PlayNoMistakesWrite) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayNoMistakesWrite) activity).rewardedAd.c(callback);
                break;
            case 11:
                ((PlayTime) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayTime) activity).rewardedAd.c(callback);
                break;
            case 12:
                ((PlayTimeWrite) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayTimeWrite) activity).rewardedAd.c(callback);
                break;
            case 13:
                ((PlayTrueFalse) activity).interstitialAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((PlayTrueFalse) activity).interstitialAd.c(callback);
                break;
            case 14:
                ((Unlimited) activity).rewardedAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((Unlimited) activity).rewardedAd.c(callback);
                break;
            default:
                ((UnlimitedWrite) activity).rewardAd = ((rewarded.AdLoader) ad);
                Log.d("test", "Ad was loaded.");
                ((UnlimitedWrite) activity).rewardAd.c(callback);
                break;
        }
    }
}
