// Stand-in for the player library's Timeline.Window (internal).
package i6;

public final class p2_2 implements h_2 {
    public static final Object s = new Object();
    public static final String u = Integer.toString(0, 36);
    public static final String v = Integer.toString(1, 36);
    public static final String w = Integer.toString(2, 36);
    public static final String x = Integer.toString(3, 36);
    public static final String y = Integer.toString(4, 36);
    public static final String z = Integer.toString(5, 36);
    public static final String A = Integer.toString(6, 36);
    public static final String B = Integer.toString(7, 36);
    public static final String C = Integer.toString(8, 36);
    public static final String D = Integer.toString(9, 36);
    public static final String E = Integer.toString(10, 36);
    public static final String F = Integer.toString(11, 36);
    public static final String G = Integer.toString(12, 36);
    public boolean l;

    /**
     * This body is empty, so no argument is kept, while the library's Timeline.Window.set stores
     * each one in the window.
     */
    public final void b(Object uid, f1_2 mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, z0_2 liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
    }
}
