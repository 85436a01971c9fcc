// Stand-in for the player library's Rating base class: the type tag key and the creator that picks the subclass.
package i6;

public abstract class h2_2 implements h_2 {
    public static final String a = Integer.toString(0, 36);
    /**
     * Null in this stub, unlike the library's Rating.CREATOR.
     */
    public static final g_2 b = null;
}
