// Stand-in for the player library's MediaItem.DrmConfiguration (internal).
package i6;

public final class y0_2 implements h_2 {
    public static final String i = Integer.toString(0, 36);
    public static final String j = Integer.toString(1, 36);
    public static final String k = Integer.toString(2, 36);
    public static final String l = Integer.toString(3, 36);
    public static final String m = Integer.toString(4, 36);
    public static final String n = Integer.toString(5, 36);
    public static final String o = Integer.toString(6, 36);
    public static final String p = Integer.toString(7, 36);
    public static final g_2 q = null;

    /**
     * The builder is ignored here, while the library's DrmConfiguration copies its fields.
     */
    public y0_2(x0_2 builder) {
    }
}
