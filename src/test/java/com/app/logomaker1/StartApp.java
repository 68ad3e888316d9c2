/*
 * Runs the activity through its lifecycle, then walks the decor view tree depth-first for button
 * labels and draws that same tree into a bitmap saved as PNG.
 */
package com.app.logomaker1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of starting the app (run with mvn test -Dtest=StartApp): starts MainActivity
 * under Robolectric, prints the buttons on screen and writes the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() creates, starts, resumes and shows the window, so the decor view is laid out
        // before it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        printButtons(screen);
        // createBitmap rejects a zero width or height; native graphics mode makes draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory; if it is missing, the test fails
        // here.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }

    /**
     * A Button is printed and not descended into; other leaf views are skipped.
     */
    private void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
