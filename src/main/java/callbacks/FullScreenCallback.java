/*
 * Every lookup walks the same instanceof chain in the same order, with Unlimited as the last
 * branch, so screen must be one of the five named activities or the final cast throws. For the
 * interstitial, show forgets the ad, and dismiss forgets it again and starts Result; a failure to
 * show is treated as a dismiss. For the rewarded ad, dismiss clears it and starts a new load.
 */
package callbacks;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Unlimited;

/**
 * Full-screen ad events of PlayLeague, PlayLeagueWrite, PlayNoMistakesWrite, PlayTimeWrite and
 * Unlimited, as FreePlayAdCallback does for FreePlay. action 0 is the interstitial shown before
 * Result: once dismissed, or failed to show, Result starts. Any other action is the rewarded ad:
 * once dismissed, a new one is loaded.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final AppCompatActivity screen;
    public final int action;

    public FullScreenCallback(AppCompatActivity screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Result starts from the intent the screen stored before calling show. For Unlimited, the
        // screen has already called finish() by this point.
        if (this.action == 0) {
            forgetInterstitial();
            this.screen.startActivity(resultIntent());
            return;
        }
        // Only the dismissal is handled here, because the reward itself reaches the listener that
        // was passed to show().
        Log.d("test", "Ad was dismissed.");
        // The reference is cleared before loading, so the screen holds no rewarded ad until
        // loadRewardedAd supplies one.
        if (this.screen instanceof PlayLeague) {
            ((PlayLeague) this.screen).rewardedAd = null;
            ((PlayLeague) this.screen).loadRewardedAd();
        } else if (this.screen instanceof PlayLeagueWrite) {
            ((PlayLeagueWrite) this.screen).rewardedAd = null;
            ((PlayLeagueWrite) this.screen).loadRewardedAd();
        } else if (this.screen instanceof PlayNoMistakesWrite) {
            ((PlayNoMistakesWrite) this.screen).rewardedAd = null;
            ((PlayNoMistakesWrite) this.screen).loadRewardedAd();
        } else if (this.screen instanceof PlayTimeWrite) {
            ((PlayTimeWrite) this.screen).rewardedAd = null;
            ((PlayTimeWrite) this.screen).loadRewardedAd();
        } else {
            ((Unlimited) this.screen).rewardedAd = null;
            ((Unlimited) this.screen).loadRewardedAd();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("test", "Ad failed to show.");
        // For a rewarded ad a failure is only logged, and rewardedAd keeps its old value.
        if (this.action == 0) {
            // An ad that cannot show (expired, say) leads on to Result as a closed one does.
            onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The interstitial is forgotten as soon as it shows, so no later show() can reuse it.
        if (this.action != 0) {
            Log.d("test", "Ad was shown.");
        } else {
            forgetInterstitial();
        }
    }

    /** The interstitial is shown once, so the screen forgets it as soon as it is up. */
    private void forgetInterstitial() {
        // The field cleared depends on the screen type, and the Unlimited branch also receives any
        // other type.
        if (this.screen instanceof PlayLeague) {
            ((PlayLeague) this.screen).interstitialAd = null;
        } else if (this.screen instanceof PlayLeagueWrite) {
            ((PlayLeagueWrite) this.screen).interstitialAd = null;
        } else if (this.screen instanceof PlayNoMistakesWrite) {
            ((PlayNoMistakesWrite) this.screen).interstitialAd = null;
        } else if (this.screen instanceof PlayTimeWrite) {
            ((PlayTimeWrite) this.screen).interstitialAd = null;
        } else {
            ((Unlimited) this.screen).interstitialAd = null;
        }
    }

    /** The Result intent that the screen built before showing the interstitial. */
    private Intent resultIntent() {
        // Each screen keeps its Result intent in a differently named field, which must be set
        // before its interstitial is shown.
        if (this.screen instanceof PlayLeague) {
            return ((PlayLeague) this.screen).leagueIntent;
        } else if (this.screen instanceof PlayLeagueWrite) {
            return ((PlayLeagueWrite) this.screen).intent;
        } else if (this.screen instanceof PlayNoMistakesWrite) {
            return ((PlayNoMistakesWrite) this.screen).launchIntent;
        } else if (this.screen instanceof PlayTimeWrite) {
            return ((PlayTimeWrite) this.screen).intent;
        }
        return ((Unlimited) this.screen).launchIntent;
    }
}
