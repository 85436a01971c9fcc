// Stand-in for the palette library's Swatch: one colour found in a bitmap and how many pixels have it.
package palette;

public class Swatch {

    public final int color;
    public final int population;

    public Swatch(int color, int population) {
        this.color = color;
        this.population = population;
    }
}
