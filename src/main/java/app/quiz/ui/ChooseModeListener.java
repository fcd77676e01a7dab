/*
 * Handles a click on one of two mode buttons of the ChooseMode activity by starting a new activity
 * from it, picked by the int given at construction.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseAnswer;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseMode;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseWriteAnswer;

// kind: 0=ChooseAnswer, other=ChooseWriteAnswer
public final class ChooseModeListener implements View.OnClickListener {

    public final ChooseMode host;
    /**
     * This is fixed for the listener's lifetime. Only 0 is matched, so any other value, negative
     * included, falls to the default branch.
     */
    public final int action;

    public ChooseModeListener(ChooseMode host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                host.startActivity(new Intent(host, ChooseAnswer.class));
                break;
            }
            default: {
                host.startActivity(new Intent(host, ChooseWriteAnswer.class));
                break;
            }
        }
    }
}
