/*
 * Renders MainActivity's first screen under Robolectric, prints every text in it and saves a PNG.
 * printTexts walks the view tree depth first from the decor view. It prints each TextView, buttons
 * included since they extend TextView, and descends into every ViewGroup. NATIVE graphics mode
 * makes draw produce real pixels.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: starts MainActivity under Robolectric,
 * prints the texts of its first screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // createBitmap needs a width and height above zero, which the decor view has once
        // setupActivity has laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory under the working directory must already exist; PNG is lossless, so
        // the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("user.dir") + "/target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
