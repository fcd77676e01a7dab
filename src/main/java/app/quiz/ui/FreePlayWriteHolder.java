/*
 * Answers the buttons of FreePlayWrite's dialogs, with the kind saying which button was pressed.
 * Kind 1 plays the rewarded ad if one is loaded, and otherwise shows a short toast.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.FreePlayWrite;

// kind: 0=end the run and show the results, 1=show the rewarded ad, other=FreePlayWrite.showConfirmDialog
public final class FreePlayWriteHolder implements DialogInterface.OnClickListener {

    public final FreePlayWrite host;
    public final int action;

    public FreePlayWriteHolder(FreePlayWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                this.host.endGame();
                break;
            }
            case 1: {
                // BillingRewardListener kind 2 adds the 10 hints of the video.
                if (this.host.rewardedAd != null) {
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 2));
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                // Any other kind reopens FreePlayWrite's confirm dialog.
                FreePlayWrite.showConfirmDialog(this.host);
                break;
            }
        }
    }
}
