// Stand-in for the Kotlin collections helper (ArraysKt.asList).
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtil {
    public static List<String> toList(String[] values) {
        return Arrays.asList(values);
    }
}
