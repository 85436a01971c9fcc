// Stand-in for the palette library's holder of the view a palette colours.
package palette;

public class PaletteViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public Object view;
}
