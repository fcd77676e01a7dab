/*
 * A dialog button handler for Unlimited, where action picks the job: end the run, show the
 * rewarded ad, or reopen the quit dialog. Ending the run saves hints, the record and play time to
 * preferences and builds launchIntent. It then either shows the interstitial, whose
 * FullScreenCallback later starts Result from launchIntent, or starts Result at once. Either way
 * the activity finishes.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.Unlimited;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=save progress and show the results, 1=show the rewarded ad, other=Unlimited.showQuitDialog
public final class UnlimitedHolder implements DialogInterface.OnClickListener {

    public final Unlimited host;
    public final int action;

    public UnlimitedHolder(Unlimited host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                Unlimited quiz = this.host;
                // One hint for every 16 solved, rounded down, as at the end of a full run.
                quiz.hints += quiz.score / 16;
                // Each key gets its own edit and apply, and all of these writes are queued before
                // Result starts.
                quiz.preferences.edit().putInt("hints", quiz.hints).apply();
                quiz.preferences.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
                // Only a strictly higher score replaces the stored record, so a tie leaves it
                // unchanged.
                if (quiz.preferences.getInt("unlimitedRecordAnswer", 0) < quiz.score) {
                    quiz.preferences.edit().putInt("unlimitedRecordAnswer", quiz.score).apply();
                }
                // Adds this session's elapsed milliseconds to playUnlimitedTime and stores the sum
                // as the new total.
                quiz.preferences.edit().putLong("playUnlimited", System.currentTimeMillis() - quiz.startTime + quiz.playUnlimitedTime).apply();
                // The player is released and the field set to null before leaving, so the player
                // is not kept past this activity.
                if (quiz.mediaPlayer != null) {
                    quiz.mediaPlayer.release();
                    quiz.mediaPlayer = null;
                }
                quiz.launchIntent = new Intent(quiz, Result.class);
                // These keys must match the ones Result reads, spelling included.
                quiz.launchIntent.putExtra("corect answers", quiz.score);
                // The total is teamNames.size(), not the number of answers given.
                quiz.launchIntent.putExtra("total answers", quiz.teamNames.size());
                quiz.launchIntent.putExtra("league", quiz.league);
                quiz.launchIntent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
                // Uses the same score / 16 as the balance, so a score of 35 shows 2 hints on
                // Result.
                quiz.launchIntent.putExtra("hints", quiz.score / 16);
                // When the ad shows, Result is started once it is dismissed.
                if (quiz.interstitialAd != null) {
                    // If show throws, Result starts at once, so every path still reaches Result.
                    try {
                        quiz.interstitialAd.show(quiz);
                    } catch (Exception e) {
                        e.printStackTrace();
                        quiz.startActivity(quiz.launchIntent);
                    }
                } else {
                    quiz.startActivity(quiz.launchIntent);
                }
                // finish runs on every path, including the ad path, where Result is started later
                // from the ad callback.
                quiz.finish();
                break;
            }
            case 1: {
                if (this.host.rewardedAd != null) {
                    // The listener made with kind 26, hosted by this holder, receives the ad's
                    // reward events.
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 26));
                } else {
                    // With no ad loaded, only a toast appears (duration 0 is Toast.LENGTH_SHORT),
                    // and nothing else changes.
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                Unlimited.showQuitDialog(this.host);
                break;
            }
        }
    }
}
