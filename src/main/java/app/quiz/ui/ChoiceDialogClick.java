/*
 * Carries out the buttons of the write-the-name game's hint menu, working directly on
 * PlayLeagueWrite's public fields and calling its static helpers. Each instance keeps only its
 * parent menu listener and a kind, so every tap reads fresh state from the activity. Paid kinds
 * check the balance first. spend() then lowers the balance, updates the counter view and saves it
 * under "hints" before the hint acts. The letter hints lean on the activity's slot cursor,
 * currentSlot: selectSlot empties a slot, fillSlot writes a letter button's letter at the cursor,
 * and advanceSlot moves the cursor on.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeagueWrite;

/**
 * The buttons of PlayLeagueWrite's hint menu (PlayLeagueWriteMenuClick kind 18), with
 * HintButtonListener's table: 0 opens GetHints, 1 closes the menu, 2 places the first letter for
 * 1 hint, 3 the first three letters for 3 hints, 4 hides the letter buttons the name does not use
 * for 4 hints, 5 writes the whole name for 5 hints, 6 opens the club's Wikipedia page for 4 hints,
 * any other kind shows the watch-an-ad-for-hints dialog. A paid kind with too few hints shows the
 * message dialog, charges nothing and leaves the menu open.
 */
public final class ChoiceDialogClick implements View.OnClickListener {

    /**
     * Only its playLeagueWrite is read; the menu listener itself is never changed here.
     */
    public final PlayLeagueWriteMenuClick parent;
    /**
     * Fixed at construction; it picks the branch in onClick according to the table in the class
     * comment.
     */
    public final int action;

    public ChoiceDialogClick(PlayLeagueWriteMenuClick parent, int kind) {
        this.action = kind;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlayLeagueWrite write = this.parent.playLeagueWrite;
        switch (this.action) {
            case 0: {
                // The menu stays open behind GetHints.
                write.startActivity(new Intent(write, GetHints.class));
                return;
            }
            case 1: {
                write.dialogHolder.dismiss();
                return;
            }
            case 2: {
                // The check is >=, so a balance equal to the cost is enough. For example, a
                // balance of 1 buys this hint and leaves 0.
                if (write.hints >= 1) {
                    spend(write, 1);
                    write.dialogHolder.dismiss();
                    // The first slot is emptied, then gets the button holding the first letter.
                    write.currentSlot = write.firstWordStart;
                    PlayLeagueWrite.selectSlot(write, write.currentSlot);
                    // answerPositions holds letter-button numbers in the order of the name, so
                    // entry 0 is the button carrying the first letter.
                    PlayLeagueWrite.fillSlot(write, write.answerPositions.get(0));
                } else {
                    PlayLeagueWrite.showMessageDialog(write);
                }
                return;
            }
            case 3: {
                if (write.hints >= 3) {
                    spend(write, 3);
                    write.dialogHolder.dismiss();
                    // The first three slots are emptied, then filled from the first letter on.
                    write.currentSlot = write.firstWordStart;
                    PlayLeagueWrite.selectSlot(write, write.currentSlot);
                    // advanceSlot(false) steps the cursor on, so each following selectSlot empties
                    // the next slot in turn.
                    write.advanceSlot(false);
                    PlayLeagueWrite.selectSlot(write, write.currentSlot);
                    write.advanceSlot(false);
                    PlayLeagueWrite.selectSlot(write, write.currentSlot);
                    // The cursor goes back to the first slot because fillSlot writes at the
                    // cursor. Without the reset, the three letters would land after the slots just
                    // emptied.
                    write.currentSlot = write.firstWordStart;
                    PlayLeagueWrite.fillSlot(write, write.answerPositions.get(0));
                    PlayLeagueWrite.fillSlot(write, write.answerPositions.get(1));
                    // This assumes the name has at least three letters, since answerPositions is
                    // read at indexes 0 to 2.
                    PlayLeagueWrite.fillSlot(write, write.answerPositions.get(2));
                } else {
                    PlayLeagueWrite.showMessageDialog(write);
                }
                return;
            }
            case 4: {
                if (write.hints >= 4) {
                    spend(write, 4);
                    // positionIndexes keeps the buttons left once the name's buttons are taken out;
                    // those are hidden. The removal lasts until the next team.
                    for (Integer position : write.answerPositions) {
                        // position is an Integer, so a List's remove(Object) overload is chosen.
                        // The matching value is removed, not the element at that index. For
                        // example, with buttons 1 to 21 and a name using 3 and 7, the other 19
                        // numbers remain.
                        write.positionIndexes.remove(position);
                    }
                    Button[] letters = letterButtons(write);
                    for (Integer number : write.positionIndexes) {
                        // Button numbers start at 1, hence number - 1. For example, button 21 is
                        // letters[20].
                        letters[number - 1].setVisibility(View.INVISIBLE);
                    }
                    write.dialogHolder.dismiss();
                } else {
                    PlayLeagueWrite.showMessageDialog(write);
                }
                return;
            }
            case 5: {
                if (write.hints >= 5) {
                    spend(write, 5);
                    // Spaces take no slot. Each letter goes into the current slot, and the advance
                    // after the last one ends in checkAnswer, which judges the finished name.
                    write.clearAnswers();
                    write.currentSlot = write.firstWordStart;
                    Button[] slots = slots(write);
                    Button[] letters = letterButtons(write);
                    for (Integer position : write.answerPositions) {
                        // The buttons the name uses are hidden as well, because the letters are
                        // written straight into the slots instead of being placed from those
                        // buttons.
                        letters[position - 1].setVisibility(View.INVISIBLE);
                    }
                    String name = write.teamNames.get(write.currentIndex);
                    for (int i = 0; i < name.length(); i++) {
                        // The name is walked one character at a time. For "AB CD", four letters
                        // are written and the cursor advances four times, skipping the space.
                        String letter = name.substring(i, i + 1);
                        if (!letter.equals(" ")) {
                            // A current slot outside 1 to 30 gets no letter.
                            if (write.currentSlot >= 1 && write.currentSlot <= 30) {
                                slots[write.currentSlot - 1].setText(letter);
                            }
                            write.advanceSlot(true);
                        }
                    }
                    write.dialogHolder.dismiss();
                } else {
                    PlayLeagueWrite.showMessageDialog(write);
                }
                return;
            }
            case 6: {
                // Costs 4, the same as kind 4. The link and the title come from the same
                // currentIndex, so the page matches the team on screen.
                if (write.hints >= 4) {
                    spend(write, 4);
                    write.dialogHolder.dismiss();
                    Intent intent = new Intent(write, OpenWikipedia.class);
                    intent.putExtra("link", write.teamUrls.get(write.currentIndex));
                    intent.putExtra("title", write.teamNames.get(write.currentIndex));
                    write.startActivity(intent);
                } else {
                    PlayLeagueWrite.showMessageDialog(write);
                }
                return;
            }
            default: {
                // The ad dialog is shown before the menu closes; no hints are checked or charged
                // on this path.
                PlayLeagueWrite.showConfirmDialog(write);
                write.dialogHolder.dismiss();
            }
        }
    }

    /** Moves cost hints from the balance to hintsUsed, shows and stores the new balance. */
    private static void spend(PlayLeagueWrite write, int cost) {
        // spend() has no floor check. Every call in this class follows a hints >= cost test, so
        // the balance does not go below 0 from here.
        write.hints -= cost;
        write.hintsUsed += cost;
        write.hintsView.setText("" + write.hints);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        write.prefs.edit().putInt("hints", write.hints).apply();
    }

    /** letterButton1 to letterButton21; button number n is at index n - 1. */
    private static Button[] letterButtons(PlayLeagueWrite w) {
        // A new array is built on each call from the fields as they are at that moment.
        return new Button[] {w.letterButton1, w.letterButton2, w.letterButton3, w.letterButton4,
                w.letterButton5, w.letterButton6, w.letterButton7, w.letterButton8, w.letterButton9,
                w.letterButton10, w.letterButton11, w.letterButton12, w.letterButton13,
                w.letterButton14, w.letterButton15, w.letterButton16, w.letterButton17,
                w.letterButton18, w.letterButton19, w.letterButton20, w.letterButton21};
    }

    /** The 30 slots in PlayLeagueWrite's numbering (20 is secondWordSlot1); slot n at n - 1. */
    private static Button[] slots(PlayLeagueWrite w) {
        // For example, slots[9] is firstWordSlot10, slots[10] is secondWordSlot2 and slots[19] is
        // secondWordSlot1.
        return new Button[] {w.firstWordSlot1, w.firstWordSlot2, w.firstWordSlot3, w.firstWordSlot4,
                w.firstWordSlot5, w.firstWordSlot6, w.firstWordSlot7, w.firstWordSlot8,
                w.firstWordSlot9, w.firstWordSlot10, w.secondWordSlot2, w.secondWordSlot3,
                w.secondWordSlot4, w.secondWordSlot5, w.secondWordSlot6, w.secondWordSlot7,
                w.secondWordSlot8, w.secondWordSlot9, w.secondWordSlot10, w.secondWordSlot1,
                w.thirdWordSlot1, w.thirdWordSlot2, w.thirdWordSlot3, w.thirdWordSlot4,
                w.thirdWordSlot5, w.thirdWordSlot6, w.thirdWordSlot7, w.thirdWordSlot8,
                w.thirdWordSlot9, w.thirdWordSlot10};
    }
}
