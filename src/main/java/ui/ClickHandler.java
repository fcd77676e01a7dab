package ui;

import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.Settings;

// kind: 0=back, 1 and 2=sound toggle, 3 and 4=vibration toggle, other=music row (the app plays no music)
public final class ClickHandler implements View.OnClickListener {

    public final Settings host;
    public final int action;

    public ClickHandler(Settings host, int kind) {
        this.action = kind;
        this.host = host;
    }

    /**
     * A toggle flips the setting, saves it under isSoundOn or isVibrationOn and refreshes the views.
     */
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                host.finish();
                break;
            }
            case 1:
            case 2: {
                host.soundOn = !host.soundOn;
                host.sp.edit().putBoolean("isSoundOn", host.soundOn).apply();
                host.refreshViews();
                break;
            }
            case 3:
            case 4: {
                host.vibrationOn = !host.vibrationOn;
                host.sp.edit().putBoolean("isVibrationOn", host.vibrationOn).apply();
                host.refreshViews();
                break;
            }
            default: {
                break;
            }
        }
    }
}
