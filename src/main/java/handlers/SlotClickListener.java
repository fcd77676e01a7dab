/*
 * Turns one click on PlayTimeWrite's board into either focusing an answer slot or placing a
 * letter, with the kind fixed when the listener is built.
 */
package handlers;

import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;

/**
 * PlayTimeWrite's counterpart of PlayLeagueWriteClick, with the same table: kinds 0 to 19 focus
 * slots 9 to 28, 20 focuses slot 1, 21 and 22 focus 29 and 30, 23 to 28 place the letters of
 * choice buttons 1 to 6 and any other kind places button 7. ActionClickListener covers the other
 * slots and buttons, so the two tables must stay consistent.
 */
public final class SlotClickListener implements View.OnClickListener {

    /**
     * The screen passed to the static focusSlot and placeLetter.
     */
    public final PlayTimeWrite host;
    public final int action;

    public SlotClickListener(PlayTimeWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
                // Kinds 0 to 19 map linearly: kind 0 focuses slot 9 and kind 19 slot 28.
                PlayTimeWrite.focusSlot(this.host, this.action + 9);
                return;
            case 20:
                PlayTimeWrite.focusSlot(this.host, 1);
                return;
            case 21:
                PlayTimeWrite.focusSlot(this.host, 29);
                return;
            case 22:
                PlayTimeWrite.focusSlot(this.host, 30);
                return;
            case 23: case 24: case 25: case 26: case 27: case 28:
                // Subtracting 22 turns kinds 23 to 28 into button numbers 1 to 6; kind 25 places
                // button 3.
                PlayTimeWrite.placeLetter(this.host, this.action - 22);
                return;
            default:
                // Any unlisted kind, negative ones included, places button 7.
                PlayTimeWrite.placeLetter(this.host, 7);
        }
    }
}
