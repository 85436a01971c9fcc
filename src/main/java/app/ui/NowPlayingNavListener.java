/*
 * Dispatches clicks on the now-playing settings rows by a kind fixed at construction. The style
 * row maps between AppState.playerStyle values and dialog positions through STYLES.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.SettingNowPlayingActivity;

import app.state.AppState;

/**
 * Now-playing settings rows: 0 back, 1 player style (the pager layout, AppState.playerStyle),
 * 2 text size (session.l_2 kind 27, which saves text_size).
 */
public final class NowPlayingNavListener implements View.OnClickListener {
    /**
     * Positions in this array match the rows of R.array.player_styles, because the chosen row's
     * index reads from it. Both must keep the same length and order.
     */
    public static final int[] STYLES = {1, 2, 3, 5, 6};

    public final SettingNowPlayingActivity activity;
    public final int kind;

    public NowPlayingNavListener(SettingNowPlayingActivity activity, int kind) {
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
                // Falls back to index 2 (style 3) when the current style is not listed. For
                // example, style 5 preselects index 3.
                int checked = 2;
                for (int i = 0; i < STYLES.length; i++) {
                    if (STYLES[i] == AppState.playerStyle) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(activity, R.style.dialogTheme)
                        .setSingleChoiceItems(R.array.player_styles, checked, (dialog, which) -> {
                            // Only the in-memory value changes here; nothing in this class
                            // persists it.
                            AppState.playerStyle = STYLES[which];
                            dialog.dismiss();
                        })
                        .show();
                return;
            default:
                new android.support.v4.media.session.l_2(27, activity, activity.preferences).F();
        }
    }
}
