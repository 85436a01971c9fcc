// Stand-in for the palette library's target: PRIMARY is the bitmap's dominant colour.
package palette;

public enum PaletteTarget {
    PRIMARY
}
