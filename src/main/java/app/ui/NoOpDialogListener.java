package app.ui;

import android.content.DialogInterface;

import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.SuggestionActivity;

/**
 * Every action code returns without doing anything. This listener fills the cancel-button slot of
 * confirmation dialogs.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public NoOpDialogListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                int unused = OfflinePlaylistBySongActivity.initMarker;
                return;
            }
            case 1: {
                int unused = OfflinePlaylistBySongActivity.initMarker;
                return;
            }
            case 2: {
                int unused = SuggestionActivity.initMarker;
                return;
            }
            default:
                return;
        }
    }
}
