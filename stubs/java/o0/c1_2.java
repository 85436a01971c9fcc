// Stand-in for an AndroidX internal (core ViewCompat), named only by merged library code.
package o0;

import java.util.WeakHashMap;

public class c1_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
