/*
 * Hands the delayed price fallback to a FinishTimer once the posted Runnable runs.
 */
package app.quiz.ui;

/**
 * Runs on GetHints' main thread once the price query is sent: three seconds later FinishTimer mode
 * 1 shows the "update" text on every pack the store did not price.
 */
public final class HintsPriceHolder implements Runnable {

    /**
     * Passed on to FinishTimer through this holder.
     */
    public final PriceScreenHolder host;

    public HintsPriceHolder(PriceScreenHolder host) {
        this.host = host;
    }

    @Override
    public void run() {
        new FinishTimer(this, 1).start();
    }
}
