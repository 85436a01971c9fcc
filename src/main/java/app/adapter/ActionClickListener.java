/*
 * Runs one of five click actions for list rows, chosen by the action value fixed at construction.
 * Actions 0 to 3 read the song at the fixed position from a SongListAdapter, act on it, then close
 * the action sheet. The default action re-reads the row's current position from its ViewHolder and
 * starts a network request to remove that notification. No state is kept between clicks beyond the
 * four final fields.
 */
package app.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.DownloadService;
import com.gardato.activity.PlayerService;

import adapter.NotificationAdapter;
import callback.NotificationRemoveListener;
import app.dialog.ActionDialogHolder;
import model.NotificationItem;
import app.model.PlayerEvent;
import app.model.Song;
import app.state.AppState;
import app.fetch.ResponseParseTask;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles one click, chosen by action. Actions 0 to 3 expect a SongListAdapter and an
 * ActionDialogHolder. Any other value expects a NotificationAdapter and a ViewHolder. The position is
 * fixed when the listener is created.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; it also decides which adapter and holder types the
     * casts below expect.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Typed as Object because it is an ActionDialogHolder for actions 0 to 3 and a
     * RecyclerView.ViewHolder otherwise.
     */
    public final Object holder;

    public ActionClickListener(RecyclerView.Adapter adapter, int position, Object holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                SongListAdapter songAdapter = (SongListAdapter) adapter;
                ActionDialogHolder sheet = (ActionDialogHolder) holder;
                // On a playlist page the song is removed from the database and the list; on any
                // other page it is passed to songActions.addSong instead.
                if ("playlist".equals(songAdapter.pageType)) {
                    songAdapter.playlistDb.removeFromPlaylist(((Song) songAdapter.songs.get(position)).id, true);
                    // The list entry must go before notifyItemRemoved, so the adapter's count
                    // already matches when RecyclerView asks for it.
                    songAdapter.songs.remove(position);
                    songAdapter.notifyItemRemoved(position);
                    Toast.makeText(
                            songAdapter.context, songAdapter.context.getString(R.string.remove_from_playlist),
                            Toast.LENGTH_SHORT).show();
                    // Only after the last song is removed does the empty listener fire; for
                    // example, removing the single remaining song calls onEmpty once.
                    if (songAdapter.songs.isEmpty()) {
                        songAdapter.emptyListener.onEmpty();
                    }
                } else {
                    songAdapter.songActions.addSong((Song) songAdapter.songs.get(position), true);
                }
                sheet.dismiss();
                break;
            case 1:
                songAdapter = (SongListAdapter) adapter;
                sheet = (ActionDialogHolder) holder;
                // The song is appended both to AppState.playQueue and to the player service, so
                // the two queues stay the same length.
                AppState.playQueue.add((Song) songAdapter.songs.get(position));
                PlayerService.getInstance().addMediaItem(Uri.parse(((Song) songAdapter.songs.get(position)).url));
                // Informs EventBus subscribers that listen for PlayerEvent that the queue has
                // changed.
                EventBus.getDefault().post(new PlayerEvent("", "", null));
                Toast.makeText(
                        songAdapter.context, songAdapter.context.getString(R.string.add_to_queue),
                        Toast.LENGTH_SHORT).show();
                sheet.dismiss();
                break;
            case 2:
                songAdapter = (SongListAdapter) adapter;
                sheet = (ActionDialogHolder) holder;
                // Downloads run only while downloadCount is between 0 and 4; at 5 or more the user
                // sees a wait message instead. For example, a count of 4 lets the download start.
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    try {
                        songAdapter.songActions.download((Song) songAdapter.songs.get(position));
                        ((Song) songAdapter.songs.get(position)).downloaded = true;
                        try {
                            songAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(songAdapter.context, songAdapter.context.getResources().getString(
                            R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
                sheet.dismiss();
                break;
            case 3:
                songAdapter = (SongListAdapter) adapter;
                sheet = (ActionDialogHolder) holder;
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                // With a package set, only that app can receive the search intent; startActivity
                // throws ActivityNotFoundException if no such app can handle it.
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((Song) songAdapter.songs.get(position)).title);
                // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, because
                // the adapter's context may not be one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                songAdapter.context.startActivity(intent);
                sheet.dismiss();
                break;

            default:
                NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
                // The fixed position field is not used here. The holder's current position is read
                // instead, and the range check rejects -1 (no position) and any index past the
                // list's end.
                int absPosition = viewHolder.getAbsoluteAdapterPosition();
                if (absPosition >= 0 && absPosition < notificationAdapter.items.size()) {
                    if (notificationAdapter.api.isNetworkAvailable()) {
                        // The dialog is only given its message here; it is handed, together with
                        // the position, to NotificationRemoveListener, which receives the task's
                        // result.
                        ProgressDialog pd = new ProgressDialog(notificationAdapter.context, R.style.dialogTheme);
                        pd.setMessage(notificationAdapter.context.getString(R.string.loading));
                        // The request carries the action "remove_notification", the notification
                        // id and the user id, with every other field empty or null.
                        new ResponseParseTask(new NotificationRemoveListener(notificationAdapter, pd, absPosition), notificationAdapter.api.buildRequest("remove_notification",
                                0, ((NotificationItem) notificationAdapter.items.get(absPosition)).id,
                                "", "", "", notificationAdapter.prefs.getUserId(),
                                "", "", "", "", "", "", "", null), 2).execute();
                    } else {
                        // When there is no network nothing is sent; only a toast is shown.
                        Toast.makeText(notificationAdapter.context, notificationAdapter.context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
