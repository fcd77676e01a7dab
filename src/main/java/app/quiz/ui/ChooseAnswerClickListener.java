/*
 * Sends a tap on one of the mode-chooser screen's buttons to the next screen, with the kind given
 * at construction picking the target as listed above the class. Each tap builds a fresh Intent,
 * and the listener shares nothing but its host activity.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseAnswer;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountry;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLevel;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakes;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTime;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTrueFalse;
import com.soldemex.basketball.club.trivia.logo.quiz.Unlimited;

// kind: 0=ChooseLeague, 1=ChooseLevel, 2=PlayCountry, 3=PlayTime, 4=PlayNoMistakes, 5=FreePlay, 6=PlayTrueFalse, other=Unlimited
public final class ChooseAnswerClickListener implements View.OnClickListener {

    /**
     * The chooser activity; it serves both as the Context for every Intent and as the activity
     * that starts it.
     */
    public final ChooseAnswer host;
    /**
     * Fixed at construction; values outside 0 to 6 all take the default branch.
     */
    public final int action;

    public ChooseAnswerClickListener(ChooseAnswer host, int kind) {
        this.action = kind;
        this.host = host;
    }

    /**
     * Kind 0 opens the league chooser with no extras. Kind 1 opens the level chooser, ChooseLevel.
     * Kinds 2-6 and the default pass the "league" label that the game hands on to
     * Result. host is never finished, so Back returns here.
     */
    @Override
    public void onClick(View v) {
        // Stays null for kinds 0 and 1, which start their screens without extras.
        Intent intent = null;
        switch (this.action) {
            case 0: {
                host.startActivity(new Intent(host, ChooseLeague.class));
                break;
            }
            case 1: {
                host.startActivity(new Intent(host, ChooseLevel.class));
                break;
            }
            case 2: {
                intent = new Intent(host, PlayCountry.class);
                // The "league" extra is the only data handed to the game screen; each mode passes
                // its own label.
                intent.putExtra("league", "Play Country");
                host.startActivity(intent);
                break;
            }
            case 3: {
                intent = new Intent(host, PlayTime.class);
                intent.putExtra("league", "Play Time");
                host.startActivity(intent);
                break;
            }
            case 4: {
                intent = new Intent(host, PlayNoMistakes.class);
                intent.putExtra("league", "Play No Mistakes");
                host.startActivity(intent);
                break;
            }
            case 5: {
                intent = new Intent(host, FreePlay.class);
                intent.putExtra("league", "Free Play");
                host.startActivity(intent);
                break;
            }
            case 6: {
                intent = new Intent(host, PlayTrueFalse.class);
                intent.putExtra("league", "True / False");
                host.startActivity(intent);
                break;
            }
            // Any kind above 6, and any negative kind, lands here and starts Unlimited.
            default: {
                intent = new Intent(host, Unlimited.class);
                intent.putExtra("league", "Unlimited");
                host.startActivity(intent);
                break;
            }
        }
    }
}
