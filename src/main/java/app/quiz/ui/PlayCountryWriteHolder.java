/*
 * Handles a press on PlayCountryWrite's dialog buttons by the kind fixed at construction, so one
 * class serves several of its dialogs. The holder keeps just its host and that int. It checks the
 * host's rewardedAd only at click time, so an ad loaded after the dialog was built is still
 * offered.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountryWrite;

// kind: 0=end the run and show the results, 1=show the rewarded ad, other=PlayCountryWrite.showConfirmDialog
public final class PlayCountryWriteHolder implements DialogInterface.OnClickListener {

    public final PlayCountryWrite host;
    public final int action;

    public PlayCountryWriteHolder(PlayCountryWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button's which value plays no part; only the stored kind decides.
        switch (this.action) {
            case 0: {
                this.host.endGame();
                break;
            }
            case 1: {
                // BillingRewardListener kind 15 adds the 10 hints of the video.
                if (this.host.rewardedAd != null) {
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 15));
                } else {
                    // When no ad is loaded, the user sees a short toast, and no hints are granted.
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                PlayCountryWrite.showConfirmDialog(this.host);
                break;
            }
        }
    }
}
