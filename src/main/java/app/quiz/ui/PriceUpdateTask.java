/*
 * Sets one GetHints price field and its flag for the pack that kind names. It reaches the screen
 * through the host chain of the BillingRewardListener that created it.
 */
package app.quiz.ui;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;

// kind: 0=50 hints, 1=120 hints, 2=300 hints, other=800 hints
public final class PriceUpdateTask implements Runnable {

    public final BillingRewardListener parent;
    public final int kind;

    public PriceUpdateTask(BillingRewardListener parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    /**
     * Shows the price the store gave for the pack and marks the pack available.
     */
    @Override
    public void run() {
        // The listener's host must be a HintsPriceHolder, whose host is the PriceScreenHolder
        // holding the screen. Any other host throws ClassCastException here.
        GetHints screen = ((HintsPriceHolder) this.parent.host).host.screen;
        switch (this.kind) {
            case 0:
                screen.priceText1.setText(screen.placeholderText1);
                // A true flag marks this pack as priced, and flags left false mark the packs the
                // store did not price.
                screen.flag1 = true;
                break;
            case 1:
                screen.priceText2.setText(screen.placeholderText2);
                screen.flag2 = true;
                break;
            case 2:
                screen.priceText3.setText(screen.placeholderText3);
                screen.flag3 = true;
                break;
            // Every kind other than 0 to 2 falls here, so an unexpected kind updates the 800-hint
            // pack.
            default:
                screen.priceText4.setText(screen.placeholderText4);
                screen.flag4 = true;
                break;
        }
    }
}
