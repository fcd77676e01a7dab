/*
 * Keeps the state of a letter-spelling board and mirrors it onto Android buttons: which tile sits
 * in which answer box, the shuffled tile letters, and which tiles spell the answer. setup must run
 * first. setupTiles splits the answer into up to three rows, centres each word, and shuffles its
 * letters among random fillers. setupBoxes then empties the boxes and shows only those the answer
 * covers. After that, place, clear, reveal and hideUnused move tiles between the tray and the
 * boxes, always through tileIn and setTileIn, and typed, isFull and isRight read the result back;
 * box numbers run 1..30, tile numbers 1..21, and 0 means no tile.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

/**
 * The spelling board of FreePlayWrite, PlayCountryWrite and UnlimitedWrite: 30 answer boxes,
 * numbered 1 to 30 in reading order with one row of ten per word, and 21 letter tiles numbered 1
 * to 21. Tapping a tile puts its letter into the first empty box of the answer; tapping a box gives
 * its letter back. The tile in each box is read and written through tileIn and setTileIn, which
 * UnlimitedWrite points at its boxState fields. Null buttons are allowed.
 */
public class WriteBoard {

    /** The ids of the boxes (answerSlot1..30) and tiles (letterButton1..21) of the write layout. */
    public static final int[] BOX_IDS = {
            R.id.answerSlot1, R.id.answerSlot2, R.id.answerSlot3, R.id.answerSlot4,
            R.id.answerSlot5, R.id.answerSlot6, R.id.answerSlot7, R.id.answerSlot8,
            R.id.answerSlot9, R.id.answerSlot10, R.id.answerSlot11, R.id.answerSlot12,
            R.id.answerSlot13, R.id.answerSlot14, R.id.answerSlot15, R.id.answerSlot16,
            R.id.answerSlot17, R.id.answerSlot18, R.id.answerSlot19, R.id.answerSlot20,
            R.id.answerSlot21, R.id.answerSlot22, R.id.answerSlot23, R.id.answerSlot24,
            R.id.answerSlot25, R.id.answerSlot26, R.id.answerSlot27, R.id.answerSlot28,
            R.id.answerSlot29, R.id.answerSlot30};
    /**
     * Twenty-one ids, one per tile, matching the 21 letters setupTiles draws.
     */
    public static final int[] TILE_IDS = {
            R.id.letterButton1, R.id.letterButton2, R.id.letterButton3, R.id.letterButton4,
            R.id.letterButton5, R.id.letterButton6, R.id.letterButton7, R.id.letterButton8,
            R.id.letterButton9, R.id.letterButton10, R.id.letterButton11, R.id.letterButton12,
            R.id.letterButton13, R.id.letterButton14, R.id.letterButton15, R.id.letterButton16,
            R.id.letterButton17, R.id.letterButton18, R.id.letterButton19, R.id.letterButton20,
            R.id.letterButton21};
    /** The hint menu's buttons (hints_dialog_write) in HintButtonListener's order, kinds 0..7. */
    public static final int[] HINT_MENU_IDS = {R.id.reveal_letter_button, R.id.back_button,
            R.id.reveal_hint_button, R.id.swap_letters, R.id.reveal_max_letters_button,
            R.id.delete_wrong_letters_button, R.id.solve_button, R.id.music_button};
    /** Letters drawn for the tiles that do not belong to the answer. */
    public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /** The 30 boxes; entry n - 1 is box n. */
    public final Button[] boxes;
    /** The 21 tiles; entry m - 1 is tile m. */
    public final Button[] tiles;
    /** Tile (1..21) whose letter is in box n, by box number; 0 for an empty box. */
    public final int[] boxTiles = new int[31];
    /** The letter of each tile; entry m - 1 is tile m's. */
    public ArrayList<String> tileLetters = new ArrayList<>();
    /** Tiles (1..21) holding the answer's letters, in answer order, spaces skipped. */
    public ArrayList<Integer> answerTiles = new ArrayList<>();
    /** The answer: at most three words of at most ten letters, 21 characters in all. */
    public String answer = "";
    /** Letters of the three words (0 for a missing word) and their first positions, 1..10. */
    public final int[] wordLengths = new int[3];
    /**
     * Overwritten by setupTiles; before it runs every wordLengths entry is 0, so isUsedBox reports
     * no box in use.
     */
    public final int[] wordStarts = {1, 1, 1};

    /**
     * The arrays are kept as given, not copied; they need at least 30 and 21 entries, since
     * methods index up to boxes[29] and tiles[20], but any entry may be null.
     */
    public WriteBoard(Button[] boxes, Button[] tiles) {
        this.boxes = boxes;
        this.tiles = tiles;
    }

    /** The tile (1..21) whose letter is in box n (1..30), 0 for an empty box. */
    public int tileIn(int n) {
        // Index 0 of boxTiles is left unused so box numbers index it directly; n outside 0..30
        // throws ArrayIndexOutOfBoundsException.
        return boxTiles[n];
    }

    /** Stores tile as the content of box n. */
    public void setTileIn(int n, int tile) {
        boxTiles[n] = tile;
    }

    /** Sets the board up for name: setupTiles, then setupBoxes. */
    public void setup(String name, Random random) {
        // Tiles go first because setupTiles computes wordStarts and wordLengths, which setupBoxes
        // reads through isUsedBox.
        setupTiles(name, random);
        setupBoxes();
    }

    /**
     * Takes name as the answer and shows 21 tiles with its letters and random ones in
     * random order.
     */
    public void setupTiles(String name, Random random) {
        answer = name;
        String[] words = answer.split(" ");
        for (int w = 0; w < 3; w++) {
            wordLengths[w] = w < words.length ? words[w].length() : 0;
            // Centres the word in its row of ten: for "AB CDE", lengths 2, 3 and 0 give starts 5,
            // 4 and 6, so the first row uses boxes 5 and 6, the second boxes 14 to 16, and the
            // third none, since its range is empty.
            wordStarts[w] = (10 - wordLengths[w]) / 2 + 1;
        }
        String letters = answer.replace(" ", "").toUpperCase(Locale.ROOT);
        ArrayList<String> letterList = new ArrayList<>();
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // The first entries are the answer's letters in order and the rest are random fillers,
            // so entry k is answer letter k while k is below the letter count; a filler can repeat
            // an answer letter.
            letterList.add(i < letters.length() ? letters.substring(i, i + 1)
                    : String.valueOf(ALPHABET.charAt(random.nextInt(ALPHABET.length()))));
            order.add(i);
        }
        // order becomes a permutation of 0..20: tile i + 1 shows letterList entry order[i].
        Collections.shuffle(order, random);
        tileLetters = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            tileLetters.add(letterList.get(order.get(i)));
        }
        answerTiles = new ArrayList<>();
        for (int k = 0; k < letters.length() && k < 21; k++) {
            // indexOf finds the tile showing answer letter k: if order holds 0 at index 6, tile 7
            // shows the first letter and answerTiles starts with 7. Letters past the 21st get no
            // tile.
            answerTiles.add(order.indexOf(k) + 1);
        }
        // Earlier placing or hints may have hidden tiles, so every tile is shown again.
        for (int m = 1; m <= 21; m++) {
            Button tile = tiles[m - 1];
            if (tile != null) {
                tile.setText(tileLetters.get(m - 1));
                tile.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Shows the answer's boxes, each word centred in its row, all empty; hides the others. */
    public void setupBoxes() {
        for (int n = 1; n <= 30; n++) {
            // Cleared even when the button is null, so the box state never keeps a tile from the
            // previous answer.
            setTileIn(n, 0);
            Button box = boxes[n - 1];
            if (box != null) {
                box.setText("");
                box.setVisibility(isUsedBox(n) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Whether box n (1..30) belongs to the answer. */
    public boolean isUsedBox(int n) {
        if (n < 1 || n > 30) {
            return false;
        }
        // Box 14, for example, is row 1 position 4, which is used for the second word of "AB CDE"
        // because 4 lies in 4..6.
        int row = (n - 1) / 10;
        int position = (n - 1) % 10 + 1;
        return position >= wordStarts[row] && position < wordStarts[row] + wordLengths[row];
    }

    /**
     * Puts tile's letter into the first empty box of the answer and hides the tile. Returns false,
     * changing nothing, for a used tile or a full board.
     */
    public boolean place(int tile) {
        if (tile < 1 || tile > 21 || isTileUsed(tile)) {
            return false;
        }
        // Reading order means letters fill the first word left to right, then the next row; boxes
        // outside the answer are skipped.
        for (int n = 1; n <= 30; n++) {
            if (isUsedBox(n) && tileIn(n) == 0) {
                put(n, tile);
                return true;
            }
        }
        return false;
    }

    /** Whether tile's letter is in a box. */
    public boolean isTileUsed(int tile) {
        // The boxes are the record of placement, so a tile counts as used exactly while some box
        // holds it.
        for (int n = 1; n <= 30; n++) {
            if (tileIn(n) == tile) {
                return true;
            }
        }
        return false;
    }

    /** Puts tile's letter into box n and hides the tile. */
    public void put(int n, int tile) {
        // put checks neither that box n is empty nor that the tile is elsewhere; place picks an
        // empty box and an unused tile, and reveal clears both first, so through those callers a
        // tile sits in at most one box.
        setTileIn(n, tile);
        if (boxes[n - 1] != null) {
            boxes[n - 1].setText(tileLetters.get(tile - 1));
        }
        if (tiles[tile - 1] != null) {
            tiles[tile - 1].setVisibility(View.INVISIBLE);
        }
    }

    /** Empties box n and shows its tile again; an empty box stays as it is. */
    public void clear(int n) {
        if (n < 1 || n > 30 || tileIn(n) == 0) {
            return;
        }
        int tile = tileIn(n);
        // The tile number is read before the box is cleared, so its button can be shown again.
        setTileIn(n, 0);
        if (boxes[n - 1] != null) {
            boxes[n - 1].setText("");
        }
        if (tiles[tile - 1] != null) {
            tiles[tile - 1].setVisibility(View.VISIBLE);
        }
    }

    /** The letters in the boxes, row by row, one space between words. */
    public String typed() {
        StringBuilder typed = new StringBuilder();
        for (int n = 1; n <= 30; n++) {
            if (!isUsedBox(n) || tileIn(n) == 0) {
                continue;
            }
            int row = (n - 1) / 10;
            // A space goes in only on reaching the first box of a later word with something
            // already typed: on a full "AB CDE" board boxes 5 and 6 give "AB", then box 14 (10 +
            // 4) adds the space before "CDE".
            if (typed.length() > 0 && row > 0 && n == row * 10 + wordStarts[row]) {
                typed.append(' ');
            }
            typed.append(tileLetters.get(tileIn(n) - 1));
        }
        return typed.toString();
    }

    /** Whether every box of the answer holds a letter. */
    public boolean isFull() {
        for (int n = 1; n <= 30; n++) {
            if (isUsedBox(n) && tileIn(n) == 0) {
                return false;
            }
        }
        return true;
    }

    /** Whether the board is full and spells the answer, ignoring case. */
    public boolean isRight() {
        // isFull runs first, so typed is only compared once every answer box holds a letter;
        // equalsIgnoreCase matches the upper-case tile letters against an answer in any case.
        return isFull() && typed().equalsIgnoreCase(answer);
    }

    /**
     * The letter hints of the write games: the first count letters of the answer go into their
     * boxes, each box emptied first and the right tile taken out of any other box. With every
     * letter it is the solve hint.
     */
    public void reveal(int count) {
        int k = 0;
        // The kth used box in reading order is paired with answerTiles entry k, since both follow
        // the answer's letters in order; k advances even for a box already right, so count counts
        // boxes, not changes.
        for (int n = 1; n <= 30 && k < count && k < answerTiles.size(); n++) {
            if (!isUsedBox(n)) {
                continue;
            }
            int tile = answerTiles.get(k++);
            if (tileIn(n) == tile) {
                continue;
            }
            // Example with count 1: box 5 holds tile 3 and the needed tile 7 sits in box 14;
            // clear(5) returns tile 3 to the tray, clear(14) frees tile 7, and put(5, 7) hides it
            // again. Both clears must come before put.
            clear(n);
            for (int other = 1; other <= 30; other++) {
                if (tileIn(other) == tile) {
                    clear(other);
                }
            }
            put(n, tile);
        }
    }

    /** The remove-letters hint: hides the tiles the answer does not use, out of their boxes first. */
    public void hideUnused() {
        for (int m = 1; m <= 21; m++) {
            // Tiles outside answerTiles are the fillers; one showing the same letter as the answer
            // is hidden too, since the check is by tile number, not by letter.
            if (answerTiles.contains(m)) {
                continue;
            }
            for (int n = 1; n <= 30; n++) {
                if (tileIn(n) == m) {
                    // Emptied first so no box keeps a letter whose tile is gone.
                    clear(n);
                }
            }
            if (tiles[m - 1] != null) {
                tiles[m - 1].setVisibility(View.INVISIBLE);
            }
        }
    }

    /** Opens the default music app, as the write screens' music button does. */
    public static void openMusic(Activity activity) {
        try {
            // Without a music app startActivity throws ActivityNotFoundException, which is only
            // printed.
            Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
            music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(music);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Gives all 30 boxes the drawable resId. */
    public void setBackground(Resources resources, int resId) {
        for (Button box : boxes) {
            if (box != null) {
                // A drawable is fetched for each box rather than one shared across all boxes.
                box.setBackground(ResourcesCompat.getDrawable(resources, resId, null));
            }
        }
    }
}
