/*
 * Handles PlayLeague's controls in the same way ClickHandler handles Unlimited's, with action
 * picking one job per button. Case 7 inflates the hint menu, gives its six buttons LeagueHintClick
 * instances that keep this listener as parent, and stores the dialog in quiz.dialog, which
 * LeagueHintClick dismisses. Kinds 5 and 6 call PlayLeague.showChoiceDialog, the same call
 * LeagueHintClick's kind 4 makes.
 */
package callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.R;

// kind: 0=Get Hints, 1-4=answer 0-3, 5-6=watch-an-ad-for-hints dialog, 7=hint menu, other=open music app
public final class ClickListener implements View.OnClickListener {

    public final PlayLeague host;
    public final int action;

    public ClickListener(PlayLeague host, int kind) {
        this.action = kind;
        this.host = host;
    }

    /**
     * The same table as FreePlayClickListener: kinds 1-4 map to answer slots 0-3, the way
     * PlayLeague.onAnswerSelected numbers them.
     */
    @Override
    public void onClick(View view) {
        PlayLeague quiz = this.host;
        switch (this.action) {
            case 0: {
                // quiz stays open under GetHints, so returning resumes the same question.
                quiz.startActivity(new Intent(quiz, GetHints.class));
                break;
            }
            case 1: {
                quiz.onAnswerSelected(0);
                break;
            }
            case 2: {
                quiz.onAnswerSelected(1);
                break;
            }
            case 3: {
                quiz.onAnswerSelected(2);
                break;
            }
            case 4: {
                quiz.onAnswerSelected(3);
                break;
            }
            case 5:
            case 6: {
                // Two kinds share this one dialog, so two buttons open it.
                PlayLeague.showChoiceDialog(quiz);
                break;
            }
            case 7: {
                // The builder and view are made fresh on each tap, so nothing is carried over from
                // an earlier menu.
                AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
                // Inflated with a null parent because the dialog, not an existing view, holds it.
                View menu = quiz.getLayoutInflater().inflate(2131558498, null);
                builder.setView(menu);

                // Each id must exist in the inflated layout, or the setOnClickListener calls below
                // throw NullPointerException.
                RelativeLayout btnModeArtists = menu.findViewById(R.id.btnModeArtists);
                RelativeLayout btnModeAlbums = menu.findViewById(R.id.btnModeAlbums);
                // The declared type must match the view, or the assignment throws
                // ClassCastException; here Party is the only LinearLayout.
                LinearLayout btnModeParty = menu.findViewById(R.id.btnModeParty);
                RelativeLayout btnModeGenres = menu.findViewById(R.id.btnModeGenres);
                RelativeLayout btnModeSpotify = menu.findViewById(R.id.btnModeSpotify);
                Button btnModeCancel = menu.findViewById(R.id.btnModeCancel);

                // The six menu buttons take LeagueHintClick kinds 0-5, Cancel being 5.
                btnModeGenres.setOnClickListener(new LeagueHintClick(this, 0));
                btnModeArtists.setOnClickListener(new LeagueHintClick(this, 1));
                btnModeAlbums.setOnClickListener(new LeagueHintClick(this, 2));
                btnModeSpotify.setOnClickListener(new LeagueHintClick(this, 3));
                btnModeParty.setOnClickListener(new LeagueHintClick(this, 4));
                btnModeCancel.setOnClickListener(new LeagueHintClick(this, 5));

                // Kept on the activity so the menu buttons can dismiss it later.
                quiz.dialog = builder.create();
                // A transparent window leaves only the inflated layout's own drawing visible.
                quiz.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Each opening replaces quiz.dialog, so LeagueHintClick always dismisses the
                // newest menu.
                quiz.dialog.show();
                break;
            }
            default: {
                try {
                    // Opens the device's default music app in its own task. Without one,
                    // startActivity throws and the tap does nothing.
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    quiz.startActivity(music);
                } catch (Exception e) {
                    // Only the trace is logged, and the tap gives the player no feedback.
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
