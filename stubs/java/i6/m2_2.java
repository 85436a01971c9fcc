// Stand-in for the player library's ThumbRating.
package i6;

public final class m2_2 extends h2_2 {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    /**
     * Null here, unlike the library's ThumbRating.CREATOR.
     */
    public static final g_2 g = null;
    public final boolean rated;
    public final boolean thumbsUp;

    public m2_2() {
        rated = false;
        thumbsUp = false;
    }

    public m2_2(boolean thumbsUp) {
        rated = true;
        this.thumbsUp = thumbsUp;
    }
}
