/*
 * Shows the write-mode level grid and keeps it in step with saved progress. onCreate binds eleven
 * tiles and their icons, opens the preferences file and gives each tile a ChooseLevelClickListener
 * holding this activity and a number. onResume then reads the solved-level count stored under
 * "numberOfSolvedLevels" plus levelSuffix, prints it out of 11 and repaints tiles 1 to 10 as
 * unlocked or locked. onResume relies on the views and prefs that onCreate sets, and the activity
 * lifecycle always runs onCreate first. Because the styling happens on every resume, returning
 * from a level redraws the grid with whatever count was saved meanwhile. Tile 0 is never restyled
 * here.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import listeners.ChooseLevelClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

/**
 * Fields are public, so any object handed this activity, such as the listeners made in onCreate,
 * can read or change them; the view fields and prefs stay null until onCreate has run.
 */
public class ChooseLevelWrite extends AppCompatActivity {
    /**
     * Only icons 1 to 10 are fields because only those are repainted in onResume; icon 0 is a
     * local in onCreate and keeps whatever drawable the layout gives it.
     */
    public ImageView levelIcon1, levelIcon2, levelIcon3, levelIcon4, levelIcon5, levelIcon6, levelIcon7, levelIcon8, levelIcon9, levelIcon10;
    /**
     * Opened in onCreate and read in onResume; the key ends with levelSuffix, so counts saved in
     * this file under other suffixes don't mix with this screen's.
     */
    public SharedPreferences prefs;
    /**
     * Count read in onResume that picks one of twelve branches, 0 through 11; a stored value below
     * 0 or above 11 matches no branch, so the tiles keep whatever they showed before, which on a
     * first resume is the layout's own look.
     */
    public int solvedLevels;
    /**
     * "Write" here, "" in ChooseLevel: it ends the count's key ("numberOfSolvedLevels...") and the
     * level names the tiles send, and picks PlayLevelsWrite or PlayLevels.
     */
    public String levelSuffix = "Write";
    /**
     * Shows the count as "n / 11", for example "3 / 11"; it is rewritten on every resume, before
     * any tile is styled.
     */
    public TextView solvedLevelsText;

    /**
     * Eleven tiles, 0 to 10. In onResume tile k, for k from 1 to 10, is drawn unlocked exactly
     * when k is not greater than solvedLevels; tile 0 gets no lock styling in this class.
     */
    public RelativeLayout levelTile0, levelTile1, levelTile2, levelTile3, levelTile4, levelTile5, levelTile6, levelTile7, levelTile8, levelTile9, levelTile10;

    /**
     * Binds views, opens the preferences and attaches listeners, but draws no lock state; that is
     * left to onResume so it is refreshed each time the screen comes back.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call here; leaving it out makes the framework throw once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below would return
        // null and onResume would fail on its first setBackground.
        setContentView(R.layout.choose_level_write);
        // Each tile is looked up once and kept in a field, so onResume can restyle it without
        // searching the view tree again.
        levelTile0 = findViewById(R.id.levelTile0);
        levelTile1 = findViewById(R.id.levelTile1);
        levelTile2 = findViewById(R.id.levelTile2);
        levelTile3 = findViewById(R.id.levelTile3);
        levelTile4 = findViewById(R.id.levelTile4);
        levelTile5 = findViewById(R.id.levelTile5);
        levelTile6 = findViewById(R.id.levelTile6);
        levelTile7 = findViewById(R.id.levelTile7);
        levelTile8 = findViewById(R.id.levelTile8);
        levelTile9 = findViewById(R.id.levelTile9);
        // Tile 10 is the last of the eleven; its unlocked look appears only once the count reaches
        // 10.
        levelTile10 = findViewById(R.id.levelTile10);

        // Bound here because onResume writes to it before any branch runs.
        solvedLevelsText = findViewById(R.id.solvedLevels);
        // Looked up but never styled: tile 0 keeps the icon set in the layout whatever the saved
        // count is.
        ImageView levelIcon0 = findViewById(R.id.levelIcon0);
        // Icons 1 to 10 line up with tiles 1 to 10; onResume gives icon k the same locked or
        // unlocked state as tile k.
        levelIcon1 = findViewById(R.id.levelIcon1);
        levelIcon2 = findViewById(R.id.levelIcon2);
        levelIcon3 = findViewById(R.id.levelIcon3);
        levelIcon4 = findViewById(R.id.levelIcon4);
        levelIcon5 = findViewById(R.id.levelIcon5);
        levelIcon6 = findViewById(R.id.levelIcon6);
        levelIcon7 = findViewById(R.id.levelIcon7);
        levelIcon8 = findViewById(R.id.levelIcon8);
        levelIcon9 = findViewById(R.id.levelIcon9);
        // After this line all ten icon fields are set, and onResume uses them without null checks.
        levelIcon10 = findViewById(R.id.levelIcon10);

        // GetHints opens the same file name, so write-mode
        // progress and the hint count are stored side by side. A rename here has to be made in
        // both places.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // The number given to each listener is not the tile's index: tiles 0 to 8 pass 2 to 10,
        // and tiles 9 and 10 pass 0 and 1. For example tile 5 passes 7. Moving a tile in the
        // layout or renumbering these calls changes which value a tap sends, so the two must be
        // kept in step.
        levelTile0.setOnClickListener(new ChooseLevelClickListener(this, 2));
        levelTile1.setOnClickListener(new ChooseLevelClickListener(this, 3));
        levelTile2.setOnClickListener(new ChooseLevelClickListener(this, 4));
        levelTile3.setOnClickListener(new ChooseLevelClickListener(this, 5));
        levelTile4.setOnClickListener(new ChooseLevelClickListener(this, 6));
        levelTile5.setOnClickListener(new ChooseLevelClickListener(this, 7));
        levelTile6.setOnClickListener(new ChooseLevelClickListener(this, 8));
        levelTile7.setOnClickListener(new ChooseLevelClickListener(this, 9));
        // Tile 8 passes 10, the highest value handed out here.
        levelTile8.setOnClickListener(new ChooseLevelClickListener(this, 10));
        // The numbering wraps here: tile 9 passes 0 and tile 10 passes 1, so each value from 0 to
        // 10 is handed out exactly once across the eleven tiles.
        levelTile9.setOnClickListener(new ChooseLevelClickListener(this, 0));
        levelTile10.setOnClickListener(new ChooseLevelClickListener(this, 1));
    }

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, so a count
     * saved to prefs while another screen was open shows as soon as the user comes back.
     */
    @Override
    public final void onResume() {
        // Android requires the superclass call; leaving it out makes the framework throw.
        super.onResume();
        // With levelSuffix "Write" the key is "numberOfSolvedLevelsWrite"; when nothing has been
        // saved under it yet, getInt returns 0, which takes the all-locked branch below.
        solvedLevels = prefs.getInt("numberOfSolvedLevels" + levelSuffix, 0);
        // The denominator 11 is fixed and matches the eleven tiles; the concatenation turns the
        // int into text, so a count of 7 becomes "7 / 11".
        solvedLevelsText.setText(solvedLevels + " / 11");

        // Exactly one branch runs for a count from 0 to 11, and each of them writes all ten tiles
        // and all ten icons, so nothing from the previous resume's drawing survives. In this first
        // case no tile from 1 to 10 is unlocked.
        if (solvedLevels == 0) {
            // R.drawable.selector is the background used for a locked tile throughout this method,
            // and selector_unlocked marks an unlocked one.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Every icon from 1 to 10 gets level_locked; with a count of 0 the screen reads "0 /
            // 11" and only tile 0 keeps its layout look.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));

        } else if (solvedLevels == 1) {
            // Count 1: tile 1 is the only tile from 1 to 10 that gets selector_unlocked, since 1
            // <= 1; tiles 2 to 10 fail the test and get the locked selector.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            // Tile 10 stays on the locked selector in every branch below a count of 10.
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons follow the tiles: icon 1 shows level_unlocked and icons 2 to 10 show
            // level_locked.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));

        } else if (solvedLevels == 2) {
            // Count 2: tiles 1 and 2 are unlocked and tiles 3 to 10 locked; the boundary moves up
            // by one tile for each added solved level.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 and 2 unlocked and 3 to 10 locked, matching the backgrounds set just above.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));

        } else if (solvedLevels == 3) {
            // Count 3, traced with the rule k <= solvedLevels: tiles 1, 2 and 3 pass and get
            // selector_unlocked, while tile 4 fails because 4 > 3, as do tiles 5 to 10.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 to 3 unlocked and 4 to 10 locked, while the counter above reads "3 / 11".
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 4) {
            // Count 4: tiles 1 to 4 unlocked and tiles 5 to 10 locked.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icon k is unlocked for k from 1 to 4 and locked for k from 5 to 10.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 5) {
            // Count 5: tiles 1 to 5 unlocked and 6 to 10 locked, so five of the ten lockable tiles
            // are open.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 to 5 unlocked and 6 to 10 locked, so the background and the icon agree for
            // every tile in this branch.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 6) {
            // Count 6: tiles 1 to 6 unlocked and tiles 7 to 10 locked.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 to 6 unlocked and 7 to 10 locked.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 7) {
            // Count 7: tiles 1 to 7 unlocked and tiles 8 to 10 locked.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 to 7 unlocked and 8 to 10 locked, while the counter reads "7 / 11".
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 8) {
            // Count 8: tiles 1 to 8 unlocked, so only tiles 9 and 10 still get the locked
            // selector.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 to 8 unlocked and icons 9 and 10 locked.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 9) {
            // Count 9: tiles 1 to 9 unlocked, with tile 10 the last one left locked.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            // In this branch tile 10 is the single locked background that remains.
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector, null));

            // Icons 1 to 9 unlocked.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            // Icon 10 is the only locked icon at a count of 9.
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_locked, null));
        } else if (solvedLevels == 10) {
            // Count 10: every tile from 1 to 10 is unlocked, since k <= 10 holds for each of them,
            // and no locked selector is set in this branch.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));

            // All ten icons unlocked.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
        } else if (solvedLevels == 11) {
            // Count 11, the full total shown as "11 / 11": the drawing matches the count 10 case,
            // since tile 10 is the highest tile that takes lock styling and tile 0 is never
            // styled.
            levelTile1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));
            levelTile10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_unlocked, null));

            // Same icons as the count 10 case; a count above 11 reaches no branch and leaves the
            // previous drawing in place.
            levelIcon1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon9.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
            levelIcon10.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.level_unlocked, null));
        }
    }
}
