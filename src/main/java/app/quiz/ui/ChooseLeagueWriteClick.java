/*
 * Click listener that opens the PlayLeagueWrite activity for one league, chosen by the action
 * number given at construction. It has the same layout as the plain league chooser, but each name
 * it sends under the "League" extra ends in " Write", and the Intent targets PlayLeagueWrite. A
 * new Intent is built on every click, so the listener can be reused.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLeagueWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;

public final class ChooseLeagueWriteClick implements View.OnClickListener {

    /**
     * Picks the league in onClick: values 0 to 8 map to fixed names, and any other value,
     * including negatives, goes to the default.
     */
    public final int action;
    public final ChooseLeagueWrite chooseLeagueWrite;

    /**
     * The ChooseLeagueWrite activity supplies the Intent's context and starts it, so it must still
     * be alive when the click arrives.
     */
    public ChooseLeagueWriteClick(ChooseLeagueWrite write, int action) {
        this.action = action;
        this.chooseLeagueWrite = write;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns after one startActivity call, so a click opens one screen; for
        // example, action 2 sends "ACB League Write".
        switch(this.action) {
        case 0: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            // The " Write" suffix sets these keys apart from the plain mode's names, so a receiver
            // that reads "League" can tell the two modes apart by the value alone.
            intent.putExtra("League", "LNB Pro A Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 1: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "ABA League Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 2: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "ACB League Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 3: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "Basketball Bundesliga Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 4: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "NBA Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 5: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "British Basketball Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 6: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "Basketball Super League Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 7: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "Greek Basket League Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        case 8: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "Lega Basket Serie A Write");
            this.chooseLeagueWrite.startActivity(intent);
            return;
        }
        // Action 9 and every value outside 0 to 8 open this league, so a wrong action number
        // silently picks it instead of failing.
        default: {
            Intent intent = new Intent(this.chooseLeagueWrite, PlayLeagueWrite.class);
            intent.putExtra("League", "VTB United League Write");
            this.chooseLeagueWrite.startActivity(intent);
        }
        }
    }
}
