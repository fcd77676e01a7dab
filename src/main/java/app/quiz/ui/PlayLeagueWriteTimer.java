/*
 * Drives short delays in the PlayLeagueWrite writing quiz as one-shot timers: duration equals the
 * tick interval, ticks are ignored, and all work happens in onFinish. Kind 0 moves to the next
 * team, restoring letter buttons, answer slots and counters before the host lays out and shuffles
 * letters, or, after the last team, saves progress and hands off to Result. Every other kind only
 * resets the slot background. The timer holds no state of its own; every change lands in the
 * host's public fields.
 */
package app.quiz.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;

// kind: 0=next team or results after 1000ms, other=reset the slot background after 500ms
public final class PlayLeagueWriteTimer extends CountDownTimer {

    public final PlayLeagueWrite host;
    public final int action;

    public PlayLeagueWriteTimer(PlayLeagueWrite host, int kind) {
        // Only kind 1 gets 500 ms; every other value, kind 0 included, waits 1000 ms. Because the
        // interval equals the duration, the timer acts as a single delay.
        super(kind == 1 ? 500 : 1000, kind == 1 ? 500 : 1000);
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onTick(long l) {
        // Nothing happens on a tick, so changing the interval alone changes no behavior.
        switch(action) {

        }
    }

    @Override
    public void onFinish() {
        switch(action) {
            case 0: {
        PlayLeagueWrite quiz = this.host;
        // The index is advanced before the bounds check, so the check below asks whether a next
        // team exists. With 20 teams, finishing index 19 makes it 20 and takes the results branch.
        quiz.currentIndex++;
        // The typed answer and the slot background are reset before the branch, so this happens
        // even when the round is ending.
        quiz.typedAnswer = "";
        quiz.setSlotBackground(2131231117);
        if (quiz.currentIndex < quiz.teamNames.size()) {
            Log.e("test555", "checkAnswer");
            // All twenty-one letter buttons are made visible again before the new team's letters
            // are placed.
            quiz.letterButton1.setVisibility(View.VISIBLE);
            quiz.letterButton2.setVisibility(View.VISIBLE);
            quiz.letterButton3.setVisibility(View.VISIBLE);
            quiz.letterButton4.setVisibility(View.VISIBLE);
            quiz.letterButton5.setVisibility(View.VISIBLE);
            quiz.letterButton6.setVisibility(View.VISIBLE);
            quiz.letterButton7.setVisibility(View.VISIBLE);
            quiz.letterButton8.setVisibility(View.VISIBLE);
            quiz.letterButton9.setVisibility(View.VISIBLE);
            quiz.letterButton10.setVisibility(View.VISIBLE);
            quiz.letterButton11.setVisibility(View.VISIBLE);
            quiz.letterButton12.setVisibility(View.VISIBLE);
            quiz.letterButton13.setVisibility(View.VISIBLE);
            quiz.letterButton14.setVisibility(View.VISIBLE);
            quiz.letterButton15.setVisibility(View.VISIBLE);
            quiz.letterButton16.setVisibility(View.VISIBLE);
            quiz.letterButton17.setVisibility(View.VISIBLE);
            quiz.letterButton18.setVisibility(View.VISIBLE);
            quiz.letterButton19.setVisibility(View.VISIBLE);
            quiz.letterButton20.setVisibility(View.VISIBLE);
            quiz.letterButton21.setVisibility(View.VISIBLE);
            // At density 2.0, 25 dp gives 50 px square slots and 2 dp gives 4 px margins.
            int slotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, quiz.getResources().getDisplayMetrics());
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, quiz.getResources().getDisplayMetrics());
            // One LayoutParams instance is shared by all thirty slots, so every slot gets the same
            // 25 dp size and 2 dp margins. Resetting each slot here gives layoutSlots a uniform
            // starting point.
            LinearLayout.LayoutParams slotParams = new LinearLayout.LayoutParams(slotSize, slotSize);
            slotParams.setMargins(margin, margin, margin, margin);
            quiz.firstWordSlot1.setLayoutParams(slotParams);
            quiz.firstWordSlot2.setLayoutParams(slotParams);
            quiz.firstWordSlot3.setLayoutParams(slotParams);
            quiz.firstWordSlot4.setLayoutParams(slotParams);
            quiz.firstWordSlot5.setLayoutParams(slotParams);
            quiz.firstWordSlot6.setLayoutParams(slotParams);
            quiz.firstWordSlot7.setLayoutParams(slotParams);
            quiz.firstWordSlot8.setLayoutParams(slotParams);
            quiz.firstWordSlot9.setLayoutParams(slotParams);
            quiz.firstWordSlot10.setLayoutParams(slotParams);
            quiz.secondWordSlot2.setLayoutParams(slotParams);
            quiz.secondWordSlot3.setLayoutParams(slotParams);
            quiz.secondWordSlot4.setLayoutParams(slotParams);
            quiz.secondWordSlot5.setLayoutParams(slotParams);
            quiz.secondWordSlot6.setLayoutParams(slotParams);
            quiz.secondWordSlot7.setLayoutParams(slotParams);
            quiz.secondWordSlot8.setLayoutParams(slotParams);
            quiz.secondWordSlot9.setLayoutParams(slotParams);
            quiz.secondWordSlot10.setLayoutParams(slotParams);
            quiz.secondWordSlot1.setLayoutParams(slotParams);
            quiz.thirdWordSlot1.setLayoutParams(slotParams);
            quiz.thirdWordSlot2.setLayoutParams(slotParams);
            quiz.thirdWordSlot3.setLayoutParams(slotParams);
            quiz.thirdWordSlot4.setLayoutParams(slotParams);
            quiz.thirdWordSlot5.setLayoutParams(slotParams);
            quiz.thirdWordSlot6.setLayoutParams(slotParams);
            quiz.thirdWordSlot7.setLayoutParams(slotParams);
            quiz.thirdWordSlot8.setLayoutParams(slotParams);
            quiz.thirdWordSlot9.setLayoutParams(slotParams);
            quiz.thirdWordSlot10.setLayoutParams(slotParams);
            quiz.thirdWordSlot10.requestLayout();
            quiz.secondWordRow.setVisibility(View.VISIBLE);
            // clearAnswers runs after the second row is shown and before the third. The thirty
            // slotLetter fields are then zeroed one by one before the board is rebuilt.
            quiz.clearAnswers();
            quiz.thirdWordRow.setVisibility(View.VISIBLE);
            quiz.slotLetter1 = 0;
            quiz.slotLetter2 = 0;
            quiz.slotLetter3 = 0;
            quiz.slotLetter4 = 0;
            quiz.slotLetter5 = 0;
            quiz.slotLetter6 = 0;
            quiz.slotLetter7 = 0;
            quiz.slotLetter8 = 0;
            quiz.slotLetter9 = 0;
            quiz.slotLetter10 = 0;
            quiz.slotLetter11 = 0;
            quiz.slotLetter12 = 0;
            quiz.slotLetter13 = 0;
            quiz.slotLetter14 = 0;
            quiz.slotLetter15 = 0;
            quiz.slotLetter16 = 0;
            quiz.slotLetter17 = 0;
            quiz.slotLetter18 = 0;
            quiz.slotLetter19 = 0;
            quiz.slotLetter20 = 0;
            quiz.slotLetter21 = 0;
            quiz.slotLetter22 = 0;
            quiz.slotLetter23 = 0;
            quiz.slotLetter24 = 0;
            quiz.slotLetter25 = 0;
            quiz.slotLetter26 = 0;
            quiz.slotLetter27 = 0;
            quiz.slotLetter28 = 0;
            quiz.slotLetter29 = 0;
            quiz.slotLetter30 = 0;
            // layoutSlots runs before shuffleLetters, and both run after the resets above, so they
            // see cleared slots and zeroed counters.
            quiz.layoutSlots();
            quiz.shuffleLetters();
            // The counter is one-based: after advancing to index 4 of 20 teams, it reads "5 / 20".
            quiz.progressView.setText((quiz.currentIndex + 1) + " / " + quiz.teamNames.size());
        } else {
            // This branch repeats the kind 0 handler of PlayLeagueWriteDialogListener step for
            // step. A change to the saved keys, the hint rule or the Result extras must be made in
            // both places.
            int amount = quiz.solvedCount / 4;
            quiz.hints += amount;
            quiz.prefs.edit().putInt("hints", quiz.hints).apply();
            quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
            // The stored play time is this session's elapsed milliseconds plus savedPlayTime,
            // while the "time" extra carries only this session.
            quiz.prefs.edit().putLong("playLeagueTimeWrite", System.currentTimeMillis() - quiz.startTimeMillis + quiz.savedPlayTime).apply();
            if (quiz.soundPlayer != null) {
                quiz.soundPlayer.release();
                quiz.soundPlayer = null;
            }
            quiz.intent = new Intent(quiz, Result.class);
            quiz.intent.putExtra("corect answers", quiz.solvedCount);
            quiz.intent.putExtra("total answers", quiz.teamNames.size());
            quiz.intent.putExtra("league", quiz.leagueName);
            quiz.intent.putExtra("time", System.currentTimeMillis() - quiz.startTimeMillis);
            quiz.intent.putExtra("hints", quiz.solvedCount / 4);
            // With an interstitial loaded, Result is started here only if show throws; otherwise
            // the intent waits in the host's field. finish follows on every path.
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
            quiz.finish();
        }
                break;
            }
            default: {
            // Kind 1, and any other value except 0, only restores the slot background after its
            // delay, with no change to index or score.
            this.host.setSlotBackground(2131231117);
                break;
                
            }
        }
    }
}
