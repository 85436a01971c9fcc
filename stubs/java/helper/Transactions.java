// Stand-in for the fragment library's transaction helper (also named a2.c_2.g): opens a transaction on the manager.
package helper;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;

public final class Transactions {
    public static a_2 begin(q0_2 checked, q0_2 manager) {
        return new a_2(manager);
    }
}
