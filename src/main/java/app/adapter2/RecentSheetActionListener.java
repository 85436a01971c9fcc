/*
 * Carries out one choice from a recent song's action sheet on adapter.songs, using the adapter's
 * context, songActions helper and listener list. Each instance is fixed to one song position and
 * one action when the sheet is built, and it always closes the sheet afterwards.
 */
package app.adapter2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.DownloadService;

import app.dialog.ActionDialogHolder;
import app.model.PlayerEvent;
import app.state.AppState;
import org.greenrobot.eventbus.EventBus;

/**
 * One bottom-sheet action on a recent song: add song (0), add to queue (1), download (2), or
 * search on YouTube (any other action).
 */
public final class RecentSheetActionListener implements View.OnClickListener {

    public final SongListAdapter adapter;
    /**
     * This is the row index captured when the sheet opened and used directly on adapter.songs, so
     * the list must still hold that index when the button is tapped.
     */
    public final int position;
    public final ActionDialogHolder dialog;
    public final int action;

    public RecentSheetActionListener(SongListAdapter adapter, int position, ActionDialogHolder dialog, int action) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // true selects the server-song playlists in ApiClient.addSong.
                adapter.songActions.addSong(adapter.songs.get(position), true);
                break;
            case 1:
                AppState.playQueue.add(adapter.songs.get(position));
                // After the shared queue grows, an empty PlayerEvent is posted on the default
                // EventBus so its subscribers hear of the change.
                EventBus.getDefault().post(new PlayerEvent("", "", null));
                Toast.makeText(adapter.context, adapter.context.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // Downloads start only while fewer than five are counted: a count of 4 proceeds,
                // while 5 shows the wait toast and starts nothing.
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    try {
                        adapter.songActions.download(adapter.songs.get(position));
                        // The row is marked downloaded and rebound only when download returns
                        // without throwing; a thrown exception is logged and the flag is left as
                        // it was.
                        adapter.songs.get(position).downloaded = true;
                        adapter.notifyItemChanged(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // setPackage limits the search intent to the YouTube app. NEW_TASK lets it start
                // from the adapter's context, which need not be an Activity.
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", adapter.songs.get(position).title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
        }
        // Every branch, including the two toast-only outcomes, ends by closing the sheet.
        dialog.dismiss();
    }
}
