// Stand-in for a merged library utility class (player-library precondition check j); other members belong to their families.
package jd;

public final class l_2 {
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
