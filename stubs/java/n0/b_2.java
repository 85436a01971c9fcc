// Stand-in for an AndroidX internal (core ObjectsCompat: a = equals), named only by merged library code.
package n0;

import java.util.Objects;

public class b_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
