/*
 * Reloads one game screen's ads whenever a connectivity broadcast finds a network connected. The
 * screen and its number are fixed at construction, and the number alone decides which class the
 * screen is cast to and which load methods run. The method names differ between screens
 * (loadBanner or loadBannerAd, loadRewarded or loadRewardedAd), so each case calls its own
 * screen's set. showAds is read from preferences on every broadcast, so a change takes effect at
 * the next reconnect.
 */
package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

/**
 * Registered by every game screen for CONNECTIVITY_ACTION. When a network is back it requests the
 * screen's ads again the way the screen's onCreate does: banner and interstitial only while
 * "showAds" is true or unset, the rewarded ad always. number picks the screen, in the order of
 * InterstitialLoadCallback's variants: 0 FreePlay, 1 FreePlayWrite, 2 PlayCountry, 3
 * PlayCountryWrite, 4 PlayLeague, 5 PlayLeagueWrite, 6 PlayLevels, 7 PlayLevelsWrite, 8
 * PlayNoMistakes, 9 PlayNoMistakesWrite, 10 PlayTime, 11 PlayTimeWrite, 12 PlayTrueFalse, 13
 * Unlimited, any other number UnlimitedWrite. A screen of another class throws ClassCastException.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * The screen whose ads are reloaded; its class must match number.
     */
    public final AppCompatActivity screen;
    /**
     * Selects the case below; 14 and above, and any negative number, fall to UnlimitedWrite.
     */
    public final int number;

    public ConnectivityReceiver(AppCompatActivity screen, int number) {
        this.number = number;
        this.screen = screen;
    }

    /** Losing the network does nothing; the ads already loaded stay. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The network state is read from ConnectivityManager at broadcast time, not from the
        // intent's extras.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network means none at all; one that exists but is not yet connected also
        // returns here.
        if (network == null || !network.isConnected()) {
            return;
        }
        // Read from the screen's private preferences; with no stored value showAds is true, so ads
        // load for a user who never changed it.
        boolean showAds = this.screen.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).getBoolean("showAds", true);
        switch (this.number) {
            case 0: {
                // The cast fails unless number and screen class agree; each case returns, so only
                // one screen's ads load.
                FreePlay quiz = (FreePlay) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                // FreePlay alone names this loadRewarded; every other screen uses loadRewardedAd.
                quiz.loadRewarded();
                return;
            }
            case 1: {
                FreePlayWrite quiz = (FreePlayWrite) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 2: {
                PlayCountry quiz = (PlayCountry) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 3: {
                PlayCountryWrite quiz = (PlayCountryWrite) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 4: {
                PlayLeague quiz = (PlayLeague) this.screen;
                if (showAds) {
                    // PlayLeague, PlayLeagueWrite, PlayNoMistakesWrite, PlayTimeWrite and
                    // Unlimited name their loaders loadBannerAd and loadInterstitialAd; the rest
                    // use loadBanner and loadInterstitial.
                    quiz.loadBannerAd();
                    quiz.loadInterstitialAd();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 5: {
                PlayLeagueWrite quiz = (PlayLeagueWrite) this.screen;
                if (showAds) {
                    quiz.loadBannerAd();
                    quiz.loadInterstitialAd();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 6: {
                PlayLevels quiz = (PlayLevels) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 7: {
                PlayLevelsWrite quiz = (PlayLevelsWrite) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 8: {
                PlayNoMistakes quiz = (PlayNoMistakes) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 9: {
                PlayNoMistakesWrite quiz = (PlayNoMistakesWrite) this.screen;
                if (showAds) {
                    quiz.loadBannerAd();
                    quiz.loadInterstitialAd();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 10: {
                PlayTime quiz = (PlayTime) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 11: {
                // PlayTimeWrite is the screen GameTimer and TimeHintClick act on.
                PlayTimeWrite quiz = (PlayTimeWrite) this.screen;
                if (showAds) {
                    quiz.loadBannerAd();
                    quiz.loadInterstitialAd();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 12: {
                PlayTrueFalse quiz = (PlayTrueFalse) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
            case 13: {
                Unlimited quiz = (Unlimited) this.screen;
                if (showAds) {
                    quiz.loadBannerAd();
                    quiz.loadInterstitialAd();
                }
                quiz.loadRewardedAd();
                return;
            }
            default: {
                // Reached by 14 and by every unlisted number.
                UnlimitedWrite quiz = (UnlimitedWrite) this.screen;
                if (showAds) {
                    quiz.loadBanner();
                    quiz.loadInterstitial();
                }
                quiz.loadRewardedAd();
                return;
            }
        }
    }
}
