/*
 * Handles PlayTrueFalse's view clicks and its answer-confirm dialog by a kind fixed per instance.
 * View clicks reach the two answer buttons, Get Hints, the ad dialog and the music app. The hint
 * menu reuses the four-answer layout, giving its buttons kinds 9 to 14 but hiding the
 * remove-two-answers button. Only kind 11 opens the confirm dialog, so onClick(DialogInterface)
 * always spends 5 hints and answers.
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
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTrueFalse;
import com.soldemex.basketball.club.trivia.logo.quiz.R;

// kind: 0=Get Hints, 1=true, 2=false, 5-6=watch-an-ad-for-hints dialog, 7=hint menu, 8=open music app;
// the hint menu's buttons (as FreePlayQuizClickListener 0-5, without removing answers): 9=Get Hints,
// 11=the answer (5 hints), 12=Wikipedia (4 hints), 13=watch-an-ad dialog, other=close
public final class PlayTrueFalseClick implements View.OnClickListener, DialogInterface.OnClickListener {

    public final PlayTrueFalse host;
    public final int action;

    public PlayTrueFalseClick(PlayTrueFalse host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        PlayTrueFalse quiz = this.host;
        switch (this.action) {
            case 0:
            case 9: {
                quiz.startActivity(new Intent(quiz, GetHints.class));
                break;
            }
            case 1:
            case 2: {
                // Kind 1 sends 0 and kind 2 sends 1, and the confirm path below treats 0 as the
                // answer when shownIsTrue is set.
                quiz.onAnswerSelected(this.action - 1);
                break;
            }
            case 5:
            case 6: {
                PlayTrueFalse.showConfirmDialog(quiz);
                break;
            }
            case 7: {
                View menu = quiz.getLayoutInflater().inflate(R.layout.hints_dialog, null);
                int[] buttons = {R.id.btnModeGenres, R.id.btnModeArtists, R.id.btnModeAlbums,
                        R.id.btnModeSpotify, R.id.btnModeParty, R.id.btnModeCancel};
                for (int i = 0; i < buttons.length; i++) {
                    // Kinds follow array order, so btnModeCancel gets 14 and reaches the default,
                    // which closes the menu.
                    menu.findViewById(buttons[i]).setOnClickListener(new PlayTrueFalseClick(quiz, 9 + i));
                }
                // Two answers leave no two wrong ones to remove.
                menu.findViewById(R.id.btnModeArtists).setVisibility(View.GONE);
                // The hidden button's kind, 10, has no case here, so even if shown it would only
                // close the menu.
                quiz.hintMenu = new AlertDialog.Builder(quiz).setView(menu).create();
                // A transparent window background shows just the inflated layout.
                quiz.hintMenu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                quiz.hintMenu.show();
                break;
            }
            case 8: {
                try {
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    // NEW_TASK runs the music app in its own task. The catch keeps a device with
                    // no matching app from crashing the quiz.
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    quiz.startActivity(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 11: {
                confirm(quiz, 5);
                // The menu closes at once; the confirm dialog, if shown, stays open.
                quiz.hintMenu.dismiss();
                break;
            }
            case 12: {
                // Wikipedia takes its 4 hints right away, with no confirm step.
                if (quiz.hints >= 4) {
                    spend(quiz, 4);
                    quiz.hintMenu.dismiss();
                    Intent intent = new Intent(quiz, OpenWikipedia.class);
                    // urls and teamNames share questionIndex, so they must line up per question.
                    intent.putExtra("link", quiz.urls.get(quiz.questionIndex));
                    intent.putExtra("title", quiz.teamNames.get(quiz.questionIndex));
                    quiz.startActivity(intent);
                } else {
                    PlayTrueFalse.showInfoDialog(quiz);
                }
                break;
            }
            case 13: {
                PlayTrueFalse.showConfirmDialog(quiz);
                quiz.hintMenu.dismiss();
                break;
            }
            default: {
                quiz.hintMenu.dismiss();
            }
        }
    }

    /** The confirm dialog's positive button: kind 11 answers the question. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        spend(this.host, 5);
        // After 5 hints are taken, the answer is chosen to match the shown statement: 0 when
        // shownIsTrue is set, 1 otherwise.
        this.host.onAnswerSelected(this.host.shownIsTrue ? 0 : 1);
    }

    /** Asks before spending cost hints, or shows the notice dialog when there are too few. */
    private void confirm(PlayTrueFalse quiz, int cost) {
        if (quiz.hints >= cost) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
            builder.setIcon(2131755209);
            builder.setTitle(R.string.info);
            builder.setMessage(R.string.use_hints_question);
            builder.setNegativeButton(R.string.cancel, null);
            // this as the OK listener brings the press back here; Cancel only closes.
            builder.setPositiveButton(R.string.ok, this);
            builder.show();
        } else {
            PlayTrueFalse.showInfoDialog(quiz);
        }
    }

    /** Moves cost hints from the balance to hintsUsed, shows and stores the new balance. */
    private static void spend(PlayTrueFalse quiz, int cost) {
        // No check here, because both callers check first that hints cover cost.
        quiz.hints -= cost;
        quiz.hintsUsed += cost;
        quiz.hintsText.setText("" + quiz.hints);
        quiz.prefs.edit().putInt("hints", quiz.hints).apply();
    }
}
