// Stand-in for the player library's PercentageRating.
package i6;

public final class t1_2 extends h2_2 {
    public static final String d = Integer.toString(1, 36);
    public static final g_2 e = null;
    public final float percent;

    public t1_2() {
        percent = -1.0f;
    }

    /**
     * There is no 0-to-100 check here, unlike PercentageRating.
     */
    public t1_2(float percent) {
        this.percent = percent;
    }
}
