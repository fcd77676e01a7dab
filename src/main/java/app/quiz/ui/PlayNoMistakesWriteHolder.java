/*
 * Handles PlayNoMistakesWrite's dialog buttons by a kind fixed at construction. Kind 0 runs the
 * end of a run here. It adds bonus hints, saves hints, hints used, a best score and play time to
 * the host's prefs, and releases the sound player. It then builds the Result intent, shows the
 * interstitial or starts Result, and finishes the host. Kind 1 offers the rewarded ad, and other
 * kinds reopen the confirm dialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=save progress and show the results, 1=show the rewarded ad, other=PlayNoMistakesWrite.showConfirmDialog
public final class PlayNoMistakesWriteHolder implements DialogInterface.OnClickListener {

    public final PlayNoMistakesWrite host;
    public final int action;

    public PlayNoMistakesWriteHolder(PlayNoMistakesWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                PlayNoMistakesWrite quiz = this.host;
                // One hint for every 16 solved, rounded down, as at the end of a full run.
                quiz.hintsLeft += quiz.solvedCount / 16;
                quiz.prefs.edit().putInt("hints", quiz.hintsLeft).apply();
                quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
                // The record only rises. A stored 12 with 15 solved saves 15, while 10 solved
                // leaves 12 in place.
                if (quiz.prefs.getInt("noMistakesRecordAnswerWrite", 0) < quiz.solvedCount) {
                    quiz.prefs.edit().putInt("noMistakesRecordAnswerWrite", quiz.solvedCount).apply();
                }
                // Adds this session's elapsed milliseconds to the host's savedPlayCount, so the
                // stored time is a running total.
                quiz.prefs.edit().putLong("playNoMistakesWrite", System.currentTimeMillis() - quiz.startTimeMillis + quiz.savedPlayCount).apply();
                if (quiz.soundPlayer != null) {
                    quiz.soundPlayer.release();
                    // The sound player is nulled after release, so later code finds no player to
                    // use.
                    quiz.soundPlayer = null;
                }
                quiz.launchIntent = new Intent(quiz, Result.class);
                quiz.launchIntent.putExtra("corect answers", quiz.solvedCount);
                quiz.launchIntent.putExtra("total answers", quiz.teamNames.size());
                quiz.launchIntent.putExtra("league", quiz.league);
                // The time extra covers this session alone. The hints extra is only this run's
                // bonus: 35 solved gives 2.
                quiz.launchIntent.putExtra("time", System.currentTimeMillis() - quiz.startTimeMillis);
                quiz.launchIntent.putExtra("hints", quiz.solvedCount / 16);
                // When the ad shows, Result is started once it is dismissed.
                if (quiz.interstitialAd != null) {
                    try {
                        quiz.interstitialAd.show(quiz);
                    } catch (Exception e) {
                        // If the ad throws while showing, Result is started here so the results
                        // still appear.
                        e.printStackTrace();
                        quiz.startActivity(quiz.launchIntent);
                    }
                } else {
                    quiz.startActivity(quiz.launchIntent);
                }
                // The host finishes on every path, right after the ad or Result is started.
                quiz.finish();
                break;
            }
            case 1: {
                if (this.host.rewardedAd != null) {
                    // Kind 21 is this mode's own value for BillingRewardListener.
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 21));
                } else {
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                PlayNoMistakesWrite.showConfirmDialog(this.host);
                break;
            }
        }
    }
}
