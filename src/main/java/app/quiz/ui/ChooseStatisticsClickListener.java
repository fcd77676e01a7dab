/*
 * Starts one of two statistics activities on top of the ChooseStatistics activity when its button
 * is clicked, with the host serving as the Intent's Context.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.ChooseStatistics;
import com.soldemex.basketball.club.trivia.logo.quiz.StatisticsChoose;
import com.soldemex.basketball.club.trivia.logo.quiz.StatisticsWrite;

// kind: 0=StatisticsChoose pressed, other=StatisticsWrite pressed
public final class ChooseStatisticsClickListener implements View.OnClickListener {

    public final ChooseStatistics host;
    /**
     * Only 0 is tested and the default branch takes every other value, so one listener instance
     * always opens the same screen on every click.
     */
    public final int action;

    public ChooseStatisticsClickListener(ChooseStatistics host, int kind) {
        this.action = kind;
        this.host = host;

    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                host.startActivity(new Intent(host, StatisticsChoose.class));
                break;
            }
            default: {
                host.startActivity(new Intent(host, StatisticsWrite.class));
                break;
            }
        }
    }
}
