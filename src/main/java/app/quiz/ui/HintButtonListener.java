/*
 * Handles a tap on one hint-dialog button by branching on action and acting on the PlayLevelsWrite
 * that host holds. Actions 0 and 1 are free: 0 opens the GetHints screen, and 1 only closes the
 * dialog. Any value below 0 or above 6 shows the confirm dialog. Actions 2 to 6 cost 1, 3, 4, 5
 * and 4 hints; each first compares hintCount with its cost and, when it is short, calls
 * showExitDialog and changes nothing. A paid action lowers hintCount, raises hintsUsed by the same
 * amount, refreshes hintsText and stores the new count under the "hints" preference before it
 * touches slots, letter buttons or the dialog.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.HintSetter;
import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;
import com.soldemex.basketball.club.trivia.logo.quiz.OpenWikipedia;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevelsWrite;

/**
 * Applies one hint option to host.activity, a PlayLevelsWrite, and action selects the option. Every
 * paid option checks, deducts and saves the balance before changing the board, so if a later step
 * throws, the hints are already spent.
 */
public final class HintButtonListener implements View.OnClickListener {

    /**
     * Supplies the PlayLevelsWrite activity that every branch reads and changes; onClick reads it
     * but never replaces it.
     */
    public final WriteMenuClickListener host;
    /** Selects which hint option this button applies. */
    public final int action;

    /**
     * Stores both values without checks; action is only read at click time, so a number outside 0
     * to 6 goes unnoticed until a tap sends it to the default branch.
     */
    public HintButtonListener(WriteMenuClickListener host, int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * Each case ends in return, so exactly one branch runs per tap; the local host variables
     * shadow the field but hold the same object.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WriteMenuClickListener host = this.host;
                // The Intent is built on host.activity, so GetHints starts from the level screen;
                // this branch does not dismiss the hint dialog.
                Intent intent = new Intent(host.activity, GetHints.class);
                host.activity.startActivity(intent);
                return;
            }
            case 1: {
                // Closes the dialog at no cost and with no change to the board.
                host.activity.dialog.dismiss();
                return;
            }
            case 2: {
                WriteMenuClickListener host = this.host;
                PlayLevelsWrite write = host.activity;
                // Cost 1: with hintCount 3 the check passes, hintCount becomes 2 and hintsUsed
                // rises by 1; with hintCount 0 only showExitDialog runs.
                if (write.hintCount >= 1) {
                    write.hintCount = write.hintCount - 1;
                    write.hintsUsed = write.hintsUsed + 1;
                    TextView textView = write.hintsText;
                    StringBuilder sb = new StringBuilder();
                    // A fresh StringBuilder is passed, so each refresh starts from an empty
                    // builder.
                    HintSetter.appendAndSetText(sb, write.hintCount, "", textView);
                    // apply() queues the SharedPreferences write and returns at once; every paid
                    // case writes the same "hints" key, so after each purchase the stored balance
                    // equals hintCount.
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.dialog.dismiss();
                    // currentSlot is set to firstWordStart and that slot is selected before
                    // fillSlot, whatever slot the player had chosen.
                    write.currentSlot = write.firstWordStart;
                    PlayLevelsWrite.selectSlot(write, write.currentSlot);
                    // Needs at least one entry in answerIndices; get(0) passes the first answer
                    // tile number to fillSlot.
                    PlayLevelsWrite.fillSlot(write, write.answerIndices.get(0));
                } else {
                    // Reached when the balance is below the cost; nothing is deducted, and this
                    // branch itself does not dismiss the hint dialog.
                    PlayLevelsWrite.showExitDialog(write);
                }
                return;
            }
            case 3: {
                WriteMenuClickListener host = this.host;
                PlayLevelsWrite write = host.activity;
                // Cost 3: hintCount 3 leaves 0 and hintsUsed grows by 3; hintCount 2 fails the
                // check and goes to showExitDialog.
                if (write.hintCount >= 3) {
                    write.hintCount = write.hintCount - 3;
                    write.hintsUsed = write.hintsUsed + 3;
                    HintSetter.appendAndSetText(new StringBuilder(), write.hintCount, "", write.hintsText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.dialog.dismiss();
                    write.currentSlot = write.firstWordStart;
                    // selectSlot runs three times in all, with advanceSlot(false) between the
                    // calls, before any letter is filled.
                    PlayLevelsWrite.selectSlot(write, write.currentSlot);
                    write.advanceSlot(false);
                    PlayLevelsWrite.selectSlot(write, write.currentSlot);
                    write.advanceSlot(false);
                    PlayLevelsWrite.selectSlot(write, write.currentSlot);
                    // currentSlot goes back to firstWordStart after the advances, so the three
                    // fills start from the same slot as in case 2.
                    write.currentSlot = write.firstWordStart;
                    // Fills use answerIndices entries 0, 1 and 2 in that order, so the list needs
                    // at least three entries.
                    PlayLevelsWrite.fillSlot(write, write.answerIndices.get(0));
                    PlayLevelsWrite.fillSlot(write, write.answerIndices.get(1));
                    PlayLevelsWrite.fillSlot(write, write.answerIndices.get(2));
                } else {
                    PlayLevelsWrite.showExitDialog(write);
                }
                return;
            }
            case 4: {
                WriteMenuClickListener host = this.host;
                PlayLevelsWrite write = host.activity;
                // Cost 4: hides every letter button whose number is left in slotNumbers once the
                // answer's tile numbers are taken out.
                if (write.hintCount >= 4) {
                    write.hintCount = write.hintCount - 4;
                    write.hintsUsed = write.hintsUsed + 4;
                    HintSetter.appendAndSetText(new StringBuilder(), write.hintCount, "", write.hintsText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    // For each answer tile number, the first equal entry in slotNumbers is removed
                    // and the inner loop stops. Each occurrence in answerIndices therefore removes
                    // at most one copy. Example: slotNumbers [1, 2, 3, 4, 5, 6] and answerIndices
                    // [2, 5, 2] leave [1, 3, 4, 6]; the second 2 finds no match.
                    int i = 0;
                    while (i < write.answerIndices.size()) {
                        int i2 = 0;
                        while (i2 < write.slotNumbers.size()) {
                            if (write.answerIndices.get(i) == write.slotNumbers.get(i2)) {
                                // remove(i2) removes by position, since i2 is an int; the break
                                // ends the inner loop at once, so the shifted list is never read
                                // with a stale i2.
                                write.slotNumbers.remove(i2);
                                break;
                            }
                            i2 = i2 + 1;
                        }
                        i = i + 1;
                    }
                    // slotNumbers now holds only the numbers not matched to the answer, and each
                    // of them is hidden. Numbers outside 1 to 21 match no branch and are skipped.
                    // The list stays shortened after this hint.
                    int i3 = 0;
                    while (i3 < write.slotNumbers.size()) {
                        // INVISIBLE, not GONE, so the button keeps its place in the layout.
                        if (write.slotNumbers.get(i3) == 1) {
                            write.letterButton1.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 2) {
                            write.letterButton2.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 3) {
                            write.letterButton3.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 4) {
                            write.letterButton4.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 5) {
                            write.letterButton5.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 6) {
                            write.letterButton6.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 7) {
                            write.letterButton7.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 8) {
                            write.letterButton8.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 9) {
                            write.letterButton9.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 10) {
                            write.letterButton10.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 11) {
                            write.letterButton11.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 12) {
                            write.letterButton12.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 13) {
                            write.letterButton13.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 14) {
                            write.letterButton14.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 15) {
                            write.letterButton15.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 16) {
                            write.letterButton16.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 17) {
                            write.letterButton17.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 18) {
                            write.letterButton18.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 19) {
                            write.letterButton19.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 20) {
                            write.letterButton20.setVisibility(View.INVISIBLE);
                        } else if (write.slotNumbers.get(i3) == 21) {
                            write.letterButton21.setVisibility(View.INVISIBLE);
                        }
                        i3 = i3 + 1;
                    }
                    // Unlike cases 2 and 3, the dialog is dismissed only after the buttons are
                    // hidden.
                    write.dialog.dismiss();
                } else {
                    PlayLevelsWrite.showExitDialog(write);
                }
                return;
            }
            case 5: {
                WriteMenuClickListener host = this.host;
                PlayLevelsWrite write = host.activity;
                // Cost 5: writes the whole expected answer into the slots.
                if (write.hintCount >= 5) {
                    write.hintCount = write.hintCount - 5;
                    write.hintsUsed = write.hintsUsed + 5;
                    HintSetter.appendAndSetText(new StringBuilder(), write.hintCount, "", write.hintsText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    // clearSlots runs before anything is written, and currentSlot restarts at
                    // firstWordStart for the first letter.
                    write.clearSlots();
                    write.currentSlot = write.firstWordStart;
                    String answer = write.expectedAnswer();
                    // Walks the answer one char at a time with substring(i, i + 1). A space writes
                    // nothing and skips advanceSlot, so spaces use up no slot. Example: for "AB C"
                    // with currentSlot 1, A goes to firstWordSlot1, then B and C go to the slots
                    // that currentSlot holds after each advanceSlot(true).
                    for (int i = 0; i < answer.length(); i++) {
                        int i2 = i + 1;
                        String substring = answer.substring(i, i2);
                        if (!substring.equalsIgnoreCase(" ")) {
                            // currentSlot 1 to 10 map to firstWordSlot1 to 10, 11 to 20 to
                            // secondWordSlot1 to 10, and 21 to 30 to thirdWordSlot1 to 10; for
                            // example 14 writes secondWordSlot4. Any other value writes no text
                            // but still advances.
                            if (write.currentSlot == 1) {
                                write.firstWordSlot1.setText(substring);
                            } else if (write.currentSlot == 2) {
                                write.firstWordSlot2.setText(substring);
                            } else if (write.currentSlot == 3) {
                                write.firstWordSlot3.setText(substring);
                            } else if (write.currentSlot == 4) {
                                write.firstWordSlot4.setText(substring);
                            } else if (write.currentSlot == 5) {
                                write.firstWordSlot5.setText(substring);
                            } else if (write.currentSlot == 6) {
                                write.firstWordSlot6.setText(substring);
                            } else if (write.currentSlot == 7) {
                                write.firstWordSlot7.setText(substring);
                            } else if (write.currentSlot == 8) {
                                write.firstWordSlot8.setText(substring);
                            } else if (write.currentSlot == 9) {
                                write.firstWordSlot9.setText(substring);
                            } else if (write.currentSlot == 10) {
                                write.firstWordSlot10.setText(substring);
                            } else if (write.currentSlot == 11) {
                                write.secondWordSlot1.setText(substring);
                            } else if (write.currentSlot == 12) {
                                write.secondWordSlot2.setText(substring);
                            } else if (write.currentSlot == 13) {
                                write.secondWordSlot3.setText(substring);
                            } else if (write.currentSlot == 14) {
                                write.secondWordSlot4.setText(substring);
                            } else if (write.currentSlot == 15) {
                                write.secondWordSlot5.setText(substring);
                            } else if (write.currentSlot == 16) {
                                write.secondWordSlot6.setText(substring);
                            } else if (write.currentSlot == 17) {
                                write.secondWordSlot7.setText(substring);
                            } else if (write.currentSlot == 18) {
                                write.secondWordSlot8.setText(substring);
                            } else if (write.currentSlot == 19) {
                                write.secondWordSlot9.setText(substring);
                            } else if (write.currentSlot == 20) {
                                write.secondWordSlot10.setText(substring);
                            } else if (write.currentSlot == 21) {
                                write.thirdWordSlot1.setText(substring);
                            } else if (write.currentSlot == 22) {
                                write.thirdWordSlot2.setText(substring);
                            } else if (write.currentSlot == 23) {
                                write.thirdWordSlot3.setText(substring);
                            } else if (write.currentSlot == 24) {
                                write.thirdWordSlot4.setText(substring);
                            } else if (write.currentSlot == 25) {
                                write.thirdWordSlot5.setText(substring);
                            } else if (write.currentSlot == 26) {
                                write.thirdWordSlot6.setText(substring);
                            } else if (write.currentSlot == 27) {
                                write.thirdWordSlot7.setText(substring);
                            } else if (write.currentSlot == 28) {
                                write.thirdWordSlot8.setText(substring);
                            } else if (write.currentSlot == 29) {
                                write.thirdWordSlot9.setText(substring);
                            } else if (write.currentSlot == 30) {
                                write.thirdWordSlot10.setText(substring);
                            }
                            // Tile number N (1 to 21, as fillSlot takes them) hides letterButtonN.
                            // This loop repeats the same hiding for every letter of the answer.
                            for (int i3 = 0; i3 < write.answerIndices.size(); i3++) {
                                if (write.answerIndices.get(i3) == 1) {
                                    write.letterButton1.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 2) {
                                    write.letterButton2.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 3) {
                                    write.letterButton3.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 4) {
                                    write.letterButton4.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 5) {
                                    write.letterButton5.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 6) {
                                    write.letterButton6.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 7) {
                                    write.letterButton7.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 8) {
                                    write.letterButton8.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 9) {
                                    write.letterButton9.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 10) {
                                    write.letterButton10.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 11) {
                                    write.letterButton11.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 12) {
                                    write.letterButton12.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 13) {
                                    write.letterButton13.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 14) {
                                    write.letterButton14.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 15) {
                                    write.letterButton15.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 16) {
                                    write.letterButton16.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 17) {
                                    write.letterButton17.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 18) {
                                    write.letterButton18.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 19) {
                                    write.letterButton19.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 20) {
                                    write.letterButton20.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i3) == 21) {
                                    write.letterButton21.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Called once per non-space letter, after its text is set, so the next
                            // letter is written at the currentSlot this call leaves.
                            write.advanceSlot(true);
                        }
                    }
                    // The dialog closes only after the whole answer has been written.
                    write.dialog.dismiss();
                } else {
                    PlayLevelsWrite.showExitDialog(write);
                }
                return;
            }
            case 6: {
                WriteMenuClickListener host = this.host;
                PlayLevelsWrite write = host.activity;
                // Cost 4, the same as case 4; here the dialog is dismissed before OpenWikipedia
                // starts.
                if (write.hintCount >= 4) {
                    write.hintCount = write.hintCount - 4;
                    write.hintsUsed = write.hintsUsed + 4;
                    HintSetter.appendAndSetText(new StringBuilder(), write.hintCount, "", write.hintsText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.dialog.dismiss();
                    Intent intent = new Intent(write, OpenWikipedia.class);
                    // wikiLinks and answers are both read at levelIndex, so the two lists must
                    // stay aligned by level; the extras are named "link" and "title".
                    intent.putExtra("link", write.wikiLinks.get(write.levelIndex));
                    intent.putExtra("title", write.answers.get(write.levelIndex));
                    write.startActivity(intent);
                } else {
                    PlayLevelsWrite.showExitDialog(write);
                }
                return;
            }
            default: {
                WriteMenuClickListener host = this.host;
                // Any action outside 0 to 6 lands here: the confirm dialog is shown first and the
                // hint dialog is dismissed after it, at no cost.
                PlayLevelsWrite.showConfirmDialog(host.activity);
                host.activity.dialog.dismiss();
                return;
            }
        }
    }
}
