// Stand-in for a merged library helper (fragment transaction start, unchecked-cast helper), named by merged
// code: g opens a new transaction on the fragment manager; x is the plainest body.
package a2;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;

public final class c_2 {
    public static a_2 g(q0_2 checked, q0_2 manager) {
        return new a_2(manager);
    }

    public static void x(Object value) {
    }
}
