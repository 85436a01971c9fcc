// Stand-in for the player library's Timeline.Period (internal).
package i6;

public final class o2_2 implements h_2 {
    public static final String h = Integer.toString(0, 36);
    public static final String i = Integer.toString(1, 36);
    public static final String j = Integer.toString(2, 36);
    public static final String k = Integer.toString(3, 36);
    public static final String l = Integer.toString(4, 36);

    /**
     * This stores nothing, while Timeline.Period.set records every argument.
     */
    public final void j(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, n7.b_2 adPlaybackState, boolean isPlaceholder) {
    }
}
