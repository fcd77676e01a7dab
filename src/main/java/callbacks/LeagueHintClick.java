/*
 * Each instance is a click listener for one menu button and, for kinds 1 and 2, also the positive
 * listener of the confirm dialog it opens. The same action number therefore selects the hint in
 * both onClick methods. spend() does no check of its own; hintsLeft is compared with the cost in
 * confirm() and in case 3, before any charge. All the state it uses is reached through
 * parent.host: hintsLeft, hintsUsed, hintView, prefs and dialog.
 */
package callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;

/**
 * The buttons of PlayLeague's hint menu (ClickListener kind 7), and the confirm dialog the two
 * asking hints open. Kinds: 0 opens GetHints, 1 removes two wrong answers for 2 hints, 2 answers
 * the question for 5 hints, 3 opens the club's Wikipedia page for 4 hints, 4 shows the
 * watch-an-ad-for-hints dialog, any other kind only closes the menu. Too few hints shows
 * PlayLeague's notice dialog instead and charges nothing.
 */
public final class LeagueHintClick implements View.OnClickListener, DialogInterface.OnClickListener {

    public final ClickListener parent;
    public final int action;

    public LeagueHintClick(ClickListener parent, int kind) {
        this.action = kind;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlayLeague quiz = this.parent.host;
        switch (this.action) {
            case 0: {
                // The menu stays open behind GetHints.
                quiz.startActivity(new Intent(quiz, GetHints.class));
                return;
            }
            case 1: {
                // Opens the confirm dialog, or the notice when hints are short, then closes the
                // menu either way.
                confirm(quiz, 2);
                quiz.dialog.dismiss();
                return;
            }
            case 2: {
                confirm(quiz, 5);
                quiz.dialog.dismiss();
                return;
            }
            case 3: {
                // No confirmation for this one. Below 4 hints the menu is left open.
                if (quiz.hintsLeft >= 4) {
                    // Starting from 6 hints this leaves 2, and hintsUsed grows by 4.
                    spend(quiz, 4);
                    quiz.dialog.dismiss();
                    Intent intent = new Intent(quiz, OpenWikipedia.class);
                    // wikiUrls and teamNames are read at the same questionIndex, so the two lists
                    // must stay aligned.
                    intent.putExtra("link", (String) quiz.wikiUrls.get(quiz.questionIndex));
                    intent.putExtra("title", (String) quiz.teamNames.get(quiz.questionIndex));
                    quiz.startActivity(intent);
                } else {
                    PlayLeague.showNoticeDialog(quiz);
                }
                return;
            }
            case 4: {
                // The menu closes once the ad dialog is open, as in the confirm cases.
                PlayLeague.showChoiceDialog(quiz);
                quiz.dialog.dismiss();
                return;
            }
            default: {
                quiz.dialog.dismiss();
            }
        }
    }

    /** The confirm dialog's positive button: the hint of kind 1 or 2 is charged and applied. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayLeague quiz = this.parent.host;
        switch (this.action) {
            case 1: {
                // The charge is made as soon as the positive button is pressed, before any answers
                // are hidden.
                spend(quiz, 2);
                // The slots of the first two wrong names; onAnswerSelected shows all four again.
                Button[] options = {quiz.optionButtonA, quiz.optionButtonB, quiz.optionButtonC, quiz.optionButtonD};
                // decoyOptionOne and decoyOptionTwo must be indexes from 0 to 3 into options,
                // which is ordered A, B, C, D.
                options[quiz.decoyOptionOne].setVisibility(View.INVISIBLE);
                options[quiz.decoyOptionTwo].setVisibility(View.INVISIBLE);
                return;
            }
            // Every kind other than 1 lands here, and only kind 2 opens this dialog, so this
            // branch is the 5-hint answer.
            default: {
                spend(quiz, 5);
                // The correct option goes through the normal answer path, as if the player had
                // tapped it.
                quiz.onAnswerSelected(quiz.correctOption);
            }
        }
    }

    /** Asks before spending cost hints, or shows the notice dialog when there are too few. */
    private void confirm(PlayLeague quiz, int cost) {
        // An equal count is enough, so 2 hints pay the 2-hint cost and leave 0.
        if (quiz.hintsLeft >= cost) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
            builder.setIcon(2131755209);
            builder.setTitle(2131951675);
            builder.setMessage(quiz.getString(2131951771));
            // The negative button has no listener, so it only closes the dialog, while the
            // positive button calls this object's DialogInterface onClick.
            builder.setNegativeButton(2131951647, null);
            builder.setPositiveButton(2131951711, this);
            builder.show();
        } else {
            PlayLeague.showNoticeDialog(quiz);
        }
    }

    /** Moves cost hints from the balance to hintsUsed, shows and stores the new balance. */
    private static void spend(PlayLeague quiz, int cost) {
        // There is no lower bound here, so callers check hintsLeft before calling.
        quiz.hintsLeft -= cost;
        quiz.hintsUsed += cost;
        // The count is turned into text first, because setText(int) would look the number up as a
        // string resource.
        quiz.hintView.setText("" + quiz.hintsLeft);
        // Only the "hints" key is written here, while hintsUsed changes in memory.
        quiz.prefs.edit().putInt("hints", quiz.hintsLeft).apply();
    }
}
