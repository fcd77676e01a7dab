package app.quiz.ui;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.util.HintSetter;
import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;

/**
 * The action code fixed at construction selects the click behaviour: 0 opens GetHints, 1 and 2
 * show a confirmation dialog, 3 spends hints directly, and 4 shows the confirm dialog. Any other
 * code only dismisses the parent's dialog.
 */
public final class QuizClickListener implements View.OnClickListener {
    public final int action;
    public final PlayLevelsClickListener parent;

    public QuizClickListener(PlayLevelsClickListener playLevelsClickListener, int action) {
        this.action = action;
        this.parent = playLevelsClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PlayLevelsClickListener listener = this.parent;
                listener.activity.startActivity(new Intent(listener.activity, GetHints.class));
                return;
            }
            case 1: {
                PlayLevelsClickListener listener = this.parent;
                PlayLevels playLevels = listener.activity;
                // Ask for confirmation only when enough hints are available
                if (playLevels.hints >= 2) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playLevels);
                    // Cases 1 and 2 build the same dialog. Only the hint threshold (2 or 5) and
                    // the code handed to GetHintsRewardHolder (7 or 8) differ, so each pair must
                    // change together.
                    alertBuilder.setIcon(2131755209);
                    alertBuilder.setTitle(2131951675);
                    alertBuilder.setMessage(listener.activity.getString(2131951771));
                    alertBuilder.setNegativeButton(2131951647, null);
                    alertBuilder.setPositiveButton(2131951711, new GetHintsRewardHolder(this, 7));
                    alertBuilder.show();
                } else {
                    PlayLevels.showInfoDialog(playLevels);
                }
                // This runs on both branches, so the menu closes whether the confirmation dialog
                // or the info dialog appears.
                listener.activity.dialogHolder.dismiss();
                return;
            }
            case 2: {
                PlayLevelsClickListener listener = this.parent;
                PlayLevels playLevels = listener.activity;
                // Ask for confirmation only when enough hints are available
                if (playLevels.hints >= 5) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playLevels);
                    alertBuilder.setIcon(2131755209);
                    alertBuilder.setTitle(2131951675);
                    alertBuilder.setMessage(listener.activity.getString(2131951771));
                    alertBuilder.setNegativeButton(2131951647, null);
                    alertBuilder.setPositiveButton(2131951711, new GetHintsRewardHolder(this, 8));
                    alertBuilder.show();
                } else {
                    PlayLevels.showInfoDialog(playLevels);
                }
                listener.activity.dialogHolder.dismiss();
                return;
            }
            case 3: {
                PlayLevelsClickListener listener = this.parent;
                PlayLevels playLevels = listener.activity;
                int hints = playLevels.hints;
                // This case asks for no confirmation. With 6 hints the balance drops to 2 and
                // hintsUsed rises by 4. Below 4 nothing is charged and the menu is left open.
                if (hints >= 4) {
                    playLevels.hints = hints - 4;
                    playLevels.hintsUsed += 4;
                    // The label is refreshed from the reduced balance before that balance is
                    // stored under "hints", so the screen and the stored value agree.
                    HintSetter.setHintText(new StringBuilder(), listener.activity.hints, "", listener.activity.hintsText);
                    listener.activity.prefs.edit().putInt("hints", listener.activity.hints).apply();
                    listener.activity.dialogHolder.dismiss();
                    Intent intent = new Intent(playLevels, OpenWikipedia.class);
                    // answerIndex must be valid for both teamUrls and teamNames, because the two
                    // lists are read as parallel.
                    intent.putExtra("link", (String) listener.activity.teamUrls.get(listener.activity.answerIndex));
                    intent.putExtra("title", (String) listener.activity.teamNames.get(listener.activity.answerIndex));
                    listener.activity.startActivity(intent);
                    return;
                }
                PlayLevels.showInfoDialog(playLevels);
                return;
            }
            case 4: {
                PlayLevelsClickListener listener = this.parent;
                PlayLevels.showConfirmDialog(listener.activity);
                listener.activity.dialogHolder.dismiss();
                return;
            }
            default:
                this.parent.activity.dialogHolder.dismiss();
                return;
        }
    }
}
