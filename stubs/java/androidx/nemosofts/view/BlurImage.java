// Stand-in for the template library's BlurImage: a blurred copy of a bitmap (scaled, then a box
// blur of the given radius run twice in each direction).
package androidx.nemosofts.view;

import android.graphics.Bitmap;

public final class BlurImage {

    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, w, h, radius, 1, w);
            pixels = boxBlur(pixels, h, w, radius, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // Blurs along lines of length n (step apart), count lines (stride apart), with a running sum.
    private static int[] boxBlur(int[] in, int n, int count, int r, int step, int stride) {
        int[] out = new int[in.length];
        for (int line = 0; line < count; line++) {
            int base = line * stride;
            long a = 0, red = 0, g = 0, b = 0;
            int lo = 0, hi = -1;
            for (int i = 0; i < n; i++) {
                while (hi < Math.min(n - 1, i + r)) {
                    int p = in[base + ++hi * step];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                while (lo < i - r) {
                    int p = in[base + lo++ * step];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    b -= p & 0xff;
                }
                int k = hi - lo + 1;
                out[base + i * step] = (int) (a / k) << 24 | (int) (red / k) << 16 | (int) (g / k) << 8 | (int) (b / k);
            }
        }
        return out;
    }
}
