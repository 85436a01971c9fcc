/*
 * Launches MainActivity against the local content server that ServerTest starts, lets the main
 * looper run, then prints the visible text and writes a PNG of the window. It asserts nothing, so
 * it passes whenever launching, drawing and the file write succeed.
 */
package com.gardato;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.gardato.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (`mvn -B -Pstart test`): does the host's part under Robolectric. The stand-in content server runs
 * and the app's server address points at it (ServerTest); MainActivity is launched (the splash's licence check
 * refuses, so runs begin behind it), the text of the visible views is printed and target/screen.png written.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The condition never holds, so waitFor runs all 200 rounds: about 10 s of looper time
        // plus 10 s of real sleep for background replies.
        waitFor(() -> false);
        System.out.println("---- screen ----\n" + shownText(root) + "----------------");
        // The bitmap is sized from the laid-out decor view, whose size follows the w360dp-h720dp
        // qualifier above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory is resolved from the working directory and must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
