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
        quiz.hints -= cost;
        quiz.hintsUsed += cost;
        HintSetter.setHintText(new StringBuilder(), quiz.hints, "", quiz.hintsText);
        quiz.prefs.edit().putInt("hints", quiz.hints).apply();
        if (this.kind == 7) {
            // The first two wrong slots after the right one; onAnswerSelected shows all four again.
            Button[] options = quiz.options();
            options[(quiz.correctSlot + 1) % 4].setVisibility(View.INVISIBLE);
            options[(quiz.correctSlot + 2) % 4].setVisibility(View.INVISIBLE);
        } else {
            quiz.onAnswerSelected(quiz.correctSlot);
        }
    }
}
