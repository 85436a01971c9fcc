/*
 * A single listener class serves both buttons, so the stored action only records which button it
 * was built for, and every click takes the same path.
 */
package app.listener;

import android.view.View;

import app.chart.Holder;

/**
 * Cancel (0) and close (1) buttons of the now-playing report dialog: both close it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Holder feedbackDialog;
    public final int action;

    public DialogButtonListener(Holder feedbackDialog, int action) {
        this.feedbackDialog = feedbackDialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        feedbackDialog.dismissDialogs();
    }
}
