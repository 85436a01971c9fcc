package app.ui;

import android.app.Dialog;
import android.view.View;

import app.music.ui.PlaylistFragment;
import com.gardato.activity.MainActivity;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.SettingNowPlayingActivity;
import com.gardato.activity.SettingQualityActivity;

/**
 * Every action code only dismisses the dialog. The codes differ only in which screen created the
 * listener.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A new code needs no case of its own, since the default also dismisses.
        switch (this.action) {
            case 0: {
                int unused = MainActivity.initialNavIndex;
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int unused = ProfileActivity.DEFAULT_ID;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int unused = ProfileActivity.DEFAULT_ID;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int unused = SettingNowPlayingActivity.defaultValue;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int unused = SettingQualityActivity.defaultValue;
                this.dialog.dismiss();
                return;
            }
            case 5: {
                int unused = SettingQualityActivity.defaultValue;
                this.dialog.dismiss();
                return;
            }
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10: {
                int unused = PlaylistFragment.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int unused = PlaylistFragment.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            }
            case 12: {
                int unused = app.fragment.PlaylistFragment.DEFAULT_SORT;
                this.dialog.dismiss();
                return;
            }
            case 13: {
                int unused = app.fragment.PlaylistFragment.DEFAULT_SORT;
                this.dialog.dismiss();
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
