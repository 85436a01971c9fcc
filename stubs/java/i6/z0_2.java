// Stand-in for the player library's MediaItem.LiveConfiguration.
package i6;

public final class z0_2 implements h_2 {
    public static final z0_2 f = new z0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
    public static final String g = Integer.toString(0, 36);
    public static final String h = Integer.toString(1, 36);
    public static final String i = Integer.toString(2, 36);
    public static final String j = Integer.toString(3, 36);
    public static final String k = Integer.toString(4, 36);
    /**
     * Null here, unlike LiveConfiguration.CREATOR, which rebuilds one from a Bundle.
     */
    public static final g_2 l = null;
    public final long a;
    public final long b;
    public final long c;
    public final float d;
    public final float e;

    public z0_2(long a, long b, long c, float d, float e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
