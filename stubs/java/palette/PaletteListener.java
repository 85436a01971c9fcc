// Stand-in for the palette library's listener that receives a palette once it is computed.
package palette;

public interface PaletteListener {
    void applyPalette(ColorPalette palette);
}
