/*
 * Reuses the write level picker for the choose-answer mode, only clearing the level suffix in its
 * constructor.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

/**
 * Level picker for the choose-answer mode, the twin of ChooseLevelWrite: the same eleven tiles,
 * unlocked by "numberOfSolvedLevels", each starting PlayLevels with "Level1".."Level11".
 */
public class ChooseLevel extends ChooseLevelWrite {

    public ChooseLevel() {
        levelSuffix = "";
    }
}
