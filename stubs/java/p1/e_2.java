// Stand-in for the palette library's Palette.Builder (obfuscated as p1.e_2): b() computes the
// bitmap's palette and hands it to the listener.
package p1;

import android.graphics.Bitmap;

import palette.ColorPalette;

public class e_2 {

    private final Bitmap bitmap;

    public e_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void b(f_2 listener) {
        // Calls back at once on the calling thread, where Palette.Builder.generate works in the
        // background.
        listener.f(new h_2(ColorPalette.quantize(bitmap)));
    }
}
