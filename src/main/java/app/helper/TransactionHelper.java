/*
 * Puts the creation of a transaction object behind a static call; the transaction is built from
 * the second manager argument.
 */
package app.helper;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;

/** Opens a fragment transaction on the manager (the fragment library's helper under this name). */
public final class TransactionHelper {
    private TransactionHelper() {
    }

    public static a_2 beginTransaction(q0_2 checked, q0_2 manager) {
        return new a_2(manager);
    }
}
