/*
 * Stores a quality code in the shared AtomicInteger when a radio button is clicked, choosing the
 * code from the kind the listener was built with.
 */
package app.ui;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Quality dialog radio buttons: 0 normal (1), 1 low (3), 2 high (2) into the shared choice.
 */
public final class RadioClickListener implements View.OnClickListener {
    public final AtomicInteger choice;
    public final int kind;

    public RadioClickListener(AtomicInteger choice, int kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 1 stores 3, and any kind other than 0 or 1 falls to default and stores 2.
        switch (kind) {
            case 0:
                choice.set(1);
                return;
            case 1:
                choice.set(3);
                return;
            default:
                choice.set(2);
        }
    }
}
