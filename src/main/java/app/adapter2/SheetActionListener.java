/*
 * Handles a tap on one row of the trending song action sheet that SongListAdapter.showBottomSheet
 * builds. It acts on the song at the stored position in adapter.songs and then dismisses the
 * dialog. The action code fixed at construction picks the branch. Each branch reads the song from
 * the adapter and uses the adapter's context or ApiClient.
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
 * Click listener for a single bottom-sheet action on a trending song: add song (0),
 * add to queue (1), download (2), or search on YouTube (any other action).
 */
public final class SheetActionListener implements View.OnClickListener {

    public final int action;
    public final SongListAdapter adapter;
    public final int position;
    public final ActionDialogHolder dialog;

    public SheetActionListener(SongListAdapter adapter, int position, ActionDialogHolder dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                adapter.songActions.addSong(adapter.songs.get(position), true);
                dialog.dismiss();
                break;

            case 1:
                AppState.playQueue.add(adapter.songs.get(position));

                // The event goes to the default EventBus only after the song is queued, so
                // subscribers see the grown queue.
                EventBus.getDefault().post(new PlayerEvent("", "", null));

                Toast.makeText(adapter.context, adapter.context.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;

            case 2:
                // Downloads start only while DownloadService.downloadCount is 0 to 4. At 5 or
                // more, or at a negative count, a toast asks the user to wait instead.
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    try {
                        adapter.songActions.download(adapter.songs.get(position));
                        // The flag is set only after download returns without throwing, and
                        // notifyItemChanged rebinds just this row so it can reflect the change.
                        adapter.songs.get(position).downloaded = true;

                        try {
                            adapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }

                // The dialog closes whether the download started, failed or was refused.
                dialog.dismiss();
                break;

            default:
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", adapter.songs.get(position).title);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity, such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                adapter.context.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
