// Stand-in for the player library's MediaItem.ClippingConfiguration: start, end and three flags.
package i6;

public class v0_2 implements h_2 {
    public static final v0_2 f = new v0_2(new u0_2());
    public static final String g = Integer.toString(0, 36);
    public static final String h = Integer.toString(1, 36);
    public static final String i = Integer.toString(2, 36);
    public static final String j = Integer.toString(3, 36);
    public static final String k = Integer.toString(4, 36);
    /**
     * Null in this stub, while the library's ClippingConfiguration.CREATOR rebuilds one from a
     * Bundle.
     */
    public static final g_2 l = null;
    public final long a;
    public final long b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    public v0_2(u0_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
    }
}
