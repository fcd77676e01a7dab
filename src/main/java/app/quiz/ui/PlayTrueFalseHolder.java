/*
 * Turns a press on PlayTrueFalse's dialog buttons into one action, chosen by the kind stored at
 * construction. The holder keeps only its host and the kind. It reads rewardedAd at press time, so
 * an ad that loaded after the dialog opened is still shown.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayTrueFalse;

// kind: 0=end the run and show the results, 1=show the rewarded ad, other=PlayTrueFalse.showConfirmDialog
public final class PlayTrueFalseHolder implements DialogInterface.OnClickListener {

    public final PlayTrueFalse host;
    public final int action;

    public PlayTrueFalseHolder(PlayTrueFalse host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button using this holder does the same thing.
        switch (this.action) {
            case 0: {
                this.host.endGame();
                break;
            }
            case 1: {
                // BillingRewardListener kind 24 adds the 10 hints of the video.
                if (this.host.rewardedAd != null) {
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 24));
                } else {
                    // When no ad is loaded, only a short toast appears and no hints are added.
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                PlayTrueFalse.showConfirmDialog(this.host);
                break;
            }
        }
    }
}
