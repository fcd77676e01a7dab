/*
 * Turns a press on one of PlayCountry's dialog buttons into one action, chosen by the int the
 * constructor stores, so one class can serve several dialogs. The holder keeps only its host and
 * that int. It reads the host's rewardedAd when the button is pressed, not when the holder is
 * built, so an ad that finished loading in between is still shown.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountry;

// kind: 0=end the run and show the results, 1=show the rewarded ad, other=PlayCountry.showConfirmDialog
public final class PlayCountryHolder implements DialogInterface.OnClickListener {

    public final PlayCountry host;
    public final int action;

    public PlayCountryHolder(PlayCountry host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so this kind runs whichever button the holder is attached
        // to.
        switch (this.action) {
            case 0: {
                this.host.endGame();
                break;
            }
            case 1: {
                // BillingRewardListener kind 14 adds the 10 hints of the video.
                if (this.host.rewardedAd != null) {
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 14));
                } else {
                    // With no ad loaded, only a short toast appears and no hints are added.
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                PlayCountry.showConfirmDialog(this.host);
                break;
            }
        }
    }
}
