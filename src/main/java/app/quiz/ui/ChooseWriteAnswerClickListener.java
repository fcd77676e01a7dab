/*
 * Routes clicks on the ChooseWriteAnswer activity's buttons to one of seven activities, chosen by
 * the int given when the listener is built. Each instance keeps its host and kind for life and
 * makes one startActivity call per click. Nothing here finishes the host, so it stays under the
 * new activity.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLeagueWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLevelWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseWriteAnswer;
import com.soldemex.basketball.club.trivia.logo.quiz.FreePlayWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountryWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.UnlimitedWrite;

// kind: 0=ChooseLeagueWrite, 1=ChooseLevelWrite, 2=PlayCountryWrite, 3=PlayTimeWrite, 4=PlayNoMistakesWrite, 5=FreePlayWrite, other=UnlimitedWrite
public final class ChooseWriteAnswerClickListener implements View.OnClickListener {

    public final ChooseWriteAnswer host;
    public final int action;

    public ChooseWriteAnswerClickListener(ChooseWriteAnswer host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onClick(View v) {
        // Only kinds 2 and above use this variable, because they need an Intent object to attach
        // an extra before starting. Kinds 0 and 1 build their Intent inline with no extras.
        Intent intent = null;
        switch (this.action) {
            case 0: {
                host.startActivity(new Intent(host, ChooseLeagueWrite.class));
                break;
            }
            case 1: {
                host.startActivity(new Intent(host, ChooseLevelWrite.class));
                break;
            }
            case 2: {
                // Kinds 2 to 6 each pass a fixed label under the key "league", the same key that
                // PlayLeagueWrite and PlayLevels use for the league extra they send to Result.
                intent = new Intent(host, PlayCountryWrite.class);
                intent.putExtra("league", "Play Country");
                host.startActivity(intent);
                break;
            }
            case 3: {
                intent = new Intent(host, PlayTimeWrite.class);
                intent.putExtra("league", "Play Time");
                host.startActivity(intent);
                break;
            }
            case 4: {
                intent = new Intent(host, PlayNoMistakesWrite.class);
                intent.putExtra("league", "Play No Mistakes");
                host.startActivity(intent);
                break;
            }
            case 5: {
                intent = new Intent(host, FreePlayWrite.class);
                intent.putExtra("league", "Free Play");
                host.startActivity(intent);
                break;
            }
            // Any kind above 5 or below 0 lands here and opens UnlimitedWrite with the label
            // "Unlimited".
            default: {
                intent = new Intent(host, UnlimitedWrite.class);
                intent.putExtra("league", "Unlimited");
                host.startActivity(intent);
                break;
            }
        }
    }
}
