/*
 * Handles the Settings screen's clicks by kind: back finishes the screen, the two toggles flip a
 * boolean kept on the Settings host and persist it, and the music row launches the device's music
 * app.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.Settings;

// kind: 0=back, 1 and 2=sound toggle, 3 and 4=vibration toggle, other=music row (opens the music app)
public final class ClickHandler implements View.OnClickListener {

    /**
     * Owns soundOn, vibrationOn and the preferences sp that the toggles write.
     */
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
            // Two kinds share each toggle, so either of two views flips the same setting.
            case 2: {
                host.soundOn = !host.soundOn;
                host.sp.edit().putBoolean("isSoundOn", host.soundOn).apply();
                // refreshViews runs after the save, so the views show the value just stored.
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
                try {
                    // As the game screens' music button: the device's default music app, in its
                    // own task; a device with none ignores the click.
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.startActivity(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
