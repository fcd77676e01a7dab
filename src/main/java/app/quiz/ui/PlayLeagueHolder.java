/*
 * Handles PlayLeague's dialog buttons by a kind fixed at construction. Kind 0 does the host's
 * end-of-run work here: it adds the bonus hints, writes hints, hints used and play time to the
 * host's prefs, and releases the player. It then builds the Result intent, shows the interstitial
 * or starts Result, and finishes the host. Kind 1 offers the rewarded ad, and any other kind
 * reopens the choice dialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=save progress and show the results, 1=show the rewarded ad, other=PlayLeague.showChoiceDialog
public final class PlayLeagueHolder implements DialogInterface.OnClickListener {

    public final PlayLeague host;
    public final int action;

    public PlayLeagueHolder(PlayLeague host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                PlayLeague quiz = this.host;
                // One hint for every 4 solved, rounded down, as at the end of a full run.
                quiz.hintsLeft += quiz.correctCount / 4;
                quiz.prefs.edit().putInt("hints", quiz.hintsLeft).apply();
                quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
                // Stores this session's elapsed milliseconds plus the host's playLeagueTime, so
                // the saved value keeps growing across sessions.
                quiz.prefs.edit().putLong("playLeagueTime", System.currentTimeMillis() - quiz.startTime + quiz.playLeagueTime).apply();
                if (quiz.player != null) {
                    // The player is nulled after release, so later code finds no player to use.
                    quiz.player.release();
                    quiz.player = null;
                }
                quiz.leagueIntent = new Intent(quiz, Result.class);
                quiz.leagueIntent.putExtra("corect answers", quiz.correctCount);
                quiz.leagueIntent.putExtra("total answers", quiz.teamNames.size());
                quiz.leagueIntent.putExtra("league", quiz.leagueName);
                // Unlike the stored total, this time extra covers this session only. The hints
                // extra is just this run's bonus: 10 correct gives 2.
                quiz.leagueIntent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
                quiz.leagueIntent.putExtra("hints", quiz.correctCount / 4);
                // When the ad shows, Result is started once it is dismissed.
                if (quiz.interstitialAd != null) {
                    try {
                        quiz.interstitialAd.show(quiz);
                    } catch (Exception e) {
                        // If showing the ad throws, Result is started here so the results still
                        // appear.
                        e.printStackTrace();
                        quiz.startActivity(quiz.leagueIntent);
                    }
                } else {
                    quiz.startActivity(quiz.leagueIntent);
                }
                // finish is called on every path, right after the ad or Result is started.
                quiz.finish();
                break;
            }
            case 1: {
                if (this.host.rewardedAd != null) {
                    // Kind 16 is this mode's own value for BillingRewardListener; the other
                    // holders pass 14, 15 and 20 to 24.
                    this.host.rewardedAd.show(this.host, new BillingRewardListener(this, 16));
                } else {
                    Toast.makeText(this.host, this.host.getResources().getString(2131951701), 0).show();
                }
                break;
            }
            default: {
                PlayLeague.showChoiceDialog(this.host);
                break;
            }
        }
    }
}
