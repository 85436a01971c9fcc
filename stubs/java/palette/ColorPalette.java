// Stand-in for the palette library's Palette: the bitmap's pixels, scaled down, are grouped into
// colour boxes (4 bits a channel); each box is a swatch of its pixels' mean colour. PRIMARY is the
// most populated swatch.
package palette;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

public class ColorPalette {

    public final HashMap<PaletteTarget, Swatch> swatches = new HashMap<>();

    public ColorPalette(Bitmap bitmap) {
        Swatch dominant = null;
        for (Swatch s : quantize(bitmap)) {
            if (dominant == null || s.population > dominant.population) {
                dominant = s;
            }
        }
        if (dominant != null) {
            swatches.put(PaletteTarget.PRIMARY, dominant);
        }
    }

    public static ArrayList<Swatch> quantize(Bitmap bitmap) {
        // Caps the longer side at 112 pixels; the library's Palette scales by area, and only when
        // the bitmap exceeds 112 by 112.
        float scale = Math.min(1f, 112f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        int[] pixels = new int[small.getWidth() * small.getHeight()];
        small.getPixels(pixels, 0, small.getWidth(), 0, 0, small.getWidth(), small.getHeight());
        // One box per 4-bit red, green and blue triple with no median cut; the library's Palette
        // quantizes 5-bit colours to at most 16 swatches.
        long[][] boxes = new long[4096][4];
        for (int p : pixels) {
            if ((p >>> 24) < 128) {
                continue;
            }
            long[] box = boxes[(p >> 12 & 0xf00) | (p >> 8 & 0xf0) | (p >> 4 & 0xf)];
            box[0]++;
            box[1] += p >> 16 & 0xff;
            box[2] += p >> 8 & 0xff;
            box[3] += p & 0xff;
        }
        ArrayList<Swatch> result = new ArrayList<>();
        for (long[] box : boxes) {
            if (box[0] > 0) {
                result.add(new Swatch(0xff000000 | (int) (box[1] / box[0]) << 16 | (int) (box[2] / box[0]) << 8
                        | (int) (box[3] / box[0]), (int) box[0]));
            }
        }
        return result;
    }
}
