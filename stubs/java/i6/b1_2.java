// Stand-in for the player library's MediaItem.RequestMetadata.
package i6;

public final class b1_2 implements h_2 {
    public static final b1_2 c = new b1_2(new p4.g_2());
    public static final String d = Integer.toString(0, 36);
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    public static final g_2 g = null;

    /**
     * Ignores the builder, whose fields the library copies.
     */
    public b1_2(p4.g_2 builder) {
    }
}
