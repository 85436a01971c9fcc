// Stand-in for the palette library's Palette (obfuscated as p1.h_2): c maps each target to the
// swatch that fits its ranges best, weighing closeness and pixel count.
package p1;

import java.util.HashMap;
import java.util.List;

import palette.Swatch;

public class h_2 {

    public final HashMap<i_2, g_2> c = new HashMap<>();

    h_2(List<Swatch> swatches) {
        // Only target e is scored, so c holds at most one entry; the library's Palette scores each
        // of its default targets.
        i_2 target = i_2.e;
        int total = 0;
        for (Swatch s : swatches) {
            total += s.population;
        }
        Swatch best = null;
        double bestScore = -1;
        for (Swatch s : swatches) {
            float r = (s.color >> 16 & 0xff) / 255f, g = (s.color >> 8 & 0xff) / 255f, b = (s.color & 0xff) / 255f;
            float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float light = (max + min) / 2;
            float sat = max == min ? 0 : (max - min) / (1 - Math.abs(2 * light - 1));
            if (sat < target.minSat || sat > target.maxSat || light < target.minLight || light > target.maxLight) {
                continue;
            }
            double score = 0.24 * (1 - Math.abs(sat - target.sat)) + 0.52 * (1 - Math.abs(light - target.light))
                    + 0.24 * s.population / (double) total;
            if (score > bestScore) {
                bestScore = score;
                best = s;
            }
        }
        if (best != null) {
            c.put(target, new g_2(best.color));
        }
    }
}
