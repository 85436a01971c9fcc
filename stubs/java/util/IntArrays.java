// Stand-in for a player-library internal (Ints.toArray), named only by merged library code.
package util;

import java.util.Collection;

public final class IntArrays {
    public static int[] toArray(Collection values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            result[i++] = ((Number) value).intValue();
        }
        return result;
    }
}
