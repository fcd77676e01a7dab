/*
 * Click listener that opens the PlayLeague activity for one league, chosen by the action number
 * fixed at construction. On each click it builds a new Intent from the ChooseLeague activity, puts
 * the league name under the "League" extra and starts it from that same activity, so one listener
 * can serve repeated taps on its view.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;

public final class ChooseLeagueClick implements View.OnClickListener {

    /**
     * Picks the league in onClick: values 0 to 8 map to fixed names, and every other value,
     * including negatives, falls to the default league.
     */
    public final int action;
    public final ChooseLeague chooseLeague;

    /**
     * The activity is both the Intent's context and the caller of startActivity, so it must still
     * be running when the click arrives.
     */
    public ChooseLeagueClick(ChooseLeague league, int action) {
        this.action = action;
        this.chooseLeague = league;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after starting the activity, so a click launches exactly one
        // PlayLeague screen; for example, action 4 sends "NBA".
        switch(this.action) {
        case 0: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            // The league name is the only data the new screen gets, and it is read by the key
            // "League", so this key and the names must match what PlayLeague expects.
            intent.putExtra("League", "LNB Pro A");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 1: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "ABA League");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 2: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "ACB League");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 3: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "Basketball Bundesliga");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 4: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "NBA");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 5: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "British Basketball");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 6: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "Basketball Super League");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 7: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "Greek Basket League");
            this.chooseLeague.startActivity(intent);
            return;
        }
        case 8: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "Lega Basket Serie A");
            this.chooseLeague.startActivity(intent);
            return;
        }
        // Action 9 and any value outside 0 to 8 end here, so an unexpected action still opens a
        // league rather than doing nothing.
        default: {
            Intent intent = new Intent(this.chooseLeague, PlayLeague.class);
            intent.putExtra("League", "VTB United League");
            this.chooseLeague.startActivity(intent);
        }
        }
    }
}
