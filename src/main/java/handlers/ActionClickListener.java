/*
 * Turns a tap into one action on a PlayTimeWrite screen, chosen by the kind fixed when the
 * listener is built; the tapped view is never read. Letter and slot kinds go to the activity's
 * static placeLetter and focusSlot with a number derived from the kind. The remaining kinds open
 * dialogs, the music app or the GetHints screen. The listener keeps no state beyond host and
 * action.
 */
package handlers;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.R;

/**
 * PlayTimeWrite's counterpart of PlayLeagueWriteMenuClick, with the same table. It covers
 * focusSlot 2 to 8 and placeLetter 8 to 21, which SlotClickListener leaves out, plus the
 * watch-an-ad-for-hints dialog (16 and 17), the hint menu (18), the music app (19) and GetHints
 * (20). Kind 25, or any unlisted kind, focuses slot 8.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * The activity acted on; case 18 also stores its hint dialog there.
     */
    public final PlayTimeWrite host;
    public final int action;

    /**
     * kind is not range-checked; anything the switch does not list falls to the default.
     */
    public ActionClickListener(PlayTimeWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        PlayTimeWrite quiz = this.host;
        switch (this.action) {
            case 0:
                PlayTimeWrite.placeLetter(quiz, 8);
                return;
            case 1:
                PlayTimeWrite.focusSlot(quiz, 2);
                return;
            // Kinds 2 to 11 place the letters of buttons 9 to 18.
            case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11:
                // Kind 2 gives button 9 and kind 11 gives button 18.
                PlayTimeWrite.placeLetter(quiz, this.action + 7);
                return;
            case 12:
                PlayTimeWrite.focusSlot(quiz, 3);
                return;
            // Kinds 13 to 15 place the letters of buttons 19 to 21.
            case 13: case 14: case 15:
                // Kind 13 gives button 19 and kind 15 gives button 21.
                PlayTimeWrite.placeLetter(quiz, this.action + 6);
                return;
            case 16:
            case 17:
                // Kinds 16 and 17 do exactly the same thing.
                PlayTimeWrite.showConfirmDialog(quiz);
                return;
            case 18: {
                AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
                View menu = quiz.getLayoutInflater().inflate(2131558500, null);
                builder.setView(menu);
                // The same menu layout as the levels write screen's; button i takes kind i.
                int[] buttons = {R.id.reveal_letter_button, R.id.back_button, R.id.reveal_hint_button,
                        R.id.swap_letters, R.id.reveal_max_letters_button,
                        R.id.delete_wrong_letters_button, R.id.solve_button, R.id.music_button};
                // The buttons array matches WriteBoard.HINT_MENU_IDS entry for entry, so each
                // button's kind is its index there too; each TimeHintClick gets this listener
                // rather than the activity.
                for (int kind = 0; kind < buttons.length; kind++) {
                    menu.findViewById(buttons[kind]).setOnClickListener(new TimeHintClick(this, kind));
                }
                // Kept on the activity so the menu buttons can dismiss it.
                quiz.dialog = builder.create();
                // The window is made transparent before show, so only the inflated layout is
                // drawn.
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
                quiz.startActivity(new Intent(quiz, GetHints.class));
                return;
            // Kinds 21 to 24 focus slots 4 to 7.
            case 21: case 22: case 23: case 24:
                // Kind 21 gives slot 4 and kind 24 gives slot 7.
                PlayTimeWrite.focusSlot(quiz, this.action - 17);
                return;
            default:
                PlayTimeWrite.focusSlot(quiz, 8);
        }
    }
}
