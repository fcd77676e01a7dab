/*
 * Serves the clickable views of the FreePlay quiz screen: a single class, built with a kind
 * number, sends each click to the hint screen, the host's answer handling, a quit dialog, a pop-up
 * menu or a music player. Answer buttons call onAnswerSelected on the host with a zero-based
 * choice index, so scoring stays inside FreePlay. The menu case builds its own dialog, wires each
 * of its six views to a FreePlayQuizClickListener that holds this listener, and keeps the dialog
 * in the host's dialogHolder field.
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

import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;
import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.R;

// kind: 0=Get Hints, 1-4=answer 0-3, 5-6=confirm dialog, 7=menu dialog, other=open music app
public final class FreePlayClickListener implements View.OnClickListener {

    public final FreePlay host;
    public final int action;

    public FreePlayClickListener(FreePlay host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onClick(View view) {
        FreePlay quiz = this.host;
        switch (this.action) {
            case 0: {
                quiz.startActivity(new Intent(this.host, GetHints.class));
                break;
            }
            // Kinds are offset by one from the answer index: kind 1 sends choice 0, and kind 4
            // sends choice 3.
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
            case 5: {
                FreePlay.showQuitDialog(host);
                break;
            }
            case 6: {
                FreePlay.showQuitDialog(host);
                break;
            }
            case 7: {
                // A fresh dialog is built on each click. Assigning it to dialogHolder replaces any
                // earlier reference the host held.
                AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
                View menu = quiz.getLayoutInflater().inflate(2131558498, null);
                builder.setView(menu);

                RelativeLayout btnModeArtists = menu.findViewById(R.id.btnModeArtists);
                RelativeLayout btnModeAlbums = menu.findViewById(R.id.btnModeAlbums);
                LinearLayout btnModeParty = menu.findViewById(R.id.btnModeParty);
                RelativeLayout btnModeGenres = menu.findViewById(R.id.btnModeGenres);
                RelativeLayout btnModeSpotify = menu.findViewById(R.id.btnModeSpotify);
                Button btnModeCancel = menu.findViewById(R.id.btnModeCancel);

                // Each menu listener receives this listener rather than the activity. The indexes
                // 0 to 5 follow the order of these six calls, not the order of the lookups above.
                btnModeGenres.setOnClickListener(new FreePlayQuizClickListener(this, 0));
                btnModeArtists.setOnClickListener(new FreePlayQuizClickListener(this, 1));
                btnModeAlbums.setOnClickListener(new FreePlayQuizClickListener(this, 2));
                btnModeSpotify.setOnClickListener(new FreePlayQuizClickListener(this, 3));
                btnModeParty.setOnClickListener(new FreePlayQuizClickListener(this, 4));
                btnModeCancel.setOnClickListener(new FreePlayQuizClickListener(this, 5));

                quiz.dialogHolder = builder.create();
                // A transparent window background lets only the inflated layout's own drawing
                // show, instead of the default dialog frame. This must come after create, because
                // the Window belongs to the built dialog.
                quiz.dialogHolder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                quiz.dialogHolder.show();
                break;

            }
            default: {
                try {
                    // The selector intent asks the system for an app in the music category, and
                    // the new-task flag opens that app in its own task. If nothing can handle it,
                    // startActivity throws and the catch only prints the trace, so the click has
                    // no visible effect.
                    Intent myIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    quiz.startActivity(myIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
