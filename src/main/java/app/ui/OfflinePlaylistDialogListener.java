/*
 * Answers the offline playlist screen's dialogs: action 0 deletes the shown playlist and closes
 * the screen, and any other code copies the screen's songs into the static AppState play queue,
 * marks playback offline and starts at index 0 through the activity's play helper.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.OfflinePlaylistBySongActivity;

import app.model.PlayerEvent;
import app.state.AppState;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class OfflinePlaylistDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final OfflinePlaylistBySongActivity activity;

    public OfflinePlaylistDialogListener(OfflinePlaylistBySongActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = this.activity;
        switch (action) {
            case 0:
                // Deletion uses the playlist's id and runs before finish(), so the screen closes
                // only after the helper call returns; Boolean.FALSE is passed as its second
                // argument.
                offlinePlaylistBySongActivity.dbHelper.deletePlaylist(offlinePlaylistBySongActivity.playlist.id, Boolean.FALSE);
                offlinePlaylistBySongActivity.finish();
                return;
            default: {
                // Replace the play queue with this playlist's songs and start from the first one
                ArrayList queueList = AppState.playQueue;
                queueList.clear();
                queueList.addAll(offlinePlaylistBySongActivity.songList);
                Toast.makeText(offlinePlaylistBySongActivity, offlinePlaylistBySongActivity.getString(R.string.queue_updated), Toast.LENGTH_SHORT).show();
                // A PlayerEvent with two empty strings and a null third value is posted on the
                // default EventBus right after the queue is refilled.
                EventBus.getDefault().post(new PlayerEvent("", "", null));
                AppState.isOnline = Boolean.FALSE;
                // When AppState.queueId already equals this screen's sourceTag, queueId and
                // isNewQueue stay as they are; otherwise the queue is filled again, tagged with
                // sourceTag and flagged new.
                if (!AppState.queueId.equals(offlinePlaylistBySongActivity.sourceTag)) {
                    queueList.clear();
                    queueList.addAll(offlinePlaylistBySongActivity.songList);
                    AppState.queueId = offlinePlaylistBySongActivity.sourceTag;
                    AppState.isNewQueue = Boolean.TRUE;
                }
                // Position 0 is stored first so AppState already points at the first song when
                // handleClick(0, "") runs.
                AppState.playPosition = 0;
                offlinePlaylistBySongActivity.playHelper.handleClick(0, "");
                return;
            }
        }
    }
}
