/*
 * Routes one click handler through the playlist screen's actions by a code fixed at construction.
 * Screens it opens receive the playlist id and, for song selection, the current song list.
 * Queueing reads and writes AppState directly and announces the change with a PlayerEvent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflinePlaylistAddActivity;
import com.gardato.activity.OfflinePlaylistBySongActivity;
import com.gardato.activity.SelectSongActivity;
import dialog.DialogBuilder;
import dialog.DialogParams;
import app.model.PlayerEvent;
import app.state.AppState;
import org.greenrobot.eventbus.EventBus;

/**
 * Codes: 0 opens downloads, 1 asks before deleting the playlist, 2 opens the add screen, and 3
 * opens song selection. Any other value adds the songs to the queue.
 */
public final class OfflinePlaylistBySongClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every code outside 0 to 3, negative ones included, queues the
     * songs.
     */
    public final int action;
    public final OfflinePlaylistBySongActivity activity;

    public OfflinePlaylistBySongClickListener(OfflinePlaylistBySongActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = this.activity;
        switch (action) {
            case 0: {
                // The downloads screen is opened with no extras.
                offlinePlaylistBySongActivity.startActivity(new Intent(offlinePlaylistBySongActivity, DownloadActivity.class));
                return;
            }
            case 1: {
                // Deletion happens only from this dialog's positive button. Code 0 on that
                // listener deletes and closes the screen.
                DialogBuilder dialogBuilder = new DialogBuilder(offlinePlaylistBySongActivity, R.style.dialogTheme);
                // The same string resource serves as both the title and the positive button label.
                dialogBuilder.setTitle(offlinePlaylistBySongActivity.getString(R.string.delete));
                DialogParams params = dialogBuilder.params;
                params.message = offlinePlaylistBySongActivity.getString(R.string.sure_delete_playlist);
                params.positiveButtonText = offlinePlaylistBySongActivity.getString(R.string.delete);
                params.positiveButtonListener = new OfflinePlaylistDialogListener(offlinePlaylistBySongActivity, 0);
                params.negativeButtonText = offlinePlaylistBySongActivity.getString(R.string.cancel);
                // Cancel runs no code of its own.
                params.negativeButtonListener = new NoOpDialogListener(0);
                dialogBuilder.create().show();
                return;
            }
            case 2: {
                Intent intent = new Intent(offlinePlaylistBySongActivity, OfflinePlaylistAddActivity.class);
                // Both target screens find the playlist through the "pid" extra.
                intent.putExtra("pid", offlinePlaylistBySongActivity.playlist.id);
                offlinePlaylistBySongActivity.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(offlinePlaylistBySongActivity, SelectSongActivity.class);
                // The "type" extra carries a localized string, not a fixed key.
                intent.putExtra("type", offlinePlaylistBySongActivity.getString(R.string.edit));
                intent.putExtra("pid", offlinePlaylistBySongActivity.playlist.id);
                // The playlist's current songList travels whole under the "array" key.
                intent.putExtra("array", offlinePlaylistBySongActivity.songList);
                offlinePlaylistBySongActivity.startActivity(intent);
                return;
            }
            default:
                // An empty playlist only shows a toast, and nothing is queued.
                if (offlinePlaylistBySongActivity.songList.size() > 0) {
                    // Append directly unless the current queue comes from another source; then ask first
                    if (!AppState.isOnline && !AppState.isExternalQueue) {
                        // Appending keeps the existing entries and adds songs already queued a
                        // second time. The player event tells listeners the queue changed.
                        AppState.playQueue.addAll(offlinePlaylistBySongActivity.songList);
                        // For example, 5 queued songs plus a 3-song playlist leave 8 entries
                        // before this post. Any PlayerEvent makes NowPlayingActivity.onQueueChange
                        // rebuild its pages when the pager has an adapter.
                        EventBus.getDefault().post(new PlayerEvent("", "", null));
                        // Nothing here changes playPosition, so the current song keeps its place
                        // in the longer queue.
                        Toast.makeText(offlinePlaylistBySongActivity, offlinePlaylistBySongActivity.getString(R.string.queue_updated), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached when isOnline or isExternalQueue is TRUE; nothing changes until the
                    // user presses Add.
                    DialogBuilder dialogBuilder2 = new DialogBuilder(offlinePlaylistBySongActivity, R.style.dialogTheme);
                    dialogBuilder2.setTitle(offlinePlaylistBySongActivity.getString(R.string.add_to_queue));
                    DialogParams params2 = dialogBuilder2.params;
                    params2.message = offlinePlaylistBySongActivity.getString(R.string.off_add_qeue_alert);
                    params2.positiveButtonText = offlinePlaylistBySongActivity.getString(R.string.add);
                    // Code 1 on the dialog listener replaces the whole queue instead of appending.
                    params2.positiveButtonListener = new OfflinePlaylistDialogListener(offlinePlaylistBySongActivity, 1);
                    params2.negativeButtonText = offlinePlaylistBySongActivity.getString(R.string.cancel);
                    params2.negativeButtonListener = new NoOpDialogListener(1);
                    dialogBuilder2.create().show();
                    return;
                }
                Toast.makeText(offlinePlaylistBySongActivity, offlinePlaylistBySongActivity.getString(R.string.no_songs_to_add_queue), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
