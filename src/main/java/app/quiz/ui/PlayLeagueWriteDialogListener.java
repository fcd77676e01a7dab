/*
 * Handles buttons of dialogs shown by PlayLeagueWrite. Kind 0 ends the round: it credits earned
 * hints, saves hints, hints used and cumulative play time, releases the sound player, builds the
 * Result intent, then shows an interstitial or starts Result before finishing the host. Kind 1
 * shows a loaded rewarded ad or a toast, and any other kind reopens the confirm dialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=save progress and show the results, 1=show the rewarded ad, other=PlayLeagueWrite.showConfirmDialog
public final class PlayLeagueWriteDialogListener implements DialogInterface.OnClickListener {

    public final PlayLeagueWrite host;
    public final int action;

    public PlayLeagueWriteDialogListener(PlayLeagueWrite host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (this.action) {
            case 0: {
            PlayLeagueWrite quiz = this.host;
            // One hint for every four solved, rounded down: 11 solved adds 2 to the stored hints,
            // and the Result extra below gets the same 2.
            int amount = quiz.solvedCount / 4;
            quiz.hints += amount;
            quiz.prefs.edit().putInt("hints", quiz.hints).apply();
            quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
            // The stored time is cumulative: this session's elapsed milliseconds plus
            // savedPlayTime. For example, 60000 ms now on top of 120000 saved writes 180000, while
            // the "time" extra below carries only the 60000.
            quiz.prefs.edit().putLong("playLeagueTimeWrite", System.currentTimeMillis() - quiz.startTimeMillis + quiz.savedPlayTime).apply();
            if (quiz.soundPlayer != null) {
                quiz.soundPlayer.release();
                quiz.soundPlayer = null;
            }
            // The intent is kept in the host's field rather than in a local variable. When the
            // interstitial is shown, this method does not start Result itself, so the intent stays
            // reachable on the host.
            quiz.intent = new Intent(quiz, Result.class);
            quiz.intent.putExtra("corect answers", quiz.solvedCount);
            quiz.intent.putExtra("total answers", quiz.teamNames.size());
            quiz.intent.putExtra("league", quiz.leagueName);
            quiz.intent.putExtra("time", System.currentTimeMillis() - quiz.startTimeMillis);
            quiz.intent.putExtra("hints", quiz.solvedCount / 4);
            if (quiz.interstitialAd != null) {
                try {
                    quiz.interstitialAd.show(host);
                } catch (Exception e) {
                    e.printStackTrace();
                    quiz.startActivity(quiz.intent);
                }
            } else {
                quiz.startActivity(quiz.intent);
            }
            // finish runs on every path, right after the ad or Result is launched, so the host
            // does not stay on the back stack.
            quiz.finish();
                break;
            }
            case 1: {
            PlayLeagueWrite quiz = this.host;
            if (quiz.rewardedAd != null) {
                quiz.rewardedAd.show(quiz, new BillingRewardListener(this, 17));
            } else {
                Toast.makeText(quiz, quiz.getResources().getString(2131951701), 0).show();
            }
                break;
            }
            default: {
                PlayLeagueWrite.showConfirmDialog(this.host);
                break;
                
            }
        }
    }
}
