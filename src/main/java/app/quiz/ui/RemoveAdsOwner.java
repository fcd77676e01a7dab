/*
 * Holds the RemoveAdsPriceHolder so that ProductTask's default kind can reach RemoveAds through
 * host.screen.
 */
package app.quiz.ui;

/**
 * Runs on RemoveAds' main thread once the price query is sent: three seconds later FinishTimer mode
 * 8 shows the "update" text when the store did not price remove_ads_1.
 */
public final class RemoveAdsOwner implements Runnable {

    public final RemoveAdsPriceHolder host;

    public RemoveAdsOwner(RemoveAdsPriceHolder host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The timer gets this object as its parent.
        new FinishTimer(this, 8).start();
    }
}
