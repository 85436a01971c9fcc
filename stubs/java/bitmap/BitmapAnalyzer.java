// Stand-in for the palette library's Palette.Builder under its readable name: analyze() computes the bitmap's palette
// and hands it to the listener.
package bitmap;

import android.graphics.Bitmap;

import palette.ColorPalette;
import palette.PaletteListener;

public class BitmapAnalyzer {
    private final Bitmap bitmap;

    public BitmapAnalyzer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void analyze(PaletteListener listener) {
        // The listener runs at once on the calling thread, while Palette's builder works in the
        // background.
        listener.applyPalette(new ColorPalette(bitmap));
    }
}
