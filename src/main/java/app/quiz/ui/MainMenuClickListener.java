/*
 * Sends each main-menu button to its screen, with the kind given at construction choosing the
 * target as listed above the class. The listener holds no state beyond its host and kind. Every
 * tap builds a fresh Intent with no extras.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseMode;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseRecords;
import com.soldemex.basketball.club.trivia.logo.quiz.ChooseStatistics;
import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.MainActivity;
import com.soldemex.basketball.club.trivia.logo.quiz.RemoveAds;
import com.soldemex.basketball.club.trivia.logo.quiz.Settings;

// kind: 0=ChooseMode, 1=ChooseRecords, 2=ChooseStatistics, 3=Settings, 4=GetHints, other=RemoveAds
public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * The menu activity; it serves both as the Context of each Intent and as the activity that
     * starts it.
     */
    public final MainActivity host;
    /**
     * Fixed at construction.
     */
    public final int action;

    public MainMenuClickListener(MainActivity host, int kind) {
        this.action = kind;
        this.host = host;
    }

    /**
     * Starts the chosen screen on top of host, so Back returns to the menu.
     */
    @Override
    public void onClick(View v) {
        // Kinds above 4, and negative kinds, fall through to RemoveAds.
        switch (this.action) {
            case 0: {
                host.startActivity(new Intent(host, ChooseMode.class));
                break;
            }
            case 1: {
                host.startActivity(new Intent(host, ChooseRecords.class));
                break;
            }
            case 2: {
                host.startActivity(new Intent(host, ChooseStatistics.class));
                break;
            }
            case 3: {
                host.startActivity(new Intent(host, Settings.class));
                break;
            }
            case 4: {
                host.startActivity(new Intent(host, GetHints.class));
                break;
            }
            default: {
                host.startActivity(new Intent(host, RemoveAds.class));
                break;
            }
        }
    }
}
