/*
 * One listener class serves every button of the write-the-name boards. The kind chooses between
 * giving a box's letter back, placing a letter tile, opening screens, and building the hint menu.
 * The hint menu's own buttons get new instances of this class with kinds from 60. Range tests on
 * the kind run before the switch, so kinds 0 to 50 never reach it.
 */
package app.quiz.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.basketball.club.trivia.logo.quiz.FreePlayWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.R;
import com.soldemex.basketball.club.trivia.logo.quiz.WriteBoard;

// kind: 0-29=answer box 1-30 (gives its letter back), 30-50=letter tile 1-21, 51=Get Hints,
// 52=watch-an-ad-for-hints dialog, 53=hint menu, 54=open music app; the hint menu's buttons, 60 +
// HintButtonListener's table: 60=Get Hints, 61=close, 62-66=paid hints (useHint), other=watch-an-ad dialog
// (FreePlayWrite's and PlayCountryWrite's buttons)
public final class FreePlayWriteClick implements View.OnClickListener {

    public final FreePlayWrite host;
    public final int action;

    public FreePlayWriteClick(FreePlayWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FreePlayWrite quiz = this.host;
        // Kind 0 clears box 1; for example, kind 12 clears box 13.
        if (this.action < 30) {
            quiz.clearBox(this.action + 1);
            return;
        }
        if (this.action < 51) {
            // The tile number is kind - 29: kind 30 places tile 1 and kind 50 places tile 21.
            quiz.placeLetter(this.action - 29);
            return;
        }
        switch (this.action) {
            case 51:
            case 60: {
                quiz.startActivity(new Intent(quiz, GetHints.class));
                break;
            }
            case 52: {
                FreePlayWrite.showConfirmDialog(quiz);
                break;
            }
            case 53: {
                View menu = quiz.getLayoutInflater().inflate(R.layout.hints_dialog_write, null);
                // Menu button i gets kind 60 + i, so the order of HINT_MENU_IDS fixes which action
                // each button runs.
                for (int i = 0; i < WriteBoard.HINT_MENU_IDS.length; i++) {
                    menu.findViewById(WriteBoard.HINT_MENU_IDS[i]).setOnClickListener(new FreePlayWriteClick(quiz, 60 + i));
                }
                // A new dialog is built on each open and replaces hintMenu. Kind 61 and the
                // default therefore dismiss the menu most recently shown.
                quiz.hintMenu = new AlertDialog.Builder(quiz).setView(menu).create();
                quiz.hintMenu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                quiz.hintMenu.show();
                break;
            }
            case 54: {
                WriteBoard.openMusic(quiz);
                break;
            }
            case 61: {
                quiz.hintMenu.dismiss();
                break;
            }
            case 62:
            case 63:
            case 64:
            case 65:
            case 66: {
                // useHint receives 2 to 6, the HintButtonListener numbering; this class checks no
                // balance itself.
                quiz.useHint(this.action - 60);
                break;
            }
            default: {
                FreePlayWrite.showConfirmDialog(quiz);
                quiz.hintMenu.dismiss();
            }
        }
    }
}
