/*
 * Shows the soft keyboard for an EditText when run, usually after being posted to a Handler. The
 * two constructors differ only in argument order, which sets mode 0 or 1. Mode 0 calls
 * showSoftInput before requestFocus, and mode 1 (the default branch) requests focus first. The
 * flags argument is 0, so no show flags are passed.
 */
package app.music.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final InputMethodManager inputMethodManager;
    public final EditText editText;
    public final int mode;

    /**
     * The (manager, field) order sets mode 0.
     */
    public ShowKeyboardRunnable(InputMethodManager inputMethodManager, EditText editText) {
        this.mode = 0;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    /**
     * The (field, manager) order sets mode 1, so the field takes focus before the keyboard is
     * asked for.
     */
    public ShowKeyboardRunnable(EditText editText, InputMethodManager inputMethodManager) {
        this.mode = 1;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        int i = mode;
        View view = editText;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        switch (i) {
            case 0: {
                inputMethodManager.showSoftInput(view, 0);
                view.requestFocus();
                return;
            }
            default: {
                view.requestFocus();
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
        }
    }
}
