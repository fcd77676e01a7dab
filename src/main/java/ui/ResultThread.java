/*
 * Runs one second after PlayNoMistakesWrite judges an answer, then either sets up the next team or
 * ends the run. Kind 0 advances currentIndex and, once it passes the last team, checks the best
 * time before ending; any other kind ends at once. Ending stores hints, the record and play time
 * in prefs, releases the sound player, opens Result and finishes the activity.
 */
package ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.R;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=next team, or the results after the last one, 1=the results (a wrong answer ends the run)
public final class ResultThread extends CountDownTimer {

    public final PlayNoMistakesWrite host;
    public final int action;

    /**
     * One second for either kind, so the right or wrong slot colours stay up that long. The
     * interval equals the duration, so onFinish is the only callback that does any work.
     */
    public ResultThread(PlayNoMistakesWrite host, int kind) {
        super(1000, 1000);
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        PlayNoMistakesWrite quiz = this.host;
        switch (this.action) {
            case 0: {
                // The index is raised before the check: with 20 teams, answering index 19 gives
                // 20, which is not below 20, so the run ends.
                quiz.currentIndex++;
                if (quiz.currentIndex < quiz.teamNames.size()) {
                    showNextTeam(quiz);
                } else {
                    // Every team answered without a mistake: the only way to a best time.
                    long elapsed = System.currentTimeMillis() - quiz.startTimeMillis;
                    // Only a strictly faster time is stored; bestTimeMillis itself is not changed
                    // here.
                    if (quiz.bestTimeMillis > elapsed) {
                        quiz.prefs.edit().putLong("noMistakesBestTimeWrite", elapsed).apply();
                    }
                    showResult(quiz);
                }
                break;
            }
            // Any kind other than 0 ends the run without a best-time check.
            default: {
                showResult(quiz);
                break;
            }
        }
    }

    /**
     * Resets the board the way PlayLeagueWriteTimer does and lays out the team at currentIndex:
     * all letters back, full-size slots, empty slot texts and letter records.
     */
    private static void showNextTeam(PlayNoMistakesWrite quiz) {
        quiz.typedAnswer = "";
        quiz.refreshSlotBackgrounds(R.drawable.slot);
        Button[] letters = {quiz.choiceButton1, quiz.choiceButton2, quiz.choiceButton3,
                quiz.choiceButton4, quiz.choiceButton5, quiz.choiceButton6, quiz.choiceButton7,
                quiz.choiceButton8, quiz.choiceButton9, quiz.choiceButton10, quiz.choiceButton11,
                quiz.choiceButton12, quiz.choiceButton13, quiz.choiceButton14, quiz.choiceButton15,
                quiz.choiceButton16, quiz.choiceButton17, quiz.choiceButton18, quiz.choiceButton19,
                quiz.choiceButton20, quiz.choiceButton21};
        for (Button letter : letters) {
            // Buttons hidden by hint 4 or 5 on the previous team come back here.
            letter.setVisibility(View.VISIBLE);
        }
        // 25 dp square slots with 2 dp margins; layoutWordSlots collapses the unused ones again.
        int slotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, quiz.getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, quiz.getResources().getDisplayMetrics());
        // One LayoutParams instance is set on all 30 slots.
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
        for (Button slot : slots) {
            slot.setLayoutParams(slotParams);
        }
        // Asks for a new layout pass once every slot has its new size.
        quiz.answerSlot30.requestLayout();
        quiz.secondWordLayout.setVisibility(View.VISIBLE);
        quiz.thirdWordLayout.setVisibility(View.VISIBLE);
        quiz.clearAnswers();
        // Every letter record goes back to 0 before shuffleLetters deals the new team's letters.
        quiz.letterIndex1 = quiz.letterIndex2 = quiz.letterIndex3 = quiz.letterIndex4 = quiz.letterIndex5 = 0;
        quiz.letterIndex6 = quiz.letterIndex7 = quiz.letterIndex8 = quiz.letterIndex9 = quiz.letterIndex10 = 0;
        quiz.letterIndex11 = quiz.letterIndex12 = quiz.letterIndex13 = quiz.letterIndex14 = quiz.letterIndex15 = 0;
        quiz.letterIndex16 = quiz.letterIndex17 = quiz.letterIndex18 = quiz.letterIndex19 = quiz.letterIndex20 = 0;
        quiz.letterIndex21 = quiz.letterIndex22 = quiz.letterIndex23 = quiz.letterIndex24 = quiz.letterIndex25 = 0;
        quiz.letterIndex26 = quiz.letterIndex27 = quiz.letterIndex28 = quiz.letterIndex29 = quiz.letterIndex30 = 0;
        quiz.shuffleLetters();
        // layoutWordSlots runs after the shuffle and after every slot was reset to full size, so
        // it starts from the same board for each team.
        quiz.layoutWordSlots();
        // currentIndex is zero-based, so index 4 of 20 teams shows "5 / 20".
        quiz.progressText.setText((quiz.currentIndex + 1) + " / " + quiz.teamNames.size());
    }

    /**
     * Ends the run as PlayNoMistakesWriteHolder's kind 0 does: one hint per 16 solved, the record,
     * the play time, then Result behind the interstitial when one is loaded.
     */
    private static void showResult(PlayNoMistakesWrite quiz) {
        // Integer division gives one hint per full 16 solved: 35 solved add 2, and 15 add none.
        quiz.hintsLeft += quiz.solvedCount / 16;
        quiz.prefs.edit().putInt("hints", quiz.hintsLeft).apply();
        quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
        // The record only grows; a run with fewer or equal solved answers leaves it as it is.
        if (quiz.prefs.getInt("noMistakesRecordAnswerWrite", 0) < quiz.solvedCount) {
            quiz.prefs.edit().putInt("noMistakesRecordAnswerWrite", quiz.solvedCount).apply();
        }
        // Play time accumulates: this run's length is added to savedPlayCount before it is stored.
        quiz.prefs.edit().putLong("playNoMistakesWrite", System.currentTimeMillis() - quiz.startTimeMillis + quiz.savedPlayCount).apply();
        if (quiz.soundPlayer != null) {
            // The player is released and the field cleared, so it no longer holds a released
            // player.
            quiz.soundPlayer.release();
            quiz.soundPlayer = null;
        }
        quiz.launchIntent = new Intent(quiz, Result.class);
        quiz.launchIntent.putExtra("corect answers", quiz.solvedCount);
        quiz.launchIntent.putExtra("total answers", quiz.teamNames.size());
        quiz.launchIntent.putExtra("league", quiz.league);
        quiz.launchIntent.putExtra("time", System.currentTimeMillis() - quiz.startTimeMillis);
        // The hints extra repeats the integer division above, so Result reports the hints just
        // added.
        quiz.launchIntent.putExtra("hints", quiz.solvedCount / 16);
        // When the ad shows, Result is started once it is dismissed.
        if (quiz.interstitialAd != null) {
            try {
                quiz.interstitialAd.show(quiz);
            } catch (Exception e) {
                // If showing the ad throws, Result is started here instead, so the run still
                // reaches it.
                e.printStackTrace();
                quiz.startActivity(quiz.launchIntent);
            }
        } else {
            quiz.startActivity(quiz.launchIntent);
        }
        // The activity finishes on every path, right after the ad is shown or Result is started.
        quiz.finish();
    }
}
