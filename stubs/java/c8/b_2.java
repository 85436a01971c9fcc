// Stand-in for a player-library internal (ColorInfo), named only by merged code: plainest body.
package c8;

public final class b_2 implements i6.h_2 {
    public static final i6.g_2 k = null;
}
