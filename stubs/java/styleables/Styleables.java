// Stand-in for Material's styleable arrays named by merged library code; materialCalendar holds no
// attributes here.
package styleables;

public final class Styleables {

    public static final int[] materialCalendar = {};
}
