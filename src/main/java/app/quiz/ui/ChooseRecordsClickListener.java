/*
 * Opens one of two records screens from the ChooseRecords activity when a button is clicked, with
 * the target chosen once by the constructor's int.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseRecords;
import com.soldemex.basketball.club.trivia.logo.quiz.RecordsChoose;
import com.soldemex.basketball.club.trivia.logo.quiz.RecordsWrite;

// kind: 0=RecordsChoose pressed, other=RecordsWrite pressed
public final class ChooseRecordsClickListener implements View.OnClickListener {

    public final ChooseRecords host;
    /**
     * This is set once in the constructor. 0 picks the first target and every other value, such as
     * 1 or -1, picks the second, so no value leaves a click unhandled.
     */
    public final int action;

    public ChooseRecordsClickListener(ChooseRecords host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                host.startActivity(new Intent(host, RecordsChoose.class));
                break;
            }
            default: {
                host.startActivity(new Intent(host, RecordsWrite.class));
                break;
            }
        }
    }
}
