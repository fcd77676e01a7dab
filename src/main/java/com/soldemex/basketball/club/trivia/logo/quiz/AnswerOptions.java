/*
 * Shared helpers for the quiz screens. deal builds a shuffled club list from one of two club
 * sources, and fill and otherThan pick answer texts from such a list. deal gets the raw club data
 * from fillClubs, applies one shuffled index order to every parallel list, and appends the result.
 * fill draws distinct wrong names without repeats and puts the correct name in a random slot.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.content.Context;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The steps the choose-answer screens share: dealing the clubs and filling the answer buttons of
 * a question.
 */
public final class AnswerOptions {

    private AnswerOptions() {
    }

    /**
     * Puts correct into a random button and other names of pool, each different from correct
     * (ignoring case) and from one another, into the rest. Returns the index of the button holding
     * correct. With too few different names in pool the remaining buttons are left empty. A null
     * button is skipped, so the slot numbering still holds.
     */
    public static int fill(Button[] buttons, List<String> pool, String correct, Random random) {
        ArrayList<String> wrong = new ArrayList<>();
        ArrayList<String> candidates = new ArrayList<>(pool);
        // Each pass removes one candidate, so the loop ends after at most pool.size() draws; with
        // four buttons it stops at three wrong names.
        while (wrong.size() < buttons.length - 1 && !candidates.isEmpty()) {
            String pick = candidates.remove(random.nextInt(candidates.size()));
            if (pick != null && !pick.equalsIgnoreCase(correct) && !containsIgnoreCase(wrong, pick)) {
                wrong.add(pick);
            }
        }
        // The correct slot is drawn apart from the wrong names. Example: four buttons and slot 2
        // give wrong 0, wrong 1, correct, wrong 2.
        int slot = random.nextInt(buttons.length);
        int next = 0;
        for (int i = 0; i < buttons.length; i++) {
            // next advances only on the other slots, so each wrong name is used once; when they
            // run out, the text is empty.
            String text = i == slot ? correct : (next < wrong.size() ? wrong.get(next++) : "");
            if (buttons[i] != null) {
                buttons[i].setText(text);
            }
        }
        return slot;
    }

    /** Returns a name of pool other than correct (ignoring case), or correct if pool has none. */
    public static String otherThan(List<String> pool, String correct, Random random) {
        ArrayList<String> candidates = new ArrayList<>();
        for (String name : pool) {
            if (name != null && !name.equalsIgnoreCase(correct)) {
                candidates.add(name);
            }
        }
        // Example: pool [A, B, a] with correct A leaves only B, so B is returned.
        return candidates.isEmpty() ? correct : candidates.get(random.nextInt(candidates.size()));
    }

    /**
     * Fills names, logos, urls and, unless it is null, countries (the "countries" array) with
     * FreePlay's clubs, all four lists in the same random order. With write the clubs are
     * PlayNoMistakesWrite's, spelt for the write board; the countries are FreePlay's clubs' only.
     */
    public static void deal(Context context, boolean write, List<String> names, List<Integer> logos, List<String> urls, List<String> countries) {
        ArrayList<String> allNames = new ArrayList<>(), allUrls = new ArrayList<>();
        ArrayList<Integer> allLogos = new ArrayList<>(), order = new ArrayList<>();
        fillClubs(write, allNames, allLogos, allUrls);
        // The array is indexed by club position i, so it must have at least as many entries as the
        // club list being dealt.
        String[] allCountries = context.getResources().getStringArray(R.array.countries);
        for (int i = 0; i < allNames.size(); i++) {
            order.add(i);
        }
        // The shuffle uses Collections' own randomness, not a caller's Random. One order goes to
        // every list, so index k still means the same club in each.
        Collections.shuffle(order);
        // This appends and never clears: calling deal twice on the same lists doubles them.
        for (int i : order) {
            names.add(allNames.get(i));
            logos.add(allLogos.get(i));
            urls.add(allUrls.get(i));
            if (countries != null) {
                countries.add(allCountries[i]);
            }
        }
    }

    /** Fills the three lists with PlayNoMistakesWrite's write clubs when write is set, else with FreePlay's. */
    public static void fillClubs(boolean write, ArrayList<String> names, ArrayList<Integer> logos, ArrayList<String> urls) {
        if (write) {
            PlayNoMistakesWrite.fillClubs(names, logos, urls);
        } else {
            FreePlay.fillClubs(names, logos, urls);
        }
    }

    /**
     * wrong never holds null, because fill drops nulls before adding.
     */
    private static boolean containsIgnoreCase(List<String> names, String name) {
        for (String n : names) {
            if (n.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
