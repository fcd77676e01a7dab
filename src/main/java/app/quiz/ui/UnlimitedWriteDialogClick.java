/*
 * Dialog button handler for the UnlimitedWrite game, picked by an action number fixed at
 * construction. Action 0 ends the run: it credits and saves hints, frees the sound player, keeps
 * the best score, adds this session to the total play time, fills an Intent for Result, may show
 * an interstitial ad, and finishes the activity. Action 1 shows a rewarded ad with a
 * RewardEarnedListener, or a short toast when no ad is loaded. Every other action reopens the hint
 * dialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.basketball.club.trivia.logo.quiz.Result;
import com.soldemex.basketball.club.trivia.logo.quiz.UnlimitedWrite;

import reward.RewardEarnedListener;

public final class UnlimitedWriteDialogClick implements DialogInterface.OnClickListener {

    /**
     * Chosen per button when the dialog is built: 0 ends the game, 1 asks for a reward ad, and any
     * other value shows hints again.
     */
    public final int action;
    public final UnlimitedWrite unlimitedWrite;

    public UnlimitedWriteDialogClick(UnlimitedWrite write, int action) {
        this.action = action;
        this.unlimitedWrite = write;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.action) {
        case 0:
            // one hint is earned for every 16 correct answers
            int earnedHints = this.unlimitedWrite.solvedCount / 16;
            int hints = this.unlimitedWrite.hintCount;
            // With 35 solved, integer division gives 2 earned hints, so a stored count of 3
            // becomes 5 before it is saved.
            this.unlimitedWrite.hintCount = hints + earnedHints;
            // Each key is written by its own edit().apply() call, which writes to preferences
            // without blocking the UI thread.
            this.unlimitedWrite.prefs.edit().putInt("hints", this.unlimitedWrite.hintCount).apply();
            this.unlimitedWrite.prefs.edit().putInt("hintsUsed", this.unlimitedWrite.hintsUsed).apply();
            // The player is released once and then set to null, so later code sees no player
            // instead of using a released one.
            if(this.unlimitedWrite.soundPlayer != null) {
                this.unlimitedWrite.soundPlayer.release();
                this.unlimitedWrite.soundPlayer = null;
            }

            // The stored record, or 0 when none is stored yet, is replaced only when this run is
            // strictly better; ties keep the old value.
            int record = this.unlimitedWrite.prefs.getInt("unlimitedRecordAnswerWrite", 0);
            if(record < this.unlimitedWrite.solvedCount) {
                this.unlimitedWrite.prefs.edit().putInt("unlimitedRecordAnswerWrite", this.unlimitedWrite.solvedCount).apply();
            }

            long playTime = this.unlimitedWrite.playTime;
            long currentTime = System.currentTimeMillis();
            long startTime = this.unlimitedWrite.startTime;
            // The total is the earlier stored time plus this session's milliseconds; for example,
            // 60000 stored plus 30000 elapsed saves 90000.
            this.unlimitedWrite.prefs.edit().putLong("playUnlimitedWrite", playTime + (currentTime - startTime)).apply();
            this.unlimitedWrite.intent = new Intent(this.unlimitedWrite, Result.class);
            this.unlimitedWrite.intent.putExtra("corect answers", this.unlimitedWrite.solvedCount);
            // The total sent is the size of teamNames, not the number of questions shown in this
            // run.
            this.unlimitedWrite.intent.putExtra("total answers", this.unlimitedWrite.teamNames.size());
            this.unlimitedWrite.intent.putExtra("league", this.unlimitedWrite.leagueName);
            Intent resultIntent = this.unlimitedWrite.intent;
            // Elapsed time is measured again here, so the "time" extra can differ by a few
            // milliseconds from the value just saved.
            long endTime = System.currentTimeMillis();
            long roundStart = this.unlimitedWrite.startTime;
            resultIntent.putExtra("time", endTime - roundStart);
            // The hints extra recomputes solvedCount / 16, the same amount just added to
            // hintCount.
            this.unlimitedWrite.intent.putExtra("hints", this.unlimitedWrite.solvedCount / 16);
            // When an interstitial ad exists and shows without error, Result is not started here;
            // it starts directly only when there is no ad or show throws.
            if(this.unlimitedWrite.interstitialAd != null) {
                try {
                    this.unlimitedWrite.interstitialAd.show(this.unlimitedWrite);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.unlimitedWrite.startActivity(this.unlimitedWrite.intent);
                }
            } else {
                this.unlimitedWrite.startActivity(this.unlimitedWrite.intent);
            }

            // Runs on every path of action 0, so the game screen closes whether or not Result was
            // started from here.
            this.unlimitedWrite.finish();
            return;
        case 1:
            if(this.unlimitedWrite.rewardAd != null) {
                // The listener gets this handler, so a reward callback can reach the game activity
                // through unlimitedWrite.
                this.unlimitedWrite.rewardAd.show(this.unlimitedWrite, new RewardEarnedListener(this));
                return;
            } else {
                // Duration 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(this.unlimitedWrite, this.unlimitedWrite.getResources().getString(2131951701), 0).show();
                return;
            }
        default:
            // Any action other than 0 or 1 shows the hint dialog again through the static helper.
            UnlimitedWrite.showHintDialog(this.unlimitedWrite);
        }
    }
}
