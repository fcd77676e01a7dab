/*
 * Handles the buttons of PlayLevelsWrite's dialogs by action. Action 0 ends the level, saving
 * hints and play time and leading to Result, shown after an interstitial when one is loaded.
 * Action 1 shows a rewarded ad, and any other value calls PlayLevelsWrite.showConfirmDialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevelsWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

public final class PlayLevelsWriteDialogListener implements DialogInterface.OnClickListener {
    public final PlayLevelsWrite activity;
    // 0: finish the level, 1: show the rewarded ad, otherwise: delegate to PlayLevelsWrite
    public final int action;

    public PlayLevelsWriteDialogListener(PlayLevelsWrite activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // One bonus hint per four solved, rounded down: 9 solved adds 2.
                activity.hintCount += activity.solvedCount / 4;
                activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                // This session's elapsed time is added to savedPlayTime, so the stored total grows
                // across sessions.
                activity.prefs.edit().putLong("playLevelsTimeWrite", (System.currentTimeMillis() - activity.startTime) + activity.savedPlayTime).apply();
                if (activity.soundPlayer != null) {
                    activity.soundPlayer.release();
                    activity.soundPlayer = null;
                }
                // levelIntent is a field, not a local, and must be set before the interstitial
                // shows, because FullScreenAdCallback with action 0 starts it when the ad is
                // dismissed or fails to show.
                activity.levelIntent = new Intent(activity, Result.class);
                activity.levelIntent.putExtra("corect answers", activity.solvedCount);
                activity.levelIntent.putExtra("total answers", activity.answers.size());
                activity.levelIntent.putExtra("league", activity.levelKey);
                activity.levelIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                // The hints added above, one per 4 solved.
                activity.levelIntent.putExtra("hints", activity.solvedCount / 4);
                if (activity.interstitialAd != null) {
                    try {
                        // When the ad shows, Result is started later by that callback, not here;
                        // only a thrown exception starts it directly.
                        activity.interstitialAd.show(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.startActivity(activity.levelIntent);
                    }
                } else {
                    activity.startActivity(activity.levelIntent);
                }
                // The level activity finishes on every path, even while the interstitial is still
                // on screen.
                activity.finish();
                return;
            case 1:
                // Without a loaded ad, for instance after RewardedAdLoader cleared the field on a
                // failed load, a toast is shown instead.
                if (activity.rewardedAd != null) {
                    activity.rewardedAd.show(
                            activity,
                            new BillingRewardListener(this, 19)
                    );
                } else Toast.makeText(activity, activity.getResources().getString(2131951701), 0).show();
                return;
            default:
                PlayLevelsWrite.showConfirmDialog(activity);
        }
    }
}
