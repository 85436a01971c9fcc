/*
 * Click listener that does nothing: every caseIndex, including the default branch, returns at
 * once, so a click on the view has no effect.
 */
package app.ui;

import android.view.View;

public final class StubClickListener implements View.OnClickListener {
    public final int caseIndex;

    public StubClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            default:
                return;
        }
    }
}
