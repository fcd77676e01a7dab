/*
 * Serves PlayTime both as a view-click listener and as a confirm-dialog listener, with one
 * instance per kind. View clicks answer, open Get Hints or the music app, or build the hint menu,
 * whose six buttons get fresh instances of kinds 9 to 14. Kinds 10 and 11 first open a confirm
 * dialog with the same instance as its OK listener. The hints are then spent in
 * onClick(DialogInterface) when OK is pressed. The host's hintMenu holds the menu dialog so any of
 * its buttons can dismiss it.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTime;
import com.soldemex.basketball.club.trivia.logo.quiz.R;

// kind: 0=Get Hints, 1-4=answer 0-3, 5-6=watch-an-ad-for-hints dialog, 7=hint menu, 8=open music app;
// the hint menu's buttons (as FreePlayQuizClickListener 0-5): 9=Get Hints, 10=remove two wrong
// answers (2 hints), 11=the answer (5 hints), 12=Wikipedia (4 hints), 13=watch-an-ad dialog, other=close
public final class PlayTimeClick implements View.OnClickListener, DialogInterface.OnClickListener {

    public final PlayTime host;
    public final int action;

    public PlayTimeClick(PlayTime host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        PlayTime quiz = this.host;
        switch (this.action) {
            case 0:
            case 9: {
                quiz.startActivity(new Intent(quiz, GetHints.class));
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4: {
                // Kinds 1 to 4 become slots 0 to 3; kind 4 picks slot 3.
                quiz.onAnswerSelected(this.action - 1);
                break;
            }
            case 5:
            case 6: {
                PlayTime.showConfirmDialog(quiz);
                break;
            }
            case 7: {
                View menu = quiz.getLayoutInflater().inflate(R.layout.hints_dialog, null);
                int[] buttons = {R.id.btnModeGenres, R.id.btnModeArtists, R.id.btnModeAlbums,
                        R.id.btnModeSpotify, R.id.btnModeParty, R.id.btnModeCancel};
                for (int i = 0; i < buttons.length; i++) {
                    // Kinds follow array order, so btnModeCancel, the sixth button, gets 14 and
                    // reaches the default, which only closes the menu.
                    menu.findViewById(buttons[i]).setOnClickListener(new PlayTimeClick(quiz, 9 + i));
                }
                quiz.hintMenu = new AlertDialog.Builder(quiz).setView(menu).create();
                // A transparent window background shows only the inflated layout.
                quiz.hintMenu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                quiz.hintMenu.show();
                break;
            }
            case 8: {
                try {
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    // NEW_TASK opens the music app in its own task. The catch stops a device with
                    // no such app from crashing the quiz.
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    quiz.startActivity(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                confirm(quiz, 2);
                // The menu is dismissed straight away; a confirm dialog, if shown, remains open.
                quiz.hintMenu.dismiss();
                break;
            }
            case 11: {
                confirm(quiz, 5);
                quiz.hintMenu.dismiss();
                break;
            }
            case 12: {
                // Wikipedia has no confirm step and takes its 4 hints at once.
                if (quiz.hintsLeft >= 4) {
                    spend(quiz, 4);
                    quiz.hintMenu.dismiss();
                    Intent intent = new Intent(quiz, OpenWikipedia.class);
                    // urls and teamNames share questionIndex, so they must hold the same question
                    // at each position.
                    intent.putExtra("link", quiz.urls.get(quiz.questionIndex));
                    intent.putExtra("title", quiz.teamNames.get(quiz.questionIndex));
                    quiz.startActivity(intent);
                } else {
                    PlayTime.showInfoDialog(quiz);
                }
                break;
            }
            case 13: {
                PlayTime.showConfirmDialog(quiz);
                quiz.hintMenu.dismiss();
                break;
            }
            default: {
                quiz.hintMenu.dismiss();
            }
        }
    }

    /** The confirm dialog's positive button: kind 10 hides two wrong answers, 11 answers. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayTime quiz = this.host;
        if (this.action == 10) {
            spend(quiz, 2);
            // One wrong answer stays, at random; nextQuestion shows all four again.
            int kept = (quiz.correctSlot + 1 + quiz.random.nextInt(3)) % 4;
            for (int slot = 0; slot < 4; slot++) {
                if (slot != quiz.correctSlot && slot != kept) {
                    quiz.answerButtons()[slot].setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Only kinds 10 and 11 open this dialog, so this branch is kind 11. The hints are
            // spent before the answer is handed on.
            spend(quiz, 5);
            quiz.onAnswerSelected(quiz.correctSlot);
        }
    }

    /** Asks before spending cost hints, or shows the notice dialog when there are too few. */
    private void confirm(PlayTime quiz, int cost) {
        if (quiz.hintsLeft >= cost) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
            builder.setIcon(2131755209);
            builder.setTitle(R.string.info);
            builder.setMessage(R.string.use_hints_question);
            builder.setNegativeButton(R.string.cancel, null);
            // this as the OK listener routes the press back here with the same kind; Cancel has no
            // listener and just closes.
            builder.setPositiveButton(R.string.ok, this);
            builder.show();
        } else {
            PlayTime.showInfoDialog(quiz);
        }
    }

    /** Moves cost hints from the balance to hintsUsed, shows and stores the new balance. */
    private static void spend(PlayTime quiz, int cost) {
        // No balance check is made here; each caller checks that hintsLeft covers cost first.
        quiz.hintsLeft -= cost;
        quiz.hintsUsed += cost;
        quiz.hintsView.setText("" + quiz.hintsLeft);
        quiz.prefs.edit().putInt("hints", quiz.hintsLeft).apply();
    }
}
