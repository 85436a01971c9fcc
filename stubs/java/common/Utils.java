// Stand-in for merged library helpers (bundle builder, fragment transaction start) named by merged code.
package common;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;

public final class Utils {
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static a_2 newTransaction(q0_2 checked, q0_2 manager) {
        return new a_2(manager);
    }
}
