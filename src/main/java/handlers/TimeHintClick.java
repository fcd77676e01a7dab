/*
 * Handles one button of PlayTimeWrite's hint menu. Free kinds navigate, close or open the ad
 * dialog; paid kinds first check hintCount, charge it through spend, then change the board with
 * the screen's focusSlot, placeLetter, advanceSlot and letter-button visibility. The board state
 * used is shared with the screen: currentSlot, answerPositions (the button numbers that spell the
 * name, in order), slotPositions and the letter buttons. The charge is saved to preferences before
 * the hint acts on the board.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTimeWrite;

/**
 * The buttons of PlayTimeWrite's hint menu (ActionClickListener kind 18), with
 * HintButtonListener's table: 0 opens GetHints, 1 closes the menu, 2 places the first letter for
 * 1 hint, 3 the first three letters for 3 hints, 4 hides the letter buttons the name does not use
 * for 4 hints, 5 writes the whole name for 5 hints, 6 opens the club's Wikipedia page for 4 hints,
 * any other kind shows the watch-an-ad-for-hints dialog. A paid kind with too few hints shows the
 * notice dialog, charges nothing and leaves the menu open.
 */
public final class TimeHintClick implements View.OnClickListener {

    /**
     * The listener that opened the menu; its host is the screen every case acts on.
     */
    public final ActionClickListener parent;
    public final int action;

    public TimeHintClick(ActionClickListener parent, int kind) {
        this.action = kind;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlayTimeWrite write = this.parent.host;
        switch (this.action) {
            case 0: {
                // The menu stays open behind GetHints.
                write.startActivity(new Intent(write, GetHints.class));
                return;
            }
            case 1: {
                write.dialog.dismiss();
                return;
            }
            case 2: {
                // A balance at or above the cost is enough; a balance of 0 goes to the notice
                // dialog.
                if (write.hintCount >= 1) {
                    spend(write, 1);
                    // The menu closes before the board changes.
                    write.dialog.dismiss();
                    // The first slot is emptied, then gets the button holding the first letter.
                    write.currentSlot = write.firstWordSpan;
                    PlayTimeWrite.focusSlot(write, write.currentSlot);
                    PlayTimeWrite.placeLetter(write, (Integer) write.answerPositions.get(0));
                } else {
                    PlayTimeWrite.showNoticeDialog(write);
                }
                return;
            }
            case 3: {
                if (write.hintCount >= 3) {
                    spend(write, 3);
                    write.dialog.dismiss();
                    // The first three slots are emptied, then filled from the first letter on.
                    write.currentSlot = write.firstWordSpan;
                    PlayTimeWrite.focusSlot(write, write.currentSlot);
                    // advanceSlot(false) moves currentSlot forward, so the next focusSlot empties
                    // the second and then the third slot.
                    write.advanceSlot(false);
                    PlayTimeWrite.focusSlot(write, write.currentSlot);
                    write.advanceSlot(false);
                    PlayTimeWrite.focusSlot(write, write.currentSlot);
                    // Rewinding is needed because the focus steps left currentSlot on the third
                    // slot.
                    write.currentSlot = write.firstWordSpan;
                    PlayTimeWrite.placeLetter(write, (Integer) write.answerPositions.get(0));
                    PlayTimeWrite.placeLetter(write, (Integer) write.answerPositions.get(1));
                    PlayTimeWrite.placeLetter(write, (Integer) write.answerPositions.get(2));
                } else {
                    PlayTimeWrite.showNoticeDialog(write);
                }
                return;
            }
            case 4: {
                if (write.hintCount >= 4) {
                    spend(write, 4);
                    // slotPositions keeps the buttons left once the name's buttons are taken out;
                    // those are hidden. The removal lasts until the next team.
                    for (Object position : write.answerPositions) {
                        write.slotPositions.remove(position);
                    }
                    Button[] letters = letterButtons(write);
                    for (Object number : write.slotPositions) {
                        // Button numbers are 1-based, hence the - 1.
                        letters[(Integer) number - 1].setVisibility(View.INVISIBLE);
                    }
                    write.dialog.dismiss();
                } else {
                    PlayTimeWrite.showNoticeDialog(write);
                }
                return;
            }
            case 5: {
                if (write.hintCount >= 5) {
                    spend(write, 5);
                    // Spaces take no slot. Each letter goes into the current slot, and the advance
                    // after the last one ends in checkAnswer, which judges the finished name.
                    write.clearSlots();
                    write.currentSlot = write.firstWordSpan;
                    Button[] slots = slots(write);
                    Button[] letters = letterButtons(write);
                    for (Object position : write.answerPositions) {
                        // The buttons that spell the name are hidden, since the name is written
                        // straight into the slots.
                        letters[(Integer) position - 1].setVisibility(View.INVISIBLE);
                    }
                    String name = (String) write.teamNames.get(write.currentIndex);
                    // For a name "AB CD", A and B go to firstWordSpan and the slot after it, the
                    // space is skipped without moving, then C and D follow.
                    for (int i = 0; i < name.length(); i++) {
                        String letter = name.substring(i, i + 1);
                        if (!letter.equals(" ")) {
                            // A current slot outside 1 to 30 gets no letter.
                            if (write.currentSlot >= 1 && write.currentSlot <= 30) {
                                slots[write.currentSlot - 1].setText(letter);
                            }
                            write.advanceSlot(true);
                        }
                    }
                    write.dialog.dismiss();
                } else {
                    PlayTimeWrite.showNoticeDialog(write);
                }
                return;
            }
            case 6: {
                if (write.hintCount >= 4) {
                    spend(write, 4);
                    write.dialog.dismiss();
                    Intent intent = new Intent(write, OpenWikipedia.class);
                    // teamUrls and teamNames are indexed alike, both by currentIndex.
                    intent.putExtra("link", (String) write.teamUrls.get(write.currentIndex));
                    intent.putExtra("title", (String) write.teamNames.get(write.currentIndex));
                    write.startActivity(intent);
                } else {
                    PlayTimeWrite.showNoticeDialog(write);
                }
                return;
            }
            default: {
                // The ad dialog opens before the menu closes; this kind charges nothing.
                PlayTimeWrite.showConfirmDialog(write);
                write.dialog.dismiss();
            }
        }
    }

    /** Moves cost hints from the balance to hintsUsed, shows and stores the new balance. */
    private static void spend(PlayTimeWrite write, int cost) {
        write.hintCount -= cost;
        write.hintsUsed += cost;
        // The "" + turns the count into text; setText with a bare int would be read as a resource
        // id.
        write.hintView.setText("" + write.hintCount);
        // Only the balance is saved here; hintsUsed reaches preferences at the end of the run, in
        // GameTimer's showResult.
        write.prefs.edit().putInt("hints", write.hintCount).apply();
    }

    /** choiceButton1 to choiceButton21; button number n is at index n - 1. */
    private static Button[] letterButtons(PlayTimeWrite w) {
        return new Button[] {w.choiceButton1, w.choiceButton2, w.choiceButton3, w.choiceButton4,
                w.choiceButton5, w.choiceButton6, w.choiceButton7, w.choiceButton8,
                w.choiceButton9, w.choiceButton10, w.choiceButton11, w.choiceButton12,
                w.choiceButton13, w.choiceButton14, w.choiceButton15, w.choiceButton16,
                w.choiceButton17, w.choiceButton18, w.choiceButton19, w.choiceButton20,
                w.choiceButton21};
    }

    /** answerSlot1 to answerSlot30; slot n is at index n - 1. */
    private static Button[] slots(PlayTimeWrite w) {
        return new Button[] {w.answerSlot1, w.answerSlot2, w.answerSlot3, w.answerSlot4,
                w.answerSlot5, w.answerSlot6, w.answerSlot7, w.answerSlot8,
                w.answerSlot9, w.answerSlot10, w.answerSlot11, w.answerSlot12,
                w.answerSlot13, w.answerSlot14, w.answerSlot15, w.answerSlot16,
                w.answerSlot17, w.answerSlot18, w.answerSlot19, w.answerSlot20,
                w.answerSlot21, w.answerSlot22, w.answerSlot23, w.answerSlot24,
                w.answerSlot25, w.answerSlot26, w.answerSlot27, w.answerSlot28,
                w.answerSlot29, w.answerSlot30};
    }
}
