/*
 * Turns a tap on one of PlayNoMistakesWrite's answer slots or letter buttons into a call to the
 * activity's static selectSlot or fillSlot. The slot or button number is worked out from the kind
 * fixed at construction, and the listener keeps no state beyond the host and that kind.
 */
package ui;

import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;

/**
 * PlayNoMistakesWrite's counterpart of PlayLeagueWriteClick, with the same table: kinds 0 to 19
 * select slots 9 to 28, 20 selects slot 1, 21 and 22 select 29 and 30, 23 to 28 fill from letter
 * buttons 1 to 6 and any other kind fills from button 7. SlotClickListener covers the other slots
 * and buttons, so the two tables must stay consistent.
 */
public final class LetterClickListener implements View.OnClickListener {

    public final PlayNoMistakesWrite host;
    public final int action;

    public LetterClickListener(PlayNoMistakesWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
                // Adding 9 maps kind 0 to slot 9 and kind 19 to slot 28.
                PlayNoMistakesWrite.selectSlot(this.host, this.action + 9);
                return;
            case 20:
                PlayNoMistakesWrite.selectSlot(this.host, 1);
                return;
            case 21:
                PlayNoMistakesWrite.selectSlot(this.host, 29);
                return;
            case 22:
                PlayNoMistakesWrite.selectSlot(this.host, 30);
                return;
            case 23: case 24: case 25: case 26: case 27: case 28:
                // Subtracting 22 maps kind 23 to button 1 and kind 28 to button 6.
                PlayNoMistakesWrite.fillSlot(this.host, this.action - 22);
                return;
            // Kind 29 and any other unlisted value, negatives included, land here.
            default:
                PlayNoMistakesWrite.fillSlot(this.host, 7);
        }
    }
}
