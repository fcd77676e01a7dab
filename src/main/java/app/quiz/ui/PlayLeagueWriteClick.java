/*
 * Click listener that forwards a fixed slot number to PlayLeagueWrite's static selectSlot or
 * fillSlot, with the PlayLeagueWrite activity as the first argument. The action given at
 * construction picks both the call and the number. Together with PlayLeagueWriteMenuClick, it
 * covers selectSlot 1 to 30 and fillSlot 1 to 21, each number reached through exactly one action
 * of one of the two listeners.
 */
package app.quiz.ui;

import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;

public final class PlayLeagueWriteClick implements View.OnClickListener {

    /**
     * Chooses both which static method is called and the slot passed to it; the mapping lives only
     * in the switch below.
     */
    public final int action;
    public final PlayLeagueWrite playLeagueWrite;

    public PlayLeagueWriteClick(PlayLeagueWrite write, int action) {
        this.action = action;
        this.playLeagueWrite = write;
    }

    @Override
    public final void onClick(View view) {
        // For actions 0 to 19, selectSlot gets action + 9, so action 5 selects slot 14 and action
        // 19 selects slot 28.
        switch(this.action) {
        case 0:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 9);
            return;
        case 1:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 10);
            return;
        case 2:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 11);
            return;
        case 3:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 12);
            return;
        case 4:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 13);
            return;
        case 5:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 14);
            return;
        case 6:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 15);
            return;
        case 7:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 16);
            return;
        case 8:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 17);
            return;
        case 9:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 18);
            return;
        case 10:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 19);
            return;
        case 11:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 20);
            return;
        case 12:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 21);
            return;
        case 13:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 22);
            return;
        case 14:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 23);
            return;
        case 15:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 24);
            return;
        case 16:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 25);
            return;
        case 17:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 26);
            return;
        case 18:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 27);
            return;
        case 19:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 28);
            return;
        case 20:
            // Action 20 breaks the pattern with slot 1, while slots 2 to 8 come from
            // PlayLeagueWriteMenuClick. Renumbering here may mean renumbering there too.
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 1);
            return;
        case 21:
            // Actions 21 and 22 continue the run after 28 with slots 29 and 30.
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 29);
            return;
        case 22:
            PlayLeagueWrite.selectSlot(this.playLeagueWrite, 30);
            return;
        case 23:
            // From action 23 on, the call becomes fillSlot with action − 22, so action 26 fills
            // slot 4.
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 1);
            return;
        case 24:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 2);
            return;
        case 25:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 3);
            return;
        case 26:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 4);
            return;
        case 27:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 5);
            return;
        case 28:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 6);
            return;
        // Action 29 and every unknown action fill slot 7; fillSlot 8 onward is handled by
        // PlayLeagueWriteMenuClick.
        default:
            PlayLeagueWrite.fillSlot(this.playLeagueWrite, 7);
        }
    }
}
