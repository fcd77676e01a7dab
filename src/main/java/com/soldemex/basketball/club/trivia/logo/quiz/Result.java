/*
 * Shows the outcome of a finished quiz round and records perfect rounds in private preferences.
 * The round is described by extras on the launching intent: correct and total counts, a round name
 * and an elapsed time. onCreate fills the result views and, on a perfect score, stores a flag of 1
 * under a key equal to the round name. Two pairs of if-chains are keyed on that name: one pair
 * writes the flags and the other picks the subtitle. onCreate ends with saveSolvedCounts, which
 * recounts the fixed set of flag keys and stores four totals, so the totals include a flag set in
 * the same call.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import app.util.HintSetter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Result extends AppCompatActivity {

    /**
     * Handle to the private preferences file, opened in onCreate. It stays null until then, so
     * saveSolvedCounts must not run before onCreate has assigned it.
     */
    public SharedPreferences sp;
    /**
     * Fallback value of 20, passed when onCreate reads the "hints" preference.
     */
    public final int defaultNumberOfHints = 20;
    /**
     * Round name taken from the "league" extra. It decides which completion flag is written and
     * which subtitle is shown, and it must be non-null because every branch calls equalsIgnoreCase
     * on it.
     */
    public String leagueNameString;

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay.
     */
    public Result() {
    }

    /**
     * Counts the completion flags equal to exactly 1 in four groups and stores each count: ten
     * leagues, the same ten with a " Write" suffix, Level1 to Level15, and Level1Write to
     * Level15Write. A missing key reads as 0, and any stored value other than 1 is also skipped.
     * For example, if only "NBA" and "ACB League" are flagged, numberOfSolvedLeague becomes 2 and
     * the other three totals become 0. Each call rebuilds the totals from scratch, so repeated
     * calls do not inflate them.
     */
    public final void saveSolvedCounts() {
        int solvedLeagues = 0;
        if (sp.getInt("ABA League", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("ACB League", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("Basketball Bundesliga", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("NBA", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("British Basketball", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("Basketball Super League", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("Greek Basket League", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("Lega Basket Serie A", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("VTB United League", 0) == 1) { solvedLeagues++; }
        if (sp.getInt("LNB Pro A", 0) == 1) { solvedLeagues++; }

        // Write-mode leagues use the same ten names plus " Write", matching the keys stored by
        // onCreate's second flag chain, so this count ranges from 0 to 10.
        int solvedWriteLeagues = 0;
        if (sp.getInt("ABA League Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("ACB League Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("Basketball Bundesliga Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("NBA Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("British Basketball Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("Basketball Super League Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("Greek Basket League Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("Lega Basket Serie A Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("VTB United League Write", 0) == 1) { solvedWriteLeagues++; }
        if (sp.getInt("LNB Pro A Write", 0) == 1) { solvedWriteLeagues++; }

        // Level keys run from Level1 to Level15 with no separator, so this count ranges from 0 to
        // 15.
        int solvedLevels = 0;
        if (sp.getInt("Level1", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level2", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level3", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level4", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level5", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level6", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level7", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level8", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level9", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level10", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level11", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level12", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level13", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level14", 0) == 1) { solvedLevels++; }
        if (sp.getInt("Level15", 0) == 1) { solvedLevels++; }

        // Write-mode levels append "Write" directly with no space, unlike the league keys above,
        // and the key strings must match exactly.
        int solvedWriteLevels = 0;
        if (sp.getInt("Level1Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level2Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level3Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level4Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level5Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level6Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level7Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level8Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level9Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level10Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level11Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level12Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level13Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level14Write", 0) == 1) { solvedWriteLevels++; }
        if (sp.getInt("Level15Write", 0) == 1) { solvedWriteLevels++; }

        // Each total goes under its own key through HintSetter.saveInt. These keys differ from
        // every per-item key counted above, so a total is never counted as a flag.
        HintSetter.saveInt(sp, "numberOfSolvedLeague", solvedLeagues);
        HintSetter.saveInt(sp, "numberOfSolvedLeagueWrite", solvedWriteLeagues);
        HintSetter.saveInt(sp, "numberOfSolvedLevels", solvedLevels);
        HintSetter.saveInt(sp, "numberOfSolvedLevelsWrite", solvedWriteLevels);
    }

    /**
     * Builds the result screen from the intent extras. The order matters: sp is opened before any
     * flag is saved, and saveSolvedCounts runs last so it sees the flag written in this call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find the views.
        setContentView(R.layout.result_activity);
        Intent mIntent = getIntent();
        // The key is spelled "corect answers" and the sender must use exactly that spelling. A
        // missing extra gives 0, as does a missing "total answers".
        final int correctAnswers = mIntent.getIntExtra("corect answers", 0);
        final int totalAnswers = mIntent.getIntExtra("total answers", 0);
        // getStringExtra returns null when "league" is absent, and the equalsIgnoreCase calls
        // below would then throw, so the launcher has to supply this extra.
        leagueNameString = mIntent.getStringExtra("league");
        // Elapsed round time in milliseconds, later given to the chronometer as an offset back
        // from the current time.
        long base = mIntent.getLongExtra("time", 0);
        mIntent.getIntExtra("hints", 0);

        // Opens the same private preferences file that Settings uses, so the flags and totals
        // written here are kept between launches.
        sp=getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        sp.getInt("hints", defaultNumberOfHints);

        TextView correctPercentage = findViewById(R.id.percentage);
        // title receives the perfect-run, ordinary or unlimited heading, and leagueName receives
        // the mode, level or league subtitle.
        TextView title = findViewById(R.id.tilul_result);
        TextView correctTotal = findViewById(R.id.corect);
        TextView leagueName = findViewById(R.id.macanic);
        Chronometer time = findViewById(R.id.chronometer2);
        System.currentTimeMillis();

        //review activity chronometer
        if (base < 3600000) {
            // Chronometer prints MM:SS below one hour and H:MM:SS from one hour on. Below 3600000
            // ms the "00:" prefix adds a zero hours field, so 95000 ms appears as 00:01:35.
            time.setFormat("00:" + "%s");
        }
        // Final, and assigned and read only inside the scored branch below.
        final double calc_percentage;

        // Unlimited rounds have no fixed total, so they skip the percentage and the flag writes.
        // Because the comparison ignores case, "Unlimited" from the subtitle chain also lands in
        // the else branch.
        if (!leagueNameString.equalsIgnoreCase("unlimited")){
            // Both operands are cast to double before dividing. For 7 correct of 10, 0.7 times 100
            // gives 70.0, while integer division would give 0.
            calc_percentage = ((double) correctAnswers / (double) totalAnswers) * 100;

            // Only exact equality counts as a perfect run. For 9 of 10 the test fails and the else
            // branch sets the ordinary heading instead.
            if (correctAnswers == totalAnswers) {
                //a raspuns corect la toate, setam perfectRun
                HintSetter.setLabel(this, R.string.perfect_run_label, title);

                // At most one branch of this chain matches. The stored key is the canonical
                // spelling even when the incoming name differs only in case, so "nba" stores
                // "NBA", which is the key saveSolvedCounts reads. Mode names such as "Play Time"
                // match nothing here and store no flag.
                if (leagueNameString.equalsIgnoreCase("ABA League")) {
                    HintSetter.saveInt(sp, "ABA League", 1);
                } else if (leagueNameString.equalsIgnoreCase("ACB League")) {
                    HintSetter.saveInt(sp, "ACB League", 1);
                } else if (leagueNameString.equalsIgnoreCase("Basketball Bundesliga")) {
                    HintSetter.saveInt(sp, "Basketball Bundesliga", 1);
                } else if (leagueNameString.equalsIgnoreCase("NBA")) {
                    HintSetter.saveInt(sp, "NBA", 1);
                } else if (leagueNameString.equalsIgnoreCase("British Basketball")) {
                    HintSetter.saveInt(sp, "British Basketball", 1);
                } else if (leagueNameString.equalsIgnoreCase("Basketball Super League")) {
                    HintSetter.saveInt(sp, "Basketball Super League", 1);
                } else if (leagueNameString.equalsIgnoreCase("Greek Basket League")) {
                    HintSetter.saveInt(sp, "Greek Basket League", 1);
                } else if (leagueNameString.equalsIgnoreCase("Lega Basket Serie A")) {
                    HintSetter.saveInt(sp, "Lega Basket Serie A", 1);
                } else if (leagueNameString.equalsIgnoreCase("VTB United League")) {
                    HintSetter.saveInt(sp, "VTB United League", 1);
                } else if (leagueNameString.equalsIgnoreCase("LNB Pro A")) {
                    HintSetter.saveInt(sp, "LNB Pro A", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level1")) {
                    HintSetter.saveInt(sp, "Level1", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level2")) {
                    HintSetter.saveInt(sp, "Level2", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level3")) {
                    HintSetter.saveInt(sp, "Level3", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level4")) {
                    HintSetter.saveInt(sp, "Level4", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level5")) {
                    HintSetter.saveInt(sp, "Level5", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level6")) {
                    HintSetter.saveInt(sp, "Level6", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level7")) {
                    HintSetter.saveInt(sp, "Level7", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level8")) {
                    HintSetter.saveInt(sp, "Level8", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level9")) {
                    HintSetter.saveInt(sp, "Level9", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level10")) {
                    HintSetter.saveInt(sp, "Level10", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level11")) {
                    HintSetter.saveInt(sp, "Level11", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level12")) {
                    HintSetter.saveInt(sp, "Level12", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level13")) {
                    HintSetter.saveInt(sp, "Level13", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level14")) {
                    HintSetter.saveInt(sp, "Level14", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level15")) {
                    HintSetter.saveInt(sp, "Level15", 1);
                }

//                write level
                if (leagueNameString.equalsIgnoreCase("ABA League Write")) {
                    HintSetter.saveInt(sp, "ABA League Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("ACB League Write")) {
                    HintSetter.saveInt(sp, "ACB League Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Basketball Bundesliga Write")) {
                    HintSetter.saveInt(sp, "Basketball Bundesliga Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("NBA Write")) {
                    HintSetter.saveInt(sp, "NBA Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("British Basketball Write")) {
                    HintSetter.saveInt(sp, "British Basketball Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Basketball Super League Write")) {
                    HintSetter.saveInt(sp, "Basketball Super League Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Greek Basket League Write")) {
                    HintSetter.saveInt(sp, "Greek Basket League Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Lega Basket Serie A Write")) {
                    HintSetter.saveInt(sp, "Lega Basket Serie A Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("VTB United League Write")) {
                    HintSetter.saveInt(sp, "VTB United League Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("LNB Pro A Write")) {
                    HintSetter.saveInt(sp, "LNB Pro A Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level1Write")) {
                    HintSetter.saveInt(sp, "Level1Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level2Write")) {
                    HintSetter.saveInt(sp, "Level2Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level3Write")) {
                    HintSetter.saveInt(sp, "Level3Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level4Write")) {
                    HintSetter.saveInt(sp, "Level4Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level5Write")) {
                    HintSetter.saveInt(sp, "Level5Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level6Write")) {
                    HintSetter.saveInt(sp, "Level6Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level7Write")) {
                    HintSetter.saveInt(sp, "Level7Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level8Write")) {
                    HintSetter.saveInt(sp, "Level8Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level9Write")) {
                    HintSetter.saveInt(sp, "Level9Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level10Write")) {
                    HintSetter.saveInt(sp, "Level10Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level11Write")) {
                    HintSetter.saveInt(sp, "Level11Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level12Write")) {
                    HintSetter.saveInt(sp, "Level12Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level13Write")) {
                    HintSetter.saveInt(sp, "Level13Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level14Write")) {
                    HintSetter.saveInt(sp, "Level14Write", 1);
                } else if (leagueNameString.equalsIgnoreCase("Level15Write")) {
                    HintSetter.saveInt(sp, "Level15Write", 1);
                }
            }
            else
            {
                //percentage < 100 aka we have a loser
                HintSetter.setLabel(this, R.string.result_activity_tilul, title);
            }
                //sa afiseze procentajul
                correctPercentage.setText(String.format("%.2f", calc_percentage) + "%");
                //sa afiseze cate raspunsuri corecte avem
                correctTotal.setText(correctAnswers + " / " + totalAnswers);
        }
        else
        {
            // Shows a placeholder percentage and a localized word in place of the total. The title
            // is set directly rather than through HintSetter.
            correctPercentage.setText("-- %");
            correctTotal.setText(correctAnswers + " / " + getResources().getString(R.string.unlimitedString));
            title.setText(getResources().getString(R.string.unlimited_result_title));
        }

        //scriem leaguename
        //play mode

        if (leagueNameString.equalsIgnoreCase("Play Time")) {
            HintSetter.setLabel(this, R.string.subtitle_play_time, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Play No Mistakes")) {
            HintSetter.setLabel(this, R.string.subtitle_play_nomistakes, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Free Play")) {
            HintSetter.setLabel(this, R.string.subtitle_free_play, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Unlimited")) {
            HintSetter.setLabel(this, R.string.unlimitedString, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("True / False")) {
            HintSetter.setLabel(this, R.string.subtitle_true_false, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Play Country")) {
            HintSetter.setLabel(this, R.string.subtitle_country, leagueName);
        }
        //levels
        else if (leagueNameString.equalsIgnoreCase("Level1")) {
            HintSetter.setLabel(this, R.string.level1, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level2")) {
            HintSetter.setLabel(this, R.string.level2, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level3")) {
            HintSetter.setLabel(this, R.string.level3, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level4")) {
            HintSetter.setLabel(this, R.string.level4, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level5")) {
            HintSetter.setLabel(this, R.string.level5, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level6")) {
            HintSetter.setLabel(this, R.string.level6, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level7")) {
            HintSetter.setLabel(this, R.string.level7, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level8")) {
            HintSetter.setLabel(this, R.string.level8, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level9")) {
            HintSetter.setLabel(this, R.string.level9, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level10")) {
            HintSetter.setLabel(this, R.string.level10, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level11")) {
            HintSetter.setLabel(this, R.string.level11, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level12")) {
            HintSetter.setLabel(this, R.string.level12, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level13")) {
            HintSetter.setLabel(this, R.string.level13, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level14")) {
            HintSetter.setLabel(this, R.string.level14, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level15")) {
            HintSetter.setLabel(this, R.string.level15, leagueName);
        }
        //leagues
        else if (leagueNameString.equalsIgnoreCase("ABA League")) {
            HintSetter.setLabel(this, R.string.ABA_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("ACB League")) {
            HintSetter.setLabel(this, R.string.ACB_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Basketball Bundesliga")) {
            HintSetter.setLabel(this, R.string.Basketball_Bundesliga_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("NBA")) {
            HintSetter.setLabel(this, R.string.NBA_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("British Basketball")) {
            HintSetter.setLabel(this, R.string.British_Basketball_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Basketball Super League")) {
            HintSetter.setLabel(this, R.string.Basketball_Super_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Greek Basket League")) {
            HintSetter.setLabel(this, R.string.Greek_Basket_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Lega Basket Serie A")) {
            HintSetter.setLabel(this, R.string.Lega_Basket_Serie_A_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("VTB United League")) {
            HintSetter.setLabel(this, R.string.VTB_United_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("LNB Pro A")) {
            HintSetter.setLabel(this, R.string.LNB_Pro_A_title_content, leagueName);
        }
        //write
        if (leagueNameString.equalsIgnoreCase("Level1Write")) {
            // Write levels reuse the plain level strings, so Level1Write and Level1 show the same
            // subtitle.
            HintSetter.setLabel(this, R.string.level1, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level2Write")) {
            HintSetter.setLabel(this, R.string.level2, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level3Write")) {
            HintSetter.setLabel(this, R.string.level3, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level4Write")) {
            HintSetter.setLabel(this, R.string.level4, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level5Write")) {
            HintSetter.setLabel(this, R.string.level5, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level6Write")) {
            HintSetter.setLabel(this, R.string.level6, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level7Write")) {
            HintSetter.setLabel(this, R.string.level7, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level8Write")) {
            HintSetter.setLabel(this, R.string.level8, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level9Write")) {
            HintSetter.setLabel(this, R.string.level9, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level10Write")) {
            HintSetter.setLabel(this, R.string.level10, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level11Write")) {
            HintSetter.setLabel(this, R.string.level11, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level12Write")) {
            HintSetter.setLabel(this, R.string.level12, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level13Write")) {
            HintSetter.setLabel(this, R.string.level13, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level14Write")) {
            HintSetter.setLabel(this, R.string.level14, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Level15Write")) {
            HintSetter.setLabel(this, R.string.level15, leagueName);
        }
        //leagues
        else if (leagueNameString.equalsIgnoreCase("ABA League Write")) {
            // Write leagues likewise reuse the plain league title strings.
            HintSetter.setLabel(this, R.string.ABA_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("ACB League Write")) {
            HintSetter.setLabel(this, R.string.ACB_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Basketball Bundesliga Write")) {
            HintSetter.setLabel(this, R.string.Basketball_Bundesliga_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("NBA Write")) {
            HintSetter.setLabel(this, R.string.NBA_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("British Basketball Write")) {
            HintSetter.setLabel(this, R.string.British_Basketball_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Basketball Super League Write")) {
            HintSetter.setLabel(this, R.string.Basketball_Super_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Greek Basket League Write")) {
            HintSetter.setLabel(this, R.string.Greek_Basket_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("Lega Basket Serie A Write")) {
            HintSetter.setLabel(this, R.string.Lega_Basket_Serie_A_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("VTB United League Write")) {
            HintSetter.setLabel(this, R.string.VTB_United_League_title_content, leagueName);
        } else if (leagueNameString.equalsIgnoreCase("LNB Pro A Write")) {
            HintSetter.setLabel(this, R.string.LNB_Pro_A_title_content, leagueName);
        }
        //seteaza timeul in format human oriented
        time.setBase(SystemClock.elapsedRealtime() - base);

        // Runs after every flag write above, so the stored totals already count this round if it
        // was perfect.
        saveSolvedCounts();
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
