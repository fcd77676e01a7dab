/*
 * Charges a hint once its confirm dialog is accepted and applies it to the PlayLevels quiz. The
 * cost is 2 for kind 7 and 5 otherwise; the new balance is written to the counter text through
 * HintSetter and saved under "hints".
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import app.util.HintSetter;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;

/**
 * host is GetHints for the rewarded ad's reward (BillingRewardListener kind 4), or the
 * QuizClickListener whose confirm dialog this answers: kind 7 removes two wrong answers for 2
 * hints, any other kind answers the question for 5 hints.
 */
public final class GetHintsRewardHolder implements DialogInterface.OnClickListener {

    public final Object host;
    public final int kind;

    public GetHintsRewardHolder(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayLevels quiz = ((QuizClickListener) this.host).parent.activity;
        int cost = this.kind == 7 ? 2 : 5;
        // No balance check is made at this point; the cost is subtracted as it stands.
        quiz.hints -= cost;
        quiz.hintsUsed += cost;
        HintSetter.setHintText(new StringBuilder(), quiz.hints, "", quiz.hintsText);
        quiz.prefs.edit().putInt("hints", quiz.hints).apply();
        if (this.kind == 7) {
            // One wrong answer stays, at random; onAnswerSelected shows all four again.
            Button[] options = quiz.options();
            // correctSlot + 1 + (0 to 2), taken mod 4, is always one of the other three slots. For
            // example, correctSlot 3 with nextInt 1 gives (3 + 1 + 1) % 4 = 1, so slots 0 and 2
            // are hidden.
            int kept = (quiz.correctSlot + 1 + quiz.random.nextInt(3)) % 4;
            for (int slot = 0; slot < 4; slot++) {
                if (slot != quiz.correctSlot && slot != kept) {
                    options[slot].setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Reached for every kind other than 7; the question is judged as answered with the
            // correct slot.
            quiz.onAnswerSelected(quiz.correctSlot);
        }
    }
}
