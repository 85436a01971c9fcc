// Stand-in for a player-library internal (StreamKey), named only by merged code: plainest body.
package l7;

public final class a_2 implements i6.h_2 {
    public static final String d = Integer.toString(0, 36);
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);

    /**
     * All three indices are dropped here; StreamKey keeps them as fields.
     */
    public a_2(int periodIndex, int groupIndex, int streamIndex) {
    }
}
