// Stand-in for the template library's EnvatoProduct, the purchase-code (licence) check. It stays
// in force: execute() always reports refusal to the listener it was given, never success.
package androidx.nemosofts.envato;

import android.content.Context;

public class EnvatoProduct {

    public interface Listener {
        void onRefused(String reason);

        // Called on an accepted purchase code; the stand-in never accepts one.
        void onVerified();
    }

    private final Listener listener;

    public EnvatoProduct(Context context, Listener listener) {
        this.listener = listener;
    }

    public void execute() {
        listener.onRefused("Purchase code not verified");
    }
}
