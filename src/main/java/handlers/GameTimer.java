/*
 * Drives PlayTimeWrite's timed write mode through one CountDownTimer subclass whose kind picks the
 * behaviour. Kind 0 counts down the round's limit, redraws the remaining time on each tick and
 * ends the run when it expires. Kind 1 is a one-second pause that either lays out the next team or
 * ends the run after the last one. Other kinds are a half-second pause that only restores the slot
 * backgrounds. Both endings share showResult, which saves hints, record and play time and hands
 * over to Result. All state is the host's public fields, so the screen must have them set before a
 * timer is built.
 */
package handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=the round's time limit, then the results, 1=next team or the results after the last one, other=reset the slot background
public final class GameTimer extends CountDownTimer {

    /**
     * The screen whose fields the timer reads and changes; timeLimit is read only for kind 0, and
     * only in the constructor.
     */
    public final PlayTimeWrite host;
    /**
     * Fixed at construction; onTick and onFinish both switch on it.
     */
    public final int action;

    /**
     * Kind 0 runs for the screen's timeLimit and ticks every second; kind 1 waits one second and
     * any other kind half a second, with the interval equal to the duration, so only onFinish
     * acts for them.
     */
    public GameTimer(PlayTimeWrite host, int kind) {
        // The super arguments are evaluated before this.host is assigned, so the duration comes
        // from the host parameter, and a later change to timeLimit does not affect a timer already
        // built.
        super(kind == 0 ? host.timeLimit : kind == 1 ? 1000 : 500, kind == 0 ? 1000 : kind == 1 ? 1000 : 500);
        this.action = kind;
        this.host = host;
    }

    /**
     * Kind 0 shows the time left on the chronometer, which is never started: setBase alone
     * redraws it, and a base millisUntilFinished in the past reads as that time.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.action) {
            case 0: {
                // With 45000 ms left and elapsedRealtime at 100000, the base becomes 55000, so the
                // chronometer reads 00:45.
                this.host.chronometer.setBase(SystemClock.elapsedRealtime() - millisUntilFinished);
                break;
            }
            // Ticks of every other kind are ignored, so their pause matters only through onFinish.
            default: {
                break;
            }
        }
    }

    @Override
    public void onFinish() {
        PlayTimeWrite quiz = this.host;
        switch (this.action) {
            case 0: {
                // Time is up: the run ends with what was solved so far.
                showResult(quiz);
                break;
            }
            case 1: {
                // The index moves first, because both the bounds test below and showNextTeam's
                // progress text read the new value.
                quiz.currentIndex++;
                // The next team starts from an empty typed answer.
                quiz.typedAnswer = "";
                quiz.setSlotBackgrounds(2131231117);
                // With 20 teams, finishing index 19 makes currentIndex 20, which fails this test
                // and ends the run.
                if (quiz.currentIndex < quiz.teamNames.size()) {
                    showNextTeam(quiz);
                } else {
                    // Every team solved within the limit: the time limit stops and the time can
                    // be a best time.
                    quiz.introTimer.cancel();
                    // Elapsed is wall-clock time since startTime; it is stored only when strictly
                    // below bestTime, so a tie leaves the saved best time as it is.
                    long elapsed = System.currentTimeMillis() - quiz.startTime;
                    if (quiz.bestTime > elapsed) {
                        quiz.prefs.edit().putLong("playTimeBestTimeWrite", elapsed).apply();
                    }
                    showResult(quiz);
                }
                break;
            }
            default: {
                // After a wrong answer the slots only get their usual background back.
                quiz.setSlotBackgrounds(2131231117);
                break;
            }
        }
    }

    /**
     * Resets the board the way PlayLeagueWriteTimer does and lays out the team at currentIndex:
     * all letters back, full-size slots, empty slot texts and letter records.
     */
    private static void showNextTeam(PlayTimeWrite quiz) {
        // Every letter button is shown again, including the ones TimeHintClick's remove-letters
        // hint hid.
        Button[] letters = {quiz.choiceButton1, quiz.choiceButton2, quiz.choiceButton3,
                quiz.choiceButton4, quiz.choiceButton5, quiz.choiceButton6, quiz.choiceButton7,
                quiz.choiceButton8, quiz.choiceButton9, quiz.choiceButton10, quiz.choiceButton11,
                quiz.choiceButton12, quiz.choiceButton13, quiz.choiceButton14, quiz.choiceButton15,
                quiz.choiceButton16, quiz.choiceButton17, quiz.choiceButton18, quiz.choiceButton19,
                quiz.choiceButton20, quiz.choiceButton21};
        for (Button letter : letters) {
            letter.setVisibility(View.VISIBLE);
        }
        // 25 dp square slots with 2 dp margins; setupRound collapses the unused ones again.
        int slotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, quiz.getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, quiz.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams slotParams = new LinearLayout.LayoutParams(slotSize, slotSize);
        slotParams.setMargins(margin, margin, margin, margin);
        Button[] slots = {quiz.answerSlot1, quiz.answerSlot2, quiz.answerSlot3, quiz.answerSlot4,
                quiz.answerSlot5, quiz.answerSlot6, quiz.answerSlot7, quiz.answerSlot8,
                quiz.answerSlot9, quiz.answerSlot10, quiz.answerSlot11, quiz.answerSlot12,
                quiz.answerSlot13, quiz.answerSlot14, quiz.answerSlot15, quiz.answerSlot16,
                quiz.answerSlot17, quiz.answerSlot18, quiz.answerSlot19, quiz.answerSlot20,
                quiz.answerSlot21, quiz.answerSlot22, quiz.answerSlot23, quiz.answerSlot24,
                quiz.answerSlot25, quiz.answerSlot26, quiz.answerSlot27, quiz.answerSlot28,
                quiz.answerSlot29, quiz.answerSlot30};
        // All thirty slots share the one params object built above.
        for (Button slot : slots) {
            slot.setLayoutParams(slotParams);
        }
        quiz.answerSlot30.requestLayout();
        quiz.secondWordRow.setVisibility(View.VISIBLE);
        quiz.thirdWordRow.setVisibility(View.VISIBLE);
        // The slotChoice fields are the per-slot letter records; zeroing all thirty keeps any slot
        // from pointing at a button of the previous team.
        quiz.clearSlots();
        quiz.slotChoice1 = quiz.slotChoice2 = quiz.slotChoice3 = quiz.slotChoice4 = quiz.slotChoice5 = 0;
        quiz.slotChoice6 = quiz.slotChoice7 = quiz.slotChoice8 = quiz.slotChoice9 = quiz.slotChoice10 = 0;
        quiz.slotChoice11 = quiz.slotChoice12 = quiz.slotChoice13 = quiz.slotChoice14 = quiz.slotChoice15 = 0;
        quiz.slotChoice16 = quiz.slotChoice17 = quiz.slotChoice18 = quiz.slotChoice19 = quiz.slotChoice20 = 0;
        quiz.slotChoice21 = quiz.slotChoice22 = quiz.slotChoice23 = quiz.slotChoice24 = quiz.slotChoice25 = 0;
        quiz.slotChoice26 = quiz.slotChoice27 = quiz.slotChoice28 = quiz.slotChoice29 = quiz.slotChoice30 = 0;
        quiz.shuffleLetters();
        quiz.setupRound();
        // currentIndex is zero-based, so index 4 of 20 teams shows "5 / 20".
        quiz.progressView.setText((quiz.currentIndex + 1) + " / " + quiz.teamNames.size());
    }

    /**
     * Ends the run as PlayTimeWriteHolder's kind 0 does: one hint per 16 solved, the record, the
     * play time, then Result behind the interstitial when one is loaded.
     */
    private static void showResult(PlayTimeWrite quiz) {
        // Integer division awards one hint per full 16: 15 solved earn 0, 33 earn 2.
        quiz.hintCount += quiz.solvedCount / 16;
        quiz.prefs.edit().putInt("hints", quiz.hintCount).apply();
        quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
        // The record only ever rises; an unset record counts as 0.
        if (quiz.prefs.getInt("playTimeRecordAnswerWrite", 0) < quiz.solvedCount) {
            quiz.prefs.edit().putInt("playTimeRecordAnswerWrite", quiz.solvedCount).apply();
        }
        // The stored play time is this run's milliseconds since startTime plus playCount.
        quiz.prefs.edit().putLong("playPlayTimeWrite", System.currentTimeMillis() - quiz.startTime + quiz.playCount).apply();
        if (quiz.soundPlayer != null) {
            quiz.soundPlayer.release();
            quiz.soundPlayer = null;
        }
        // Kept in the screen's intent field, where it stays reachable after this method returns.
        quiz.intent = new Intent(quiz, Result.class);
        quiz.intent.putExtra("corect answers", quiz.solvedCount);
        quiz.intent.putExtra("total answers", quiz.teamNames.size());
        quiz.intent.putExtra("league", quiz.league);
        quiz.intent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
        // This extra is only this run's award, not the new balance.
        quiz.intent.putExtra("hints", quiz.solvedCount / 16);
        // When the ad shows, Result is started once it is dismissed.
        if (quiz.interstitialAd != null) {
            try {
                quiz.interstitialAd.show(quiz);
            } catch (Exception e) {
                // If show throws, the trace is printed and Result starts directly, so the run
                // still reaches the results.
                e.printStackTrace();
                quiz.startActivity(quiz.intent);
            }
        } else {
            quiz.startActivity(quiz.intent);
        }
        // The screen finishes on every path, with or without the ad.
        quiz.finish();
    }
}
