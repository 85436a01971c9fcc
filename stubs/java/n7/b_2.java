// Stand-in for a player-library internal (AdPlaybackState), named only by merged code: plainest body.
package n7;

public final class b_2 implements i6.h_2 {
    public static final b_2 f = new b_2();
    public static final i6.g_2 l = null;
}
