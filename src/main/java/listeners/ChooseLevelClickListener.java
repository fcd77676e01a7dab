/*
 * Opens one level tile of ChooseLevelWrite on click, refusing tiles the solved-level count has not
 * unlocked; onClick maps the kind to a tile index and openTile checks the lock and starts the play
 * screen picked by the host's levelSuffix.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseLevelWrite;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevelsWrite;

// kind: 2-10=tiles 0-8 (Level1Write-Level9Write), 0=tile 9 (Level10Write), other=tile 10 (Level11Write)
public final class ChooseLevelClickListener implements View.OnClickListener {

    /**
     * Supplies solvedLevels and levelSuffix, both read at click time.
     */
    public final ChooseLevelWrite host;
    public final int action;

    public ChooseLevelClickListener(ChooseLevelWrite host, int kind) {
        this.action = kind;
        this.host = host;
    }

    /**
     * ChooseLevelWrite only draws the locks; this is where they hold. Tile 0 is always open and
     * tile t (1 to 10) opens once at least t levels are solved, the count onResume last read.
     * A locked tile does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: {
                // Kind 5 opens tile 3, which needs solvedLevels of at least 3.
                openTile(this.action - 2);
                break;
            }
            case 0: {
                openTile(9);
                break;
            }
            default: {
                openTile(10);
                break;
            }
        }
    }

    /**
     * Starts PlayLevelsWrite with "Level" + (tile + 1) + "Write" as the "League" extra, the name
     * Result knows the write levels by, as ChooseLeagueWriteClick does for the leagues; from
     * ChooseLevel, PlayLevels with "Level" + (tile + 1).
     */
    private void openTile(int tile) {
        // With solvedLevels 4, tiles 0 to 4 open and tile 5 returns here.
        if (tile > this.host.solvedLevels) {
            return;
        }
        // levelSuffix both picks the class and ends the level name, so the two always agree; tile
        // 3 gives "Level4" followed by the suffix.
        Intent intent = new Intent(this.host, this.host.levelSuffix.isEmpty() ? PlayLevels.class : PlayLevelsWrite.class);
        intent.putExtra("League", "Level" + (tile + 1) + this.host.levelSuffix);
        this.host.startActivity(intent);
    }
}
