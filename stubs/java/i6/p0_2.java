// Stand-in for the player library's HeartRating.
package i6;

public final class p0_2 extends h2_2 {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    /**
     * Null here, unlike the library's HeartRating.CREATOR.
     */
    public static final g_2 g = null;
    public final boolean rated;
    public final boolean heart;

    public p0_2() {
        rated = false;
        heart = false;
    }

    public p0_2(boolean heart) {
        rated = true;
        this.heart = heart;
    }
}
