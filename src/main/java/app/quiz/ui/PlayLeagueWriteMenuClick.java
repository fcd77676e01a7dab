/*
 * Click listener for the PlayLeagueWrite screen whose action number, fixed at construction, picks
 * one of several behaviours. Most actions forward a slot number to PlayLeagueWrite's static
 * fillSlot or selectSlot and continue the numbering begun in PlayLeagueWriteClick. Others show the
 * confirm dialog, build a custom choice dialog stored in the activity's dialogHolder, open the
 * device's music app, or start GetHints. All work goes through the PlayLeagueWrite activity held
 * here.
 */
package app.quiz.ui;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;

public final class PlayLeagueWriteMenuClick implements View.OnClickListener {

    /**
     * Fixed at construction; only the switch in onClick gives it meaning, so callers must pass the
     * exact number for the intended behaviour.
     */
    public final int action;
    public final PlayLeagueWrite playLeagueWrite;

    public PlayLeagueWriteMenuClick(PlayLeagueWrite write, int action) {
        this.action = action;
        this.playLeagueWrite = write;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
        case 0:
            // Fill slot 8 follows on from fill slots 1 to 7 in PlayLeagueWriteClick.
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 8);
            return;
        case 1:
            // Select slots 2 and 3 sit between the fill actions, at actions 1 and 12.
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 2);
            return;
        case 2:
            // Actions 2 to 11 fill slots action + 7, so action 5 fills slot 12 and action 11 fills
            // slot 18.
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 9);
            return;
        case 3:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 10);
            return;
        case 4:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 11);
            return;
        case 5:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 12);
            return;
        case 6:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 13);
            return;
        case 7:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 14);
            return;
        case 8:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 15);
            return;
        case 9:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 16);
            return;
        case 10:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 17);
            return;
        case 11:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 18);
            return;
        case 12:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 3);
            return;
        case 13:
            // Actions 13 to 15 fill slots action + 6, that is 19, 20 and 21, the last fill slot
            // across both listeners.
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 19);
            return;
        case 14:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 20);
            return;
        case 15:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 21);
            return;
        case 16:
            // Actions 16 and 17 do the same thing, so two different views can open the confirm
            // dialog.
            PlayLeagueWrite.showConfirmDialog(this.playLeagueWrite);
            return;
        case 17:
            PlayLeagueWrite.showConfirmDialog(this.playLeagueWrite);
            return;
        case 18:
            // Builds a new dialog on every click from an inflated layout, so no state carries over
            // from a dialog shown earlier.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.playLeagueWrite);
            View dialogView = this.playLeagueWrite.getLayoutInflater().inflate(2131558500, null);
            builder.setView(dialogView);
            RelativeLayout option1 = dialogView.findViewById(2131361842);
            RelativeLayout option2 = dialogView.findViewById(2131361855);
            RelativeLayout option3 = dialogView.findViewById(2131361848);
            RelativeLayout option4 = dialogView.findViewById(2131361852);
            RelativeLayout option5 = dialogView.findViewById(2131361857);
            // findViewById casts to the variable's type, so the sixth option must be a
            // LinearLayout and the others RelativeLayouts in this layout, or a ClassCastException
            // is thrown here.
            LinearLayout option6 = dialogView.findViewById(2131361859);
            // Each tappable view gets a ChoiceDialogClick with this listener and its own number, 0
            // to 7, so those handlers can reach the activity through it.
            dialogView.findViewById(2131361838).setOnClickListener(new ChoiceDialogClick(this, 0));
            dialogView.findViewById(2131361795).setOnClickListener(new ChoiceDialogClick(this, 1));
            option1.setOnClickListener(new ChoiceDialogClick(this, 2));
            option2.setOnClickListener(new ChoiceDialogClick(this, 3));
            option3.setOnClickListener(new ChoiceDialogClick(this, 4));
            option4.setOnClickListener(new ChoiceDialogClick(this, 5));
            option5.setOnClickListener(new ChoiceDialogClick(this, 6));
            option6.setOnClickListener(new ChoiceDialogClick(this, 7));
            // Storing the dialog on the activity lets code outside this method reach it after the
            // click returns, for example to close it.
            this.playLeagueWrite.dialogHolder = builder.create();
            // The window background is made transparent so only the inflated layout's own drawing
            // shows around its content.
            this.playLeagueWrite.dialogHolder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.playLeagueWrite.dialogHolder.show();
            return;
        case 19:
            try {
                // Asks the system for the main activity of its music app category;
                // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.playLeagueWrite.startActivity(musicIntent);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        case 20:
            this.playLeagueWrite.startActivity(new Intent(this.playLeagueWrite, GetHints.class));
            return;
        case 21:
            // Actions 21 to 24 select slots action − 17, that is 4 to 7.
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 4);
            return;
        case 22:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 5);
            return;
        case 23:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 6);
            return;
        case 24:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 7);
            return;
        // Action 25 and any unknown action select slot 8, which completes select slots 1 to 30
        // across both listeners.
        default:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 8);
        }
    }
}
