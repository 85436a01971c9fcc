/*
 * Routes clicks on the quality settings rows to the activity by a kind fixed at construction.
 */
package app.ui;

import android.view.View;

import com.gardato.activity.SettingQualityActivity;

/**
 * Quality settings: 0 back, 1 streaming quality dialog, 2 download quality dialog.
 */
public final class QualityNavListener implements View.OnClickListener {
    public final SettingQualityActivity activity;
    public final int kind;

    public QualityNavListener(SettingQualityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.showQualityDialog(Boolean.TRUE);
                return;
            default:
                // Every kind besides 0 and 1 ends here and passes FALSE, so 2 and 7, for example,
                // behave alike.
                activity.showQualityDialog(Boolean.FALSE);
        }
    }
}
