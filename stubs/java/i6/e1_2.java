// Stand-in for the player library's MediaItem.SubtitleConfiguration (internal).
package i6;

public final class e1_2 implements h_2 {
    public static final String h = Integer.toString(0, 36);
    public static final String i = Integer.toString(1, 36);
    public static final String j = Integer.toString(2, 36);
    public static final String k = Integer.toString(3, 36);
    public static final String l = Integer.toString(4, 36);
    public static final String m = Integer.toString(5, 36);
    public static final String n = Integer.toString(6, 36);
    public static final g_2 o = null;

    /**
     * Ignores the builder, whose fields the library copies.
     */
    public e1_2(d1_2 builder) {
    }
}
