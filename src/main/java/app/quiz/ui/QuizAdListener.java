package app.quiz.ui;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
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
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.v1950.scarads.ScarInterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * One listener type serves every quiz screen's banner and the interstitial handler. The target is
 * cast according to action, so its runtime type must match that code. Codes 0–14 each expect one
 * specific activity, and 15 and above expect a ScarInterstitialAdListener. A mismatch fails with ClassCastException
 * inside the ad callback.
 */
public final class QuizAdListener extends AdListener {
    public final int action;
    public final Object target;

    public QuizAdListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Banner cases let the ad view wrap its content once loaded; cases 15 and 16 forward to the SCAR handler
    @Override
    public final void onAdLoaded() {
        switch (this.action) {
            case 0: {
                FreePlay activity = (FreePlay) this.target;
                // getLayoutParams() can return null when the view has no layout params. The
                // resulting exception is only logged, and the banner keeps its previous height.
                try {
                    // Each of cases 0–14 repeats this block for its own activity type. Adding a
                    // screen needs a new case here and that code passed at construction.
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                FreePlayWrite activity = (FreePlayWrite) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                PlayCountry activity = (PlayCountry) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                PlayCountryWrite activity = (PlayCountryWrite) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                PlayLeague activity = (PlayLeague) this.target;
                try {
                    activity.bannerAd.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                PlayLeagueWrite activity = (PlayLeagueWrite) this.target;
                try {
                    activity.mAdView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.mAdView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                PlayLevels activity = (PlayLevels) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                PlayLevelsWrite activity = (PlayLevelsWrite) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                PlayNoMistakes activity = (PlayNoMistakes) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                PlayNoMistakesWrite activity = (PlayNoMistakesWrite) this.target;
                try {
                    activity.bannerAdView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.bannerAdView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                PlayTime activity = (PlayTime) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                PlayTimeWrite activity = (PlayTimeWrite) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 12: {
                PlayTrueFalse activity = (PlayTrueFalse) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 13: {
                Unlimited activity = (Unlimited) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 14: {
                UnlimitedWrite activity = (UnlimitedWrite) this.target;
                try {
                    activity.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 15: {
                ScarInterstitialAdListener adListener = (ScarInterstitialAdListener) this.target;
                adListener.handler.onAdLoaded();
                // The handler is notified before the optional load listener. When the load listener is
                // null, only the handler hears of the load.
                IScarLoadListener loadListener = adListener.loadListener;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                return;
            }
            // This covers 16 and any code above it, so those targets must also be ScarInterstitialAdListeners.
            default: {
                ScarInterstitialAdListener adListener = (ScarInterstitialAdListener) this.target;
                adListener.handler.onAdLoaded();
                IScarLoadListener loadListener = adListener.loadListener;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.action) {
            case 15:
                ((ScarInterstitialAdListener) this.target).handler.onAdClicked();
                return;
            case 16:
                ((ScarInterstitialAdListener) this.target).handler.onAdClicked();
                return;
            default:
                // Banner codes keep the base click behaviour. The callbacks below ignore banner
                // codes entirely.
                super.onAdClicked();
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.action) {
            case 15:
                ((ScarInterstitialAdListener) this.target).handler.onAdClosed();
                return;
            case 16:
                ((ScarInterstitialAdListener) this.target).handler.onAdClosed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.action) {
            // Codes 15 and 16 forward load failures, passing the error code together with its
            // string form. Every other code returns without forwarding.
            case 15:
            case 16:
                ((ScarInterstitialAdListener) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.action) {
            case 15:
                ((ScarInterstitialAdListener) this.target).handler.onAdOpened();
                return;
            case 16:
                ((ScarInterstitialAdListener) this.target).handler.onAdOpened();
                return;
            default:
                return;
        }
    }
}
