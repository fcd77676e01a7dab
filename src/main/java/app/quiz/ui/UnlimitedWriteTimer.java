/*
 * One-shot countdown for the UnlimitedWrite game: the interval equals the full duration, so the
 * timer works as a single delay before onFinish. In mode 0, onFinish resets the board for the next
 * question: it clears the typed answer, shows all 21 letter buttons, gives all 30 answer boxes one
 * shared size, sets all box states to 0, and then calls prepareLetters, prepareAnswer and
 * prepareQuestion. Every other mode only restores the background. The tick handlers are empty, so
 * only onFinish changes the screen.
 */
package app.quiz.ui;

import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldemex.basketball.club.trivia.logo.quiz.UnlimitedWrite;

public final class UnlimitedWriteTimer extends CountDownTimer {

    /**
     * Chooses the duration in the constructor and the work done in onFinish and onTick; the value
     * never changes after construction.
     */
    public final int mode;
    public final UnlimitedWrite unlimitedWrite;

    public UnlimitedWriteTimer(UnlimitedWrite write, int mode) {
        // mode 1 runs for half a second, every other mode for one second
        super(mode == 1 ? 500L : 1000L, mode == 1 ? 500L : 1000L);
        this.mode = mode;
        this.unlimitedWrite = write;
    }

    @Override
    public final void onFinish() {
        // Only mode 0 rebuilds the board; mode 1 and any other value fall to the default, which
        // only resets the background.
        switch(this.mode) {
        case 0:
            // bring back all letter buttons, resize the answer boxes and clear their states
            this.unlimitedWrite.typedAnswer = "";
            // Both branches apply the same background resource, so every mode ends with the
            // background restored.
            this.unlimitedWrite.applyBackground(2131231117);
            this.unlimitedWrite.letterButton1.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton2.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton3.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton4.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton5.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton6.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton7.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton8.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton9.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton10.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton11.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton12.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton13.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton14.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton15.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton16.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton17.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton18.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton19.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton20.setVisibility(View.VISIBLE);
            this.unlimitedWrite.letterButton21.setVisibility(View.VISIBLE);
            // At density 2.0, this gives 50 px boxes with 4 px margins; at 1.5, the cast
            // truncates 37.5 to 37.
            int boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0F, this.unlimitedWrite.getResources().getDisplayMetrics());
            int boxMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, this.unlimitedWrite.getResources().getDisplayMetrics());
            // One params object is shared by all 30 boxes, so every box gets the same size, and a
            // later change to this object would affect all of them. LinearLayout.LayoutParams
            // assumes their parent is a LinearLayout.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            params.setMargins(boxMargin, boxMargin, boxMargin, boxMargin);
            this.unlimitedWrite.answerBox1.setLayoutParams(params);
            this.unlimitedWrite.answerBox2.setLayoutParams(params);
            this.unlimitedWrite.answerBox3.setLayoutParams(params);
            this.unlimitedWrite.answerBox4.setLayoutParams(params);
            this.unlimitedWrite.answerBox5.setLayoutParams(params);
            this.unlimitedWrite.answerBox6.setLayoutParams(params);
            this.unlimitedWrite.answerBox7.setLayoutParams(params);
            this.unlimitedWrite.answerBox8.setLayoutParams(params);
            this.unlimitedWrite.answerBox9.setLayoutParams(params);
            this.unlimitedWrite.answerBox10.setLayoutParams(params);
            this.unlimitedWrite.answerBox11.setLayoutParams(params);
            this.unlimitedWrite.answerBox12.setLayoutParams(params);
            this.unlimitedWrite.answerBox13.setLayoutParams(params);
            this.unlimitedWrite.answerBox14.setLayoutParams(params);
            this.unlimitedWrite.answerBox15.setLayoutParams(params);
            this.unlimitedWrite.answerBox16.setLayoutParams(params);
            this.unlimitedWrite.answerBox17.setLayoutParams(params);
            this.unlimitedWrite.answerBox18.setLayoutParams(params);
            this.unlimitedWrite.answerBox19.setLayoutParams(params);
            this.unlimitedWrite.answerBox20.setLayoutParams(params);
            this.unlimitedWrite.answerBox21.setLayoutParams(params);
            this.unlimitedWrite.answerBox22.setLayoutParams(params);
            this.unlimitedWrite.answerBox23.setLayoutParams(params);
            this.unlimitedWrite.answerBox24.setLayoutParams(params);
            this.unlimitedWrite.answerBox25.setLayoutParams(params);
            this.unlimitedWrite.answerBox26.setLayoutParams(params);
            this.unlimitedWrite.answerBox27.setLayoutParams(params);
            this.unlimitedWrite.answerBox28.setLayoutParams(params);
            this.unlimitedWrite.answerBox29.setLayoutParams(params);
            this.unlimitedWrite.answerBox30.setLayoutParams(params);
            this.unlimitedWrite.answerBox30.requestLayout();
            // The letters layout is shown before prepareLetters fills it, and the answers layout
            // is shown right after.
            this.unlimitedWrite.lettersLayout.setVisibility(View.VISIBLE);
            this.unlimitedWrite.prepareLetters();
            this.unlimitedWrite.answersLayout.setVisibility(View.VISIBLE);
            // All 30 box states go back to 0 before prepareAnswer and prepareQuestion run, so
            // those calls start from an empty board.
            this.unlimitedWrite.boxState1 = 0;
            this.unlimitedWrite.boxState2 = 0;
            this.unlimitedWrite.boxState3 = 0;
            this.unlimitedWrite.boxState4 = 0;
            this.unlimitedWrite.boxState5 = 0;
            this.unlimitedWrite.boxState6 = 0;
            this.unlimitedWrite.boxState7 = 0;
            this.unlimitedWrite.boxState8 = 0;
            this.unlimitedWrite.boxState9 = 0;
            this.unlimitedWrite.boxState10 = 0;
            this.unlimitedWrite.boxState11 = 0;
            this.unlimitedWrite.boxState12 = 0;
            this.unlimitedWrite.boxState13 = 0;
            this.unlimitedWrite.boxState14 = 0;
            this.unlimitedWrite.boxState15 = 0;
            this.unlimitedWrite.boxState16 = 0;
            this.unlimitedWrite.boxState17 = 0;
            this.unlimitedWrite.boxState18 = 0;
            this.unlimitedWrite.boxState19 = 0;
            this.unlimitedWrite.boxState20 = 0;
            this.unlimitedWrite.boxState21 = 0;
            this.unlimitedWrite.boxState22 = 0;
            this.unlimitedWrite.boxState23 = 0;
            this.unlimitedWrite.boxState24 = 0;
            this.unlimitedWrite.boxState25 = 0;
            this.unlimitedWrite.boxState26 = 0;
            this.unlimitedWrite.boxState27 = 0;
            this.unlimitedWrite.boxState28 = 0;
            this.unlimitedWrite.boxState29 = 0;
            this.unlimitedWrite.boxState30 = 0;
            // Runs after typedAnswer, visibility, sizes and states are all reset, so it works on
            // the fully cleared screen.
            this.unlimitedWrite.prepareAnswer();
            this.unlimitedWrite.prepareQuestion();
            return;
        default:
            // Mode 1 and any other value besides 0 end here.
            this.unlimitedWrite.applyBackground(2131231117);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Mode 0 and any unknown mode call handleTickFirst and return; mode 1 leaves the switch
        // and calls handleTickSecond below.
        switch(this.mode) {
        case 0:
        default:
            this.handleTickFirst(millisUntilFinished);
            return;
        case 1:
        }
        this.handleTickSecond(millisUntilFinished);
    }

    /**
     * The body is empty, so a tick in mode 1 changes nothing.
     */
    private void handleTickSecond(long millisUntilFinished) {
    }

    /**
     * The body is empty, so ticks in mode 0 and the other modes have no effect; only onFinish
     * acts.
     */
    private void handleTickFirst(long millisUntilFinished) {

    }
}
