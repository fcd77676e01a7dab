/*
 * Acts on buttons of PlayLevels dialogs. Kind 0 closes out the level run: it credits earned hints,
 * saves hints, hints used and total play time to the host's preferences, frees the sound player,
 * and builds a Result intent. That intent is either started here or, when an interstitial is
 * loaded and shows, kept in the host's intent field; then the host finishes. Kind 1 offers the
 * rewarded ad, and other kinds reopen the confirm dialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=save progress and show the results, 1=show the rewarded ad, other=PlayLevels.showConfirmDialog
public final class PlayLevelsDialogListener implements DialogInterface.OnClickListener {

    public final PlayLevels host;
    public final int action;

    public PlayLevelsDialogListener(PlayLevels host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (this.action) {
            case 0: {
            PlayLevels quiz = this.host;
            // One hint for every four correct answers, rounded down: 11 correct adds 2 to the
            // stored hints, and the Result extra below gets the same 2.
            int amount = quiz.correctAnswers / 4;
            quiz.hints += amount;
            quiz.prefs.edit().putInt("hints", quiz.hints).apply();
            quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
            // The saved value adds this session's elapsed time to playTime: 90000 ms now plus
            // 30000 earlier stores 120000, but the "time" extra gets only 90000.
            quiz.prefs.edit().putLong("playLevelsTime", System.currentTimeMillis() - quiz.startTime + quiz.playTime).apply();
            if (quiz.soundPlayer != null) {
                quiz.soundPlayer.release();
                quiz.soundPlayer = null;
            }
            quiz.intent = new Intent(quiz, Result.class);
            quiz.intent.putExtra("corect answers", quiz.correctAnswers);
            quiz.intent.putExtra("total answers", quiz. teamNames.size());
            quiz.intent.putExtra("league", quiz.levelName);
            quiz.intent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
            quiz.intent.putExtra("hints", quiz.correctAnswers / 4);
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
            // The host finishes right after the ad or Result is launched, on every path.
            quiz.finish();
                break;
            }
            case 1: {
            PlayLevels quiz = this.host;
            // Without a loaded rewarded ad, a short toast is shown instead and nothing else
            // changes.
            if (quiz.rewardedAd != null) {
                quiz.rewardedAd.show(quiz, new BillingRewardListener(this, 18));
            } else {
                Toast.makeText(quiz, quiz.getResources().getString(2131951701), Toast.LENGTH_SHORT).show();
            }
                break;
            }
            default: {
                PlayLevels.showConfirmDialog(this.host);
                break;
                
            }
        }
    }
}
