/*
 * Closes the given dialog on click and empties the forgot-password screen's email field. The
 * activity and dialog are captured at construction.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.gardato.activity.ForgotPasswordActivity;

/**
 * Both action codes dismiss the dialog and clear the email field, so the code passed in does not
 * change behaviour.
 */
public final class ForgotPasswordDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotPasswordActivity activity;
    public final Dialog dialog;

    public ForgotPasswordDialogClickListener(ForgotPasswordActivity activity, Dialog dialog, int i) {
        this.action = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals, and both branches use them identically.
        Dialog dialog = this.dialog;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (action) {
            case 0: {
                // Clearing the field leaves the screen empty for another address once the dialog
                // is gone.
                dialog.dismiss();
                forgotPasswordActivity.emailEdit.setText("");
                return;
            }
            // Every code other than 0 lands here with the same two steps. Giving a code distinct
            // behaviour needs its own case above.
            default: {
                dialog.dismiss();
                forgotPasswordActivity.emailEdit.setText("");
                return;
            }
        }
    }
}
