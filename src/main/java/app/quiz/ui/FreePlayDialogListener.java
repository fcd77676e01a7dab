/*
 * Handles the buttons of FreePlay's dialogs, with the action fixed per listener instance. Action 0
 * ends the game: it stores hints, play time and the best score, then moves to Result, first
 * through an interstitial ad when one is loaded. Action 1 shows a rewarded ad if one has loaded,
 * and any other value calls FreePlay.showQuitDialog.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.BillingRewardListener;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

public final class FreePlayDialogListener implements DialogInterface.OnClickListener {
    public final FreePlay play;
    // 0: finish the game, 1: show the rewarded ad, otherwise: delegate to FreePlay
    public final int action;

    public FreePlayDialogListener(FreePlay play, int action) {
        this.action = action;
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Bonus hints use integer division, one per four correct answers: a score of 10
                // adds 2, and a score of 3 adds none.
                play.hints += play.score / 4;
                play.prefs.edit().putInt("hints", play.hints).apply();
                play.prefs.edit().putInt("hintsUsed", play.hintsUsed).apply();
                // The stored time is this session's elapsed milliseconds plus the value held in
                // playFreePlayCount, so play time keeps adding up across sessions.
                play.prefs.edit().putLong("playFreePlay", (System.currentTimeMillis() - play.startTime) + play.playFreePlayCount).apply();
                if (play.sound != null) {
                    play.sound.release();
                    play.sound = null;
                }
                // The record is replaced only by a strictly higher score; with no saved record the
                // default 0 lets any positive score become the first record.
                int recordAnswer = play.prefs.getInt("freePlayRecordAnswer", 0);
                if (recordAnswer < play.score) {
                    play.prefs.edit().putInt("freePlayRecordAnswer", play.score).apply();
                }
                play.intent = new Intent(play, Result.class);
                play.intent.putExtra("corect answers", play.score);
                play.intent.putExtra("total answers", play.names.size());
                play.intent.putExtra("league", play.league);
                play.intent.putExtra("time", System.currentTimeMillis() - play.startTime);
                // The hints added above, one per 4 correct answers.
                play.intent.putExtra("hints", play.score / 4);
                // If the interstitial throws while showing, Result is started here directly so the
                // player still reaches it; finish runs on every path afterwards.
                if (play.interstitialAd != null) {
                    try {
                        play.interstitialAd.show(play);
                    } catch (Exception e) {
                        e.printStackTrace();
                        play.startActivity(play.intent);
                    }
                } else play.startActivity(play.intent);
                play.finish();
                return;
            case 1:
                // A null rewardedAd means no ad has loaded or the last load failed, so the player
                // gets a toast instead of an ad.
                if (play.rewardedAd != null) {
                    play.rewardedAd.show(
                            play,
                            new BillingRewardListener(this, 1)
                    );
                } else Toast.makeText(play, play.getResources().getString(2131951701), 0).show();
                return;
            default:
                FreePlay.showQuitDialog(play);
        }
    }
}
