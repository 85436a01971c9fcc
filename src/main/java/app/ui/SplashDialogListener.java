/*
 * Answers the splash screen's dialog: action 0 calls retry() on SplashActivity and any other code
 * finishes it; the clicked button index is ignored, so the action fixed at construction alone
 * decides.
 */
package app.ui;

import android.content.DialogInterface;

import com.gardato.activity.SplashActivity;

public final class SplashDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        switch (action) {
            case 0: {
                splashActivity.retry();
                return;
            }
            default: {
                splashActivity.finish();
                return;
            }
        }
    }
}
