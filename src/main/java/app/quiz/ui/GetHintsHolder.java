/*
 * Handles the GetHints screen's buttons. Kind 0 plays the loaded rewarded ad, and every other kind
 * goes through the billing client with a BillingRewardListener whose kind names the pack.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;

// kind: 0=watch the rewarded ad for 10 hints, 1=buy 50, 2=buy 120, 3=buy 300, other=buy 800 hints
public final class GetHintsHolder implements View.OnClickListener {

    public final GetHints host;
    public final int kind;

    public GetHintsHolder(GetHints host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * A pack connects the billing client with BillingRewardListener kind 6, 8, 10 or 12, which asks
     * for that pack and starts its purchase flow.
     */
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // LoadedAdCallback clears rewardedAd after each dismissal and before the next load
                // finishes, so a tap in that gap gets the toast.
                if (host.rewardedAd != null) {
                    // The reward is routed to a GetHintsRewardHolder whose host is GetHints,
                    // through listener kind 4.
                    host.rewardedAd.show(host, new BillingRewardListener(new GetHintsRewardHolder(host, 0), 4));
                } else {
                    Toast.makeText(host, host.getResources().getString(2131951701), 0).show();
                }
                break;
            case 1:
                host.billingClient.f(new BillingRewardListener(this, 6));
                break;
            case 2:
                host.billingClient.f(new BillingRewardListener(this, 8));
                break;
            case 3:
                host.billingClient.f(new BillingRewardListener(this, 10));
                break;
            // Kinds above 3, and negative kinds, buy the 800 pack.
            default:
                host.billingClient.f(new BillingRewardListener(this, 12));
                break;
        }
    }
}
