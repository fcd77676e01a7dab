package com.soldemex.basketball.club.trivia.logo.quiz;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

/**
 * The spelling board of the write screens that keep no per-box fields (FreePlayWrite,
 * PlayCountryWrite): 30 answer boxes, numbered 1 to 30 in reading order with one row of ten per
 * word, and 21 letter tiles numbered 1 to 21. Tapping a tile puts its letter into the first empty
 * box of the answer; tapping a box gives its letter back. Null buttons are allowed, so the board
 * also works before the views are bound.
 */
public final class WriteBoard {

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
    /** The answer, cut to three words of at most ten letters. */
    public String answer = "";
    /** Letters of the three words (0 for a missing word) and their first positions, 1..10. */
    public final int[] wordLengths = new int[3];
    public final int[] wordStarts = {1, 1, 1};

    public WriteBoard(Button[] boxes, Button[] tiles) {
        this.boxes = boxes;
        this.tiles = tiles;
    }

    /** name cut to three words of at most ten letters each, one space between them. */
    public static String cut(String name) {
        String[] words = name.trim().split("\\s+");
        StringBuilder answer = new StringBuilder();
        for (int w = 0; w < words.length && w < 3; w++) {
            if (w > 0) {
                answer.append(' ');
            }
            answer.append(words[w], 0, Math.min(10, words[w].length()));
        }
        return answer.toString();
    }

    /**
     * Sets the board up for name: each word centred in its row, the other boxes hidden, all boxes
     * empty, and 21 tiles with the answer's letters (at most 21) and random ones in random order.
     */
    public void setup(String name, Random random) {
        answer = cut(name);
        String[] words = answer.split(" ");
        for (int w = 0; w < 3; w++) {
            wordLengths[w] = w < words.length ? words[w].length() : 0;
            wordStarts[w] = (10 - wordLengths[w]) / 2 + 1;
        }
        String letters = answer.replace(" ", "").toUpperCase(Locale.ROOT);
        ArrayList<String> letterList = new ArrayList<>();
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            letterList.add(i < letters.length() ? letters.substring(i, i + 1)
                    : String.valueOf(ALPHABET.charAt(random.nextInt(ALPHABET.length()))));
            order.add(i);
        }
        Collections.shuffle(order, random);
        tileLetters = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            tileLetters.add(letterList.get(order.get(i)));
        }
        answerTiles = new ArrayList<>();
        for (int k = 0; k < letters.length() && k < 21; k++) {
            answerTiles.add(order.indexOf(k) + 1);
        }
        for (int m = 1; m <= 21; m++) {
            Button tile = tiles[m - 1];
            if (tile != null) {
                tile.setText(tileLetters.get(m - 1));
                tile.setVisibility(View.VISIBLE);
            }
        }
        for (int n = 1; n <= 30; n++) {
            boxTiles[n] = 0;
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
        for (int n = 1; n <= 30; n++) {
            if (isUsedBox(n) && boxTiles[n] == 0) {
                put(n, tile);
                return true;
            }
        }
        return false;
    }

    /** Whether tile's letter is in a box. */
    public boolean isTileUsed(int tile) {
        for (int n = 1; n <= 30; n++) {
            if (boxTiles[n] == tile) {
                return true;
            }
        }
        return false;
    }

    /** Puts tile's letter into box n and hides the tile. */
    public void put(int n, int tile) {
        boxTiles[n] = tile;
        if (boxes[n - 1] != null) {
            boxes[n - 1].setText(tileLetters.get(tile - 1));
        }
        if (tiles[tile - 1] != null) {
            tiles[tile - 1].setVisibility(View.INVISIBLE);
        }
    }

    /** Empties box n and shows its tile again; an empty box stays as it is. */
    public void clear(int n) {
        if (n < 1 || n > 30 || boxTiles[n] == 0) {
            return;
        }
        int tile = boxTiles[n];
        boxTiles[n] = 0;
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
            if (!isUsedBox(n) || boxTiles[n] == 0) {
                continue;
            }
            int row = (n - 1) / 10;
            if (typed.length() > 0 && row > 0 && n == row * 10 + wordStarts[row]) {
                typed.append(' ');
            }
            typed.append(tileLetters.get(boxTiles[n] - 1));
        }
        return typed.toString();
    }

    /** Whether every box of the answer holds a letter. */
    public boolean isFull() {
        for (int n = 1; n <= 30; n++) {
            if (isUsedBox(n) && boxTiles[n] == 0) {
                return false;
            }
        }
        return true;
    }

    /** Whether the board is full and spells the answer, ignoring case. */
    public boolean isRight() {
        return isFull() && typed().equalsIgnoreCase(answer);
    }

    /**
     * The letter hint: puts the right tile into the first box of the answer that does not hold it,
     * taking that tile out of another box if needed. Returns false when every box is right.
     */
    public boolean revealNext() {
        int k = 0;
        for (int n = 1; n <= 30; n++) {
            if (!isUsedBox(n)) {
                continue;
            }
            if (k >= answerTiles.size()) {
                return false;
            }
            int tile = answerTiles.get(k++);
            if (boxTiles[n] == tile) {
                continue;
            }
            clear(n);
            for (int other = 1; other <= 30; other++) {
                if (boxTiles[other] == tile) {
                    clear(other);
                }
            }
            put(n, tile);
            return true;
        }
        return false;
    }

    /** Gives all 30 boxes the drawable resId. */
    public void setBackground(Resources resources, int resId) {
        for (Button box : boxes) {
            if (box != null) {
                box.setBackground(ResourcesCompat.getDrawable(resources, resId, null));
            }
        }
    }
}
