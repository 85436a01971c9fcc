// Stand-in for the player library's MediaItem.AdsConfiguration (internal).
package i6;

public final class s0_2 implements h_2 {
    public static final String c = Integer.toString(0, 36);
    public static final g_2 d = null;

    /**
     * The builder is ignored, unlike AdsConfiguration.
     */
    public s0_2(app.ui.p1_2 builder) {
    }
}
