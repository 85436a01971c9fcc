// Stand-in for the palette library's target (obfuscated as p1.i_2): saturation and lightness
// ranges with the value aimed at. e is the muted target.
package p1;

public final class i_2 {

    public static final i_2 e = new i_2(0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f);

    final float minSat, sat, maxSat, minLight, light, maxLight;

    i_2(float minSat, float sat, float maxSat, float minLight, float light, float maxLight) {
        this.minSat = minSat;
        this.sat = sat;
        this.maxSat = maxSat;
        this.minLight = minLight;
        this.light = light;
        this.maxLight = maxLight;
    }
}
