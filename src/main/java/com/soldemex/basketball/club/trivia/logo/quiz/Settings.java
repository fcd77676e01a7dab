/*
 * Shows the sound and vibration settings kept in the same private preferences file that Result
 * uses. onCreate reads both switches, with true as the default, and draws their labels and icons
 * through refreshViews. It then gives each of six views a ClickHandler with its own index from 0
 * to 5. The views and state are public fields, so ClickHandler, which receives this activity, can
 * reach them.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import ui.ClickHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

public class Settings extends AppCompatActivity {

    /**
     * Assigned in onCreate and null until then.
     */
    public TextView soundLabel, vibrationLabel;
    public RelativeLayout soundAvaible, vibrationAvaible;
    public SharedPreferences sp;
    public ImageView soundIcon, vibrationIcon;

    /**
     * Boxed Booleans that start as true and are replaced in onCreate by the stored values.
     * refreshViews unboxes them, so neither may become null.
     */
    public Boolean soundOn = true;
    public Boolean vibrationOn = true;

    /**
     * Sets each label's text and icon background from the current flag. It reads only the fields,
     * not the preferences, so the four views must already be found.
     */
    public final void refreshViews(){
        if(soundOn){
            soundLabel.setText(getResources().getString(R.string.sound_on));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_sound, null));
        } else{
            soundLabel.setText(getResources().getString(R.string.sound_off));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_sound_off, null));
        }
        if(vibrationOn){
            vibrationLabel.setText(getResources().getString(R.string.vibration_on));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_vibration, null));
        } else{
            vibrationLabel.setText(getResources().getString(R.string.vibration_off));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_vibration_off, null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        soundIcon = findViewById(R.id.sound_icon);
        vibrationIcon = findViewById(R.id.vibration_icon);
        soundLabel = findViewById(R.id.soundLabel);
        vibrationLabel = findViewById(R.id.vibrationLabel);
        RelativeLayout clickable = findViewById(R.id.clickable);
        soundAvaible = findViewById(R.id.soundAvaible);
        RelativeLayout musicAvaible = findViewById(R.id.musicAvaible);
        vibrationAvaible = findViewById(R.id.vibrationAvaible);

        //preferences setup
        sp = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // A missing key reads as true, so with nothing stored both switches show as on.
        soundOn = sp.getBoolean("isSoundOn", true);
        vibrationOn = sp.getBoolean("isVibrationOn", true);

        // Called only after the views and flags are assigned, since refreshViews uses both.
        refreshViews();

        // each listener picks its action by index
        clickable.setOnClickListener(new ClickHandler(this, 0));

        // The sound row and its label get separate indices, 1 and 2, so each tap reaches
        // ClickHandler with a different index.
        soundAvaible.setOnClickListener(new ClickHandler(this, 1));
        soundLabel.setOnClickListener(new ClickHandler(this, 2));

        vibrationAvaible.setOnClickListener(new ClickHandler(this, 3));
        vibrationLabel.setOnClickListener(new ClickHandler(this, 4));

        // Index 5 is the only handler for the music row; no music state is read or drawn in this
        // class.
        musicAvaible.setOnClickListener(new ClickHandler(this, 5));
    }
}
