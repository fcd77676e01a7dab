/*
 * One Runnable whose kind picks the job, and each kind casts parent differently. Kind 1 expects a
 * BillingRewardListener hosted by MainActivity, the default kind expects one hosted by
 * RemoveAdsOwner, and kind 0 only hands itself to FinishTimer. Kind 1 leads into kind 0 by posting
 * a new ProductTask to the UI thread.
 */
package app.quiz.ui;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.MainActivity;
import com.soldemex.basketball.club.trivia.logo.quiz.RemoveAds;

// kind: 0=start FinishTimer mode 2 (writes "showAds"), 1=read the purchases at start, other=show the remove-ads price
public final class ProductTask implements Runnable {

    public final Object parent;
    public final int kind;

    public ProductTask(Object parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Runs only after kind 1's query, so adsRemoved is already set when the timer
                // starts.
                new FinishTimer(this, 2).start();
                break;
            case 1: {
                // Off the main thread: the purchases the store reports decide whether ads stay.
                MainActivity main = (MainActivity) ((BillingRewardListener) this.parent).host;
                // adsRemoved is static, so every screen sees the result. It is true only when the
                // purchase list holds remove_ads_1.
                MainActivity.adsRemoved = main.billingClient.queryPurchases().contains("remove_ads_1");
                // The new task's parent is this task, which kind 0 never casts.
                main.runOnUiThread(new ProductTask(this, 0));
                break;
            }
            default: {
                RemoveAds screen = ((RemoveAdsOwner) ((BillingRewardListener) this.parent).host).host.screen;
                screen.priceText.setText(screen.removeAdsPrice);
                // Marks remove_ads_1 as priced, so the later check that shows "update" leaves this
                // price alone.
                screen.priceAvailable = true;
                break;
            }
        }
    }
}
