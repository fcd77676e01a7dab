/*
 * Maps one kind number, fixed at construction, to an action on PlayNoMistakesWrite: a static
 * selectSlot or fillSlot call, a dialog, or another activity. Kind 18 builds the hint menu and
 * stores it in the activity's dialog field, where NoMistakesHintClick later dismisses it.
 */
package ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.R;

/**
 * PlayNoMistakesWrite's counterpart of PlayLeagueWriteMenuClick, with the same table. It covers
 * selectSlot 2 to 8 and fillSlot 8 to 21, which LetterClickListener leaves out, plus the
 * watch-an-ad-for-hints dialog (16 and 17), the hint menu (18), the music app (19) and GetHints
 * (20). Kind 25, or any unlisted kind, selects slot 8.
 */
public final class SlotClickListener implements View.OnClickListener {

    public final PlayNoMistakesWrite host;
    public final int action;

    public SlotClickListener(PlayNoMistakesWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        PlayNoMistakesWrite quiz = this.host;
        switch (this.action) {
            case 0:
                // Kind 0 fills from button 8, which sits between LetterClickListener's button 7
                // and the range from 9 below.
                PlayNoMistakesWrite.fillSlot(quiz, 8);
                return;
            case 1:
                PlayNoMistakesWrite.selectSlot(quiz, 2);
                return;
            // Kinds 2 to 11 fill from buttons 9 to 18.
            case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11:
                PlayNoMistakesWrite.fillSlot(quiz, this.action + 7);
                return;
            case 12:
                PlayNoMistakesWrite.selectSlot(quiz, 3);
                return;
            // Kinds 13 to 15 fill from buttons 19 to 21.
            case 13: case 14: case 15:
                PlayNoMistakesWrite.fillSlot(quiz, this.action + 6);
                return;
            case 16:
            case 17:
                PlayNoMistakesWrite.showConfirmDialog(quiz);
                return;
            case 18: {
                AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
                // The menu layout is inflated with no parent; setView then hands it to the dialog.
                View menu = quiz.getLayoutInflater().inflate(2131558500, null);
                builder.setView(menu);
                // The same menu layout as the levels write screen's; button i takes kind i.
                int[] buttons = {R.id.reveal_letter_button, R.id.back_button, R.id.reveal_hint_button,
                        R.id.swap_letters, R.id.reveal_max_letters_button,
                        R.id.delete_wrong_letters_button, R.id.solve_button, R.id.music_button};
                // Each button's kind is its index in the array, so reordering the ids changes
                // which NoMistakesHintClick action a button runs; music_button, at index 7, gets
                // the default branch.
                for (int kind = 0; kind < buttons.length; kind++) {
                    // Passing this lets each NoMistakesHintClick reach the activity through
                    // parent.host.
                    menu.findViewById(buttons[kind]).setOnClickListener(new NoMistakesHintClick(this, kind));
                }
                // Kept on the activity so the menu buttons can dismiss it.
                quiz.dialog = builder.create();
                // The transparent window background replaces the dialog's own, so only the menu
                // layout is drawn.
                quiz.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                quiz.dialog.show();
                return;
            }
            case 19:
                try {
                    // The default music app, in its own task. Without one the tap does nothing.
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    quiz.startActivity(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 20:
                // GetHints opens on top of this screen, and the board is left as it is.
                quiz.startActivity(new Intent(quiz, GetHints.class));
                return;
            // Kinds 21 to 24 select slots 4 to 7.
            case 21: case 22: case 23: case 24:
                // Subtracting 17 maps kind 21 to slot 4 and kind 24 to slot 7.
                PlayNoMistakesWrite.selectSlot(quiz, this.action - 17);
                return;
            // Kind 25 and any other unlisted kind, negatives included, select slot 8, the last
            // slot of the range this class covers.
            default:
                PlayNoMistakesWrite.selectSlot(quiz, 8);
        }
    }
}
