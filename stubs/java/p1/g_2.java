// Stand-in for the palette library's swatch (obfuscated as p1.g_2): d is its colour.
package p1;

public class g_2 {

    public final int d;

    public g_2(int rgb) {
        this.d = rgb;
    }
}
