/*
 * A click casts owner.target to Dialog and dismisses it, so the owner must have been built with a
 * Dialog as its target. The button value does not change the outcome.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

/**
 * The close (0) and done (1) buttons of the "unauthorized" dialog app.ui.ItemClickListener kind 5
 * shows: both dismiss it.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final app.ui.ItemClickListener owner;
    public final int button;

    public DialogClickListener(app.ui.ItemClickListener owner, int button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) owner.target).dismiss();
    }
}
