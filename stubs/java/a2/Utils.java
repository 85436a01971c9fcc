// Stand-in for merged library helpers (bundle builder, string concatenation) named by merged code.
package a2;

import android.os.Bundle;

public final class Utils {
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
