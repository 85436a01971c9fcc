// Stand-in for a merged library helper class: Okio's source/buffer wrappers (S, g) and Kotlin's null checks (n, q).
package qi;

import java.io.InputStream;

public final class a_2 {
    public static ol.r_2 S(final InputStream in) {
        return () -> in;
    }

    public static ol.r_2 g(ol.r_2 source) {
        return source;
    }

    public static void n(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void q(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
