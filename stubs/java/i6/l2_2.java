// Stand-in for the player library's StarRating.
package i6;

public final class l2_2 extends h2_2 {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    public static final g_2 g = null;
    public final int maxStars;
    public final float starRating;

    public l2_2(int maxStars) {
        this(maxStars, -1.0f);
    }

    /**
     * This stub checks no range, unlike StarRating, which rejects bad values.
     */
    public l2_2(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
