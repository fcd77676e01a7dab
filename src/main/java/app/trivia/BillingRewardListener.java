package app.trivia;

import app.quiz.ui.PlayNoMistakesWriteHolder;
import app.quiz.ui.PriceUpdateTask;
import app.quiz.ui.HintsPriceHolder;
import app.quiz.ui.PriceScreenHolder;
import app.quiz.ui.PlayTimeHolder;
import app.quiz.ui.GetHintsHolder;
import app.quiz.ui.ProductTask;
import app.quiz.ui.RemoveAdsHolder;
import app.quiz.ui.PlayTimeWriteHolder;
import app.quiz.ui.PlayTrueFalseHolder;
import app.quiz.ui.PlayCountryHolder;
import app.quiz.ui.RemoveAdsPriceHolder;
import app.quiz.ui.RemoveAdsOwner;
import app.quiz.ui.UnlimitedHolder;
import app.quiz.ui.PlayCountryWriteHolder;
import app.quiz.ui.PlayLeagueHolder;
import app.quiz.ui.PlayLeagueWriteDialogListener;
import app.quiz.ui.PlayLevelsDialogListener;
import app.quiz.ui.FreePlayDialogListener;
import app.quiz.ui.PlayLevelsWriteDialogListener;
import app.quiz.ui.GetHintsRewardHolder;
import app.quiz.ui.PlayNoMistakesHolder;
import app.quiz.ui.FreePlayWriteHolder;
import app.util.HintSetter;

import I0.m_2;

import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.Ak;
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
import com.soldemex.basketball.club.trivia.logo.quiz.RemoveAds;
import com.soldemex.basketball.club.trivia.logo.quiz.Unlimited;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * Single listener type that serves billing-setup, product-details, disconnect and reward callbacks
 * for many screens. The kind value picks the branch in every callback, and host must be the object
 * that branch casts to, or a ClassCastException follows.
 */
public final class BillingRewardListener implements OnUserEarnedRewardListener, I0.b_2 {

    /**
     * Fixed at construction. Each method switches on it, so one instance only ever acts as one of
     * its roles.
     */
    public final int kind;
    /**
     * Its type depends on kind. For 5, 7, 9, 11 and 25 it is another BillingRewardListener (the
     * one that started the query), not a screen holder.
     */
    public Object host;

    /**
     * Leaves kind at 0 and host null. Every switch sends 0 to its default branch, which casts and
     * dereferences host, so this instance must not receive callbacks until host could be set.
     */
    public BillingRewardListener() {
        this.kind = 0;
    }

    /**
     * The host passed here must match the cast used by the branch for this kind in each callback
     * it will receive.
     */
    public BillingRewardListener(Object obj, int kind) {
        this.kind = kind;
        this.host = obj;
    }

    /**
     * Runs once the billing client is ready. Kinds 6, 8, 10 and 12 each query one hint pack and
     * hand the reply to a new listener whose kind is one lower, with this listener as its host.
     * Any other kind except 13 queries the remove-ads product and chains to kind 25.
     */
    @Override
    public void a(I0.g billingResult) {
        switch (this.kind) {
            case 6: {
                I0.l_2 builder = new I0.l_2();
                m_2 product = new m_2();
                // Read into a local only; nothing in this branch uses the value.
                int purchaseState = GetHints.billingState;
                product.c = "buy_50_hints";
                product.d = "inapp";
                I0.n_2 productParams = product.a();
                int listFlag = v2.g.d;
                // The query holds exactly one product, so the details reply for this chain can
                // only concern this pack.
                builder.a(new v2.k_2(productParams));
                I0.l_2 queryParams = new I0.l_2(builder);
                ((GetHintsHolder) this.host).host.billingClient.d(queryParams, new BillingRewardListener(this, 5));
                return;
            }
            case 8: {
                I0.l_2 builder = new I0.l_2();
                m_2 product = new m_2();
                int purchaseState = GetHints.billingState;
                product.c = "buy_120_hints";
                product.d = "inapp";
                I0.n_2 productParams = product.a();
                int listFlag = v2.g.d;
                builder.a(new v2.k_2(productParams));
                I0.l_2 queryParams = new I0.l_2(builder);
                ((GetHintsHolder) this.host).host.billingClient.d(queryParams, new BillingRewardListener(this, 7));
                return;
            }
            case 10: {
                I0.l_2 builder = new I0.l_2();
                m_2 product = new m_2();
                int purchaseState = GetHints.billingState;
                product.c = "buy_300_hints";
                product.d = "inapp";
                I0.n_2 productParams = product.a();
                int listFlag = v2.g.d;
                builder.a(new v2.k_2(productParams));
                I0.l_2 queryParams = new I0.l_2(builder);
                ((GetHintsHolder) this.host).host.billingClient.d(queryParams, new BillingRewardListener(this, 9));
                return;
            }
            case 12: {
                I0.l_2 builder = new I0.l_2();
                m_2 product = new m_2();
                int purchaseState = GetHints.billingState;
                product.c = "buy_800_hints";
                product.d = "inapp";
                I0.n_2 productParams = product.a();
                int listFlag = v2.g.d;
                builder.a(new v2.k_2(productParams));
                I0.l_2 queryParams = new I0.l_2(builder);
                ((GetHintsHolder) this.host).host.billingClient.d(queryParams, new BillingRewardListener(this, 11));
                return;
            }
            case 13:
                // Only a response code of 0 starts the background task. Any other code ends here
                // without a retry.
                if (billingResult.b == 0) {
                    // Runs on a new single-thread executor, so the task does not block the
                    // callback thread.
                    Executors.newSingleThreadExecutor().execute(new ProductTask(this, 1));
                }
                return;
            // Also reached by kind 0 and any kind not listed above, so host must be a
            // RemoveAdsHolder whenever this path can run.
            default: {
                I0.l_2 builder = new I0.l_2();
                m_2 product = new m_2();
                product.c = "remove_ads_1";
                product.d = "inapp";
                I0.n_2 productParams = product.a();
                int listFlag = v2.g.d;
                builder.a(new v2.k_2(productParams));
                I0.l_2 queryParams = new I0.l_2(builder);
                ((RemoveAds) ((RemoveAdsHolder) this.host).host).billingClient.d(queryParams, new BillingRewardListener(this, 25));
                return;
            }
        }
    }

    /**
     * Receives the product list from a details query. Kinds 3 and the default store display
     * prices. Kinds 5, 7, 9, 11 and 25 start a purchase flow for each product returned. An empty
     * list does nothing in every branch.
     */
    public void onProductDetailsResponse(ArrayList list) {
        switch (this.kind) {
            case 3: {
                Log.e("test", "onProductDetailsResponse");
                Log.e("test", "if (productDetailsList != null)");
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    Log.e("test", "for");
                    String productId;
                    boolean isFiftyHints;
                    // A null product id makes equalsIgnoreCase throw. The catch skips that entry
                    // so the rest of the list is still processed.
                    try {
                        productId = productDetails.c;
                        Log.e("test", "ProductId = " + productId);
                        int purchaseState = GetHints.billingState;
                        isFiftyHints = productId.equalsIgnoreCase("buy_50_hints");
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Cast outside the try, so a wrong host type escapes the method instead of
                    // being logged.
                    HintsPriceHolder holder = (HintsPriceHolder) this.host;
                    try {
                        if (isFiftyHints) {
                            Log.e("test", "if ProductId");
                            PriceScreenHolder priceScreen = holder.host;
                            // The price is stored on this callback's thread, then the label is
                            // refreshed on the UI thread. The field must therefore be set before
                            // the task is posted.
                            priceScreen.screen.placeholderText1 = productDetails.a().a;
                            Log.e("test", "formattedPrice = " + priceScreen.screen.placeholderText1);
                            priceScreen.screen.runOnUiThread(new PriceUpdateTask(this, 0));
                        } else if (productId.equalsIgnoreCase("buy_120_hints")) {
                            Log.e("test", "if ProductId");
                            PriceScreenHolder priceScreen = holder.host;
                            priceScreen.screen.placeholderText2 = productDetails.a().a;
                            Log.e("test", "formattedPrice = " + priceScreen.screen.placeholderText2);
                            priceScreen.screen.runOnUiThread(new PriceUpdateTask(this, 1));
                        } else if (productId.equalsIgnoreCase("buy_300_hints")) {
                            Log.e("test", "if ProductId");
                            PriceScreenHolder priceScreen = holder.host;
                            priceScreen.screen.placeholderText3 = productDetails.a().a;
                            Log.e("test", "formattedPrice = " + priceScreen.screen.placeholderText3);
                            priceScreen.screen.runOnUiThread(new PriceUpdateTask(this, 2));
                        } else if (productId.equalsIgnoreCase("buy_800_hints")) {
                            Log.e("test", "if ProductId");
                            PriceScreenHolder priceScreen = holder.host;
                            priceScreen.screen.placeholderText4 = productDetails.a().a;
                            Log.e("test", "formattedPrice = " + priceScreen.screen.placeholderText4);
                            priceScreen.screen.runOnUiThread(new PriceUpdateTask(this, 3));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 5: {
                Log.e("test", "if (productDetailsList != null)");
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails);
                    // The details object is wrapped into flow params, and a single-item list
                    // becomes the flow request.
                    I1.e_2 detailsParams = new I1.e_2(5, false);
                    detailsParams.E(productDetails);
                    I0.c_2 params = detailsParams.a();
                    int listFlag = v2.g.d;
                    v2.k_2 productParamsList = new v2.k_2(params);
                    Ak flowRequest = I0.f.a();
                    flowRequest.d = new ArrayList<>(productParamsList);
                    I0.f query = flowRequest.i();
                    Log.e("test", "launchBillingFlow");
                    // Two hops: host is the kind-6 listener, whose host is the GetHintsHolder that
                    // owns the activity and billing client.
                    GetHints activity = ((GetHintsHolder) ((BillingRewardListener) this.host).host).host;
                    // Called once per product in the list. Because the query named one product,
                    // this normally launches one flow.
                    activity.billingClient.c(activity, query);
                }
                return;
            }
            case 7: {
                Log.e("test", "if (productDetailsList != null)");
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails);
                    I1.e_2 detailsParams = new I1.e_2(5, false);
                    detailsParams.E(productDetails);
                    I0.c_2 params = detailsParams.a();
                    int listFlag = v2.g.d;
                    v2.k_2 productParamsList = new v2.k_2(params);
                    Ak flowRequest = I0.f.a();
                    flowRequest.d = new ArrayList<>(productParamsList);
                    I0.f query = flowRequest.i();
                    Log.e("test", "launchBillingFlow");
                    GetHints activity = ((GetHintsHolder) ((BillingRewardListener) this.host).host).host;
                    activity.billingClient.c(activity, query);
                }
                return;
            }
            case 9: {
                Log.e("test", "if (productDetailsList != null)");
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails);
                    I1.e_2 detailsParams = new I1.e_2(5, false);
                    detailsParams.E(productDetails);
                    I0.c_2 params = detailsParams.a();
                    int listFlag = v2.g.d;
                    v2.k_2 productParamsList = new v2.k_2(params);
                    Ak flowRequest = I0.f.a();
                    flowRequest.d = new ArrayList<>(productParamsList);
                    I0.f query = flowRequest.i();
                    Log.e("test", "launchBillingFlow");
                    GetHints activity = ((GetHintsHolder) ((BillingRewardListener) this.host).host).host;
                    activity.billingClient.c(activity, query);
                }
                return;
            }
            case 11: {
                Log.e("test", "if (productDetailsList != null)");
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails);
                    I1.e_2 detailsParams = new I1.e_2(5, false);
                    detailsParams.E(productDetails);
                    I0.c_2 params = detailsParams.a();
                    int listFlag = v2.g.d;
                    v2.k_2 productParamsList = new v2.k_2(params);
                    Ak flowRequest = I0.f.a();
                    flowRequest.d = new ArrayList<>(productParamsList);
                    I0.f query = flowRequest.i();
                    Log.e("test", "launchBillingFlow");
                    GetHints activity = ((GetHintsHolder) ((BillingRewardListener) this.host).host).host;
                    activity.billingClient.c(activity, query);
                }
                return;
            }
            case 25:
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    I1.e_2 detailsParams = new I1.e_2(5, false);
                    detailsParams.E(productDetails);
                    I0.c_2 params = detailsParams.a();
                    int listFlag = v2.g.d;
                    v2.k_2 productParamsList = new v2.k_2(params);
                    Ak flowRequest = I0.f.a();
                    flowRequest.d = new ArrayList<>(productParamsList);
                    I0.f query = flowRequest.i();
                    // Same two-hop walk as the hint packs, but it ends at the RemoveAds activity.
                    RemoveAds activity = (RemoveAds) ((RemoveAdsHolder) ((BillingRewardListener) this.host).host).host;
                    activity.billingClient.c(activity, query);
                }
                return;
            // Also handles kind 0 and any other unlisted kind, so host must be a RemoveAdsOwner.
            // The cast happens before the loop and is not covered by the per-item catch.
            default: {
                RemoveAdsOwner owner = (RemoveAdsOwner) this.host;
                Log.e("test", "onProductDetailsResponse");
                Log.e("test", "if (productDetailsList != null)");
                for (I0.i_2 productDetails : (ArrayList<I0.i_2>) list) {
                    Log.e("test", "for");
                    try {
                        String productId = productDetails.c;
                        Log.e("test", "ProductId = " + productId);
                        // Only the remove-ads product updates the screen. Other ids are skipped.
                        if (!productId.equalsIgnoreCase("remove_ads_1")) {
                            continue;
                        }
                        Log.e("test", "if ProductId");
                        RemoveAdsPriceHolder priceHolder = owner.host;
                        // Set before posting the UI task that displays it. A null id or missing
                        // price is caught below and only that entry is skipped.
                        priceHolder.screen.removeAdsPrice = productDetails.a().a;
                        Log.e("test", "formattedPrice = " + priceHolder.screen.removeAdsPrice);
                        priceHolder.screen.runOnUiThread(new ProductTask(this, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    /**
     * Only logs, and only for the four hint-pack kinds. No branch reconnects, so a dropped
     * connection stays dropped until the client is set up again elsewhere.
     */
    @Override
    public void onBillingServiceDisconnected() {
        switch (this.kind) {
            case 6:
                Log.e("test", "onBillingServiceDisconnected 50Hints");
                return;
            case 8:
                Log.e("test", "onBillingServiceDisconnected 120Hints");
                return;
            case 10:
                Log.e("test", "onBillingServiceDisconnected 300Hints");
                return;
            case 12:
                Log.e("test", "onBillingServiceDisconnected 800Hints");
                return;
            default:
                return;
        }
    }

    /**
     * Grants a fixed 10 hints to the host screen and redraws its counter. For example, a count of
     * 25 becomes 35 and the label shows 35. Every branch reads the count back from the holder
     * after the increment, so the label shows the new value.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 1: {
                Log.d("test", "The user earned the reward.");
                FreePlayDialogListener listener = (FreePlayDialogListener) this.host;
                FreePlay activity = listener.play;
                // Only the in-memory count changes here. Saving it is left to the screen, unlike
                // case 4.
                activity.hints += 10;
                TextView hintView = activity.hintsView;
                // Reads the count again through listener.play after the increment, which is the
                // same object as activity, so the updated total is shown.
                HintSetter.showCount(new StringBuilder(""), listener.play.hints, hintView);
                return;
            }
            case 2: {
                Log.d("test", "The user earned the reward.");
                FreePlayWriteHolder holder = (FreePlayWriteHolder) this.host;
                FreePlayWrite activity = holder.host;
                activity.hintCount += 10;
                TextView hintView = activity.hintText;
                HintSetter.showCount(new StringBuilder(""), holder.host.hintCount, hintView);
                return;
            }
            // The only branch that saves the new total. It writes it under "hints" with apply(),
            // which returns before the write completes.
            case 4: {
                GetHintsRewardHolder holder = (GetHintsRewardHolder) this.host;
                GetHints activity = (GetHints) holder.host;
                activity.hintCount += 10;
                TextView hintView = activity.hintCountText;
                HintSetter.showCount(new StringBuilder(""), ((GetHints) holder.host).hintCount, hintView);
                ((GetHints) holder.host).prefs.edit().putInt("hints", ((GetHints) holder.host).hintCount).apply();
                return;
            }
            case 14: {
                Log.d("test", "The user earned the reward.");
                PlayCountryHolder holder = (PlayCountryHolder) this.host;
                PlayCountry activity = holder.host;
                activity.hints += 10;
                TextView hintView = activity.hintsText;
                HintSetter.showCount(new StringBuilder(""), holder.host.hints, hintView);
                return;
            }
            case 15: {
                Log.d("test", "The user earned the reward.");
                PlayCountryWriteHolder holder = (PlayCountryWriteHolder) this.host;
                PlayCountryWrite activity = holder.host;
                activity.hintCount += 10;
                TextView hintView = activity.hintText;
                HintSetter.showCount(new StringBuilder(""), holder.host.hintCount, hintView);
                return;
            }
            case 16: {
                Log.d("test", "The user earned the reward.");
                PlayLeagueHolder holder = (PlayLeagueHolder) this.host;
                PlayLeague activity = holder.host;
                activity.hintsLeft += 10;
                TextView hintView = activity.hintView;
                HintSetter.showCount(new StringBuilder(""), holder.host.hintsLeft, hintView);
                return;
            }
            case 17: {
                Log.d("test", "The user earned the reward.");
                PlayLeagueWriteDialogListener listener = (PlayLeagueWriteDialogListener) this.host;
                PlayLeagueWrite activity = listener.host;
                activity.hints += 10;
                TextView hintView = activity.hintsView;
                HintSetter.showCount(new StringBuilder(""), listener.host.hints, hintView);
                return;
            }
            case 18: {
                Log.d("test", "The user earned the reward.");
                PlayLevelsDialogListener listener = (PlayLevelsDialogListener) this.host;
                PlayLevels activity = listener.host;
                activity.hints += 10;
                TextView hintView = activity.hintsText;
                HintSetter.showCount(new StringBuilder(""), listener.host.hints, hintView);
                return;
            }
            case 19: {
                Log.d("test", "The user earned the reward.");
                PlayLevelsWriteDialogListener listener = (PlayLevelsWriteDialogListener) this.host;
                PlayLevelsWrite activity = listener.activity;
                activity.hintCount += 10;
                TextView hintView = activity.hintsText;
                HintSetter.showCount(new StringBuilder(""), listener.activity.hintCount, hintView);
                return;
            }
            case 20: {
                Log.d("test", "The user earned the reward.");
                PlayNoMistakesHolder holder = (PlayNoMistakesHolder) this.host;
                PlayNoMistakes activity = holder.host;
                activity.hints += 10;
                TextView hintView = activity.hintsView;
                HintSetter.showCount(new StringBuilder(""), holder.host.hints, hintView);
                return;
            }
            case 21: {
                Log.d("test", "The user earned the reward.");
                PlayNoMistakesWriteHolder holder = (PlayNoMistakesWriteHolder) this.host;
                PlayNoMistakesWrite activity = holder.host;
                activity.hintsLeft += 10;
                TextView hintView = activity.hintsView;
                HintSetter.showCount(new StringBuilder(""), holder.host.hintsLeft, hintView);
                return;
            }
            case 22: {
                Log.d("test", "The user earned the reward.");
                PlayTimeHolder holder = (PlayTimeHolder) this.host;
                PlayTime activity = holder.host;
                activity.hintsLeft += 10;
                TextView hintView = activity.hintsView;
                HintSetter.showCount(new StringBuilder(""), holder.host.hintsLeft, hintView);
                return;
            }
            case 23: {
                Log.d("test", "The user earned the reward.");
                PlayTimeWriteHolder holder = (PlayTimeWriteHolder) this.host;
                PlayTimeWrite activity = holder.host;
                activity.hintCount += 10;
                TextView hintView = activity.hintView;
                HintSetter.showCount(new StringBuilder(""), holder.host.hintCount, hintView);
                return;
            }
            case 24: {
                Log.d("test", "The user earned the reward.");
                PlayTrueFalseHolder holder = (PlayTrueFalseHolder) this.host;
                PlayTrueFalse activity = holder.host;
                activity.hints += 10;
                TextView hintView = activity.hintsText;
                HintSetter.showCount(new StringBuilder(""), holder.host.hints, hintView);
                return;
            }
            // Reached by kind 0 and every kind not listed, so host must be an UnlimitedHolder
            // whenever a reward can arrive here.
            default: {
                Log.d("test", "The user earned the reward.");
                UnlimitedHolder holder = (UnlimitedHolder) this.host;
                Unlimited activity = holder.host;
                activity.hints += 10;
                TextView hintView = activity.hintsLabel;
                HintSetter.showCount(new StringBuilder(""), holder.host.hints, hintView);
                return;
            }
        }
    }
}
