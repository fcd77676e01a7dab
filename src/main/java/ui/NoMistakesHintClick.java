/*
 * Carries out one button of PlayNoMistakesWrite's hint menu, reaching the activity through the
 * SlotClickListener that built the menu. Paid kinds check hintsLeft, charge through spend, and
 * then work on the activity's shared state. That state is activeSlot together with the static
 * selectSlot and fillSlot for placed letters, answerOrder for the name's letter-button numbers,
 * slotIds for the leftover buttons, and dialog, which is the open menu. Every successful paid
 * branch charges before it places any letter and dismisses the menu.
 */
package ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakesWrite;

/**
 * The buttons of PlayNoMistakesWrite's hint menu (SlotClickListener kind 18), with
 * HintButtonListener's table: 0 opens GetHints, 1 closes the menu, 2 places the first letter for
 * 1 hint, 3 the first three letters for 3 hints, 4 hides the letter buttons the name does not use
 * for 4 hints, 5 writes the whole name for 5 hints, 6 opens the club's Wikipedia page for 4 hints,
 * any other kind shows the watch-an-ad-for-hints dialog. A paid kind with too few hints shows the
 * info dialog, charges nothing and leaves the menu open.
 */
public final class NoMistakesHintClick implements View.OnClickListener {

    /**
     * The host activity is read through this listener, so the menu always acts on the activity
     * that opened it.
     */
    public final SlotClickListener parent;
    public final int action;

    public NoMistakesHintClick(SlotClickListener parent, int kind) {
        this.action = kind;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlayNoMistakesWrite write = this.parent.host;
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
                // The balance is compared with the cost before anything changes, so a failed check
                // leaves hintsLeft and the board as they were.
                if (write.hintsLeft >= 1) {
                    spend(write, 1);
                    write.dialog.dismiss();
                    // The first slot is emptied, then gets the button holding the first letter.
                    write.activeSlot = write.firstWordRowStart;
                    PlayNoMistakesWrite.selectSlot(write, write.activeSlot);
                    // answerOrder holds the letter-button numbers of the name in order, so element
                    // 0 is the button of the first letter; the cast is needed because its elements
                    // come back as Object.
                    PlayNoMistakesWrite.fillSlot(write, (Integer) write.answerOrder.get(0));
                } else {
                    PlayNoMistakesWrite.showInfoDialog(write);
                }
                return;
            }
            case 3: {
                if (write.hintsLeft >= 3) {
                    spend(write, 3);
                    write.dialog.dismiss();
                    // The first three slots are emptied, then filled from the first letter on.
                    write.activeSlot = write.firstWordRowStart;
                    PlayNoMistakesWrite.selectSlot(write, write.activeSlot);
                    write.advanceToNextSlot(false);
                    PlayNoMistakesWrite.selectSlot(write, write.activeSlot);
                    write.advanceToNextSlot(false);
                    PlayNoMistakesWrite.selectSlot(write, write.activeSlot);
                    // activeSlot goes back to the first slot so the three fills below land in the
                    // three slots just emptied, in order.
                    write.activeSlot = write.firstWordRowStart;
                    PlayNoMistakesWrite.fillSlot(write, (Integer) write.answerOrder.get(0));
                    PlayNoMistakesWrite.fillSlot(write, (Integer) write.answerOrder.get(1));
                    PlayNoMistakesWrite.fillSlot(write, (Integer) write.answerOrder.get(2));
                } else {
                    PlayNoMistakesWrite.showInfoDialog(write);
                }
                return;
            }
            case 4: {
                if (write.hintsLeft >= 4) {
                    spend(write, 4);
                    // slotIds keeps the buttons left once the name's buttons are taken out;
                    // those are hidden. The removal lasts until the next team.
                    for (Object position : write.answerOrder) {
                        // position is typed Object, so this removes that value from slotIds rather
                        // than the element at that index.
                        write.slotIds.remove(position);
                    }
                    Button[] letters = letterButtons(write);
                    for (Object number : write.slotIds) {
                        // Button numbers start at 1, so button 3 is letters[2].
                        letters[(Integer) number - 1].setVisibility(View.INVISIBLE);
                    }
                    write.dialog.dismiss();
                } else {
                    PlayNoMistakesWrite.showInfoDialog(write);
                }
                return;
            }
            case 5: {
                if (write.hintsLeft >= 5) {
                    spend(write, 5);
                    // Spaces take no slot. Each letter goes into the current slot, and the advance
                    // after the last one ends in checkAnswer, which judges the finished name.
                    write.clearAnswers();
                    // activeSlot is set back to the first slot after clearAnswers, so writing
                    // starts at the front of the name.
                    write.activeSlot = write.firstWordRowStart;
                    Button[] slots = slots(write);
                    Button[] letters = letterButtons(write);
                    for (Object position : write.answerOrder) {
                        // The name's own letter buttons are hidden, since their letters are
                        // written straight into the slots.
                        letters[(Integer) position - 1].setVisibility(View.INVISIBLE);
                    }
                    String name = (String) write.teamNames.get(write.currentIndex);
                    for (int i = 0; i < name.length(); i++) {
                        // For a name like "AB CD", the space at index 2 is skipped, and the four
                        // letters go into four slots with one advance after each.
                        String letter = name.substring(i, i + 1);
                        if (!letter.equals(" ")) {
                            // A current slot outside 1 to 30 gets no letter.
                            if (write.activeSlot >= 1 && write.activeSlot <= 30) {
                                slots[write.activeSlot - 1].setText(letter);
                            }
                            write.advanceToNextSlot(true);
                        }
                    }
                    write.dialog.dismiss();
                } else {
                    PlayNoMistakesWrite.showInfoDialog(write);
                }
                return;
            }
            case 6: {
                if (write.hintsLeft >= 4) {
                    // Kind 6 costs 4 hints, the same as kind 4.
                    spend(write, 4);
                    write.dialog.dismiss();
                    Intent intent = new Intent(write, OpenWikipedia.class);
                    // OpenWikipedia gets the page address under "link" and the team name under
                    // "title"; both are read at currentIndex, so they match the team on screen.
                    intent.putExtra("link", (String) write.wikiUrls.get(write.currentIndex));
                    intent.putExtra("title", (String) write.teamNames.get(write.currentIndex));
                    write.startActivity(intent);
                } else {
                    PlayNoMistakesWrite.showInfoDialog(write);
                }
                return;
            }
            // Kind 7, the last button SlotClickListener wires up, lands here along with any
            // unlisted kind; the confirm dialog is shown before the menu is dismissed.
            default: {
                PlayNoMistakesWrite.showConfirmDialog(write);
                write.dialog.dismiss();
            }
        }
    }

    /** Moves cost hints from the balance to hintsUsed, shows and stores the new balance. */
    private static void spend(PlayNoMistakesWrite write, int cost) {
        // No check is made here; every caller tests hintsLeft against the same cost first, so this
        // method never takes the balance below zero.
        write.hintsLeft -= cost;
        write.hintsUsed += cost;
        write.hintsView.setText("" + write.hintsLeft);
        // Only the balance is stored; hintsUsed stays in memory until ResultThread.showResult
        // writes it at the run's end.
        write.prefs.edit().putInt("hints", write.hintsLeft).apply();
    }

    /** choiceButton1 to choiceButton21; button number n is at index n - 1. */
    private static Button[] letterButtons(PlayNoMistakesWrite w) {
        // A new array is built on each call, so it always holds the activity's current button
        // fields.
        return new Button[] {w.choiceButton1, w.choiceButton2, w.choiceButton3, w.choiceButton4,
                w.choiceButton5, w.choiceButton6, w.choiceButton7, w.choiceButton8,
                w.choiceButton9, w.choiceButton10, w.choiceButton11, w.choiceButton12,
                w.choiceButton13, w.choiceButton14, w.choiceButton15, w.choiceButton16,
                w.choiceButton17, w.choiceButton18, w.choiceButton19, w.choiceButton20,
                w.choiceButton21};
    }

    /** answerSlot1 to answerSlot30; slot n is at index n - 1. */
    private static Button[] slots(PlayNoMistakesWrite w) {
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
