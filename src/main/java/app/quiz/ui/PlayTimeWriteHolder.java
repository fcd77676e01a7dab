/*
 * Handles PlayTimeWrite's dialog buttons by a kind fixed at construction. Kind 0 finishes a run
 * here. It adds bonus hints, saves hints, hints used, a best score and play time to the host's
 * prefs, and releases the sound player. It then builds the Result intent, shows the interstitial
 * or starts Result, and finishes the host. Kind 1 offers the rewarded ad, and other kinds reopen
 * the confirm dialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=save progress and show the results, 1=show the rewarded ad, other=PlayTimeWrite.showConfirmDialog
public final class PlayTimeWriteHolder implements DialogInterface.OnClickListener {

    public final PlayTimeWrite host;
    public final int action;

    public PlayTimeWriteHolder(PlayTimeWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                PlayTimeWrite quiz = this.host;
                // One hint for every 16 solved, rounded down, as at the end of a full run.
                quiz.hintCount += quiz.solvedCount / 16;
                quiz.prefs.edit().putInt("hints", quiz.hintCount).apply();
                quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
                // The best score only goes up. A stored 20 with 18 solved stays 20, and 25 solved
                // replaces it.
                if (quiz.prefs.getInt("playTimeRecordAnswerWrite", 0) < quiz.solvedCount) {
                    quiz.prefs.edit().putInt("playTimeRecordAnswerWrite", quiz.solvedCount).apply();
                }
                // This session's elapsed milliseconds are added to the host's playCount, keeping a
                // running total of time.
                quiz.prefs.edit().putLong("playPlayTimeWrite", System.currentTimeMillis() - quiz.startTime + quiz.playCount).apply();
                if (quiz.soundPlayer != null) {
                    quiz.soundPlayer.release();
                    // The sound player is nulled after release, so nothing uses it again.
                    quiz.soundPlayer = null;
                }
                quiz.intent = new Intent(quiz, Result.class);
                quiz.intent.putExtra("corect answers", quiz.solvedCount);
                quiz.intent.putExtra("total answers", quiz.teamNames.size());
                quiz.intent.putExtra("league", quiz.league);
                // Time is this session only, and the hints extra is just the bonus added above: 40
                // solved gives 2.
                quiz.intent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
                quiz.intent.putExtra("hints", quiz.solvedCount / 16);
                // When the ad shows, Result is started once it is dismissed.
                if (quiz.interstitialAd != null) {
                    try {
                        quiz.interstitialAd.show(quiz);
                    } catch (Exception e) {
                        // A failing ad show still leads to Result, started here.
                        e.printStackTrace();
                        quiz.startActivity(quiz.intent);
                    }
                } else {
                    quiz.startActivity(quiz.intent);
                }
                // finish runs on every path, once the ad or Result is started.
                quiz.finish();
                break;
            }
            case 1: {
                if (this.host.rewardedAd != null) {
                    // Kind 23 is this mode's own value for BillingRewardListener.
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 23));
                } else {
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                PlayTimeWrite.showConfirmDialog(this.host);
                break;
            }
        }
    }
}
