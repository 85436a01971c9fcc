/*
 * Reacts to a song picked inside a home row. After a network check, it points the shared AppState
 * play queue at that row's songs and hands the picked position to the adapter's callback. Every
 * type branch runs identical steps, so the type does not change the outcome. The queue id, made of
 * home followed by the item id, decides whether the queue is rebuilt or kept. playPosition is set
 * before handleClick is called, so the callback sees the new position.
 */
package app.adapter2;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import app.state.AppState;
import app.listener.OnSongSelectListener;
import com.gardato.app.model.HomeItem;

import java.util.ArrayList;

public final class HomeSongClickListener implements OnSongSelectListener {
    public final int type;
    public final HomeAdapter adapter;
    /**
     * Read on each selection to find the row's HomeItem through the holder's current adapter
     * position.
     */
    public final RecyclerView.ViewHolder holder;

    public HomeSongClickListener(HomeAdapter homeAdapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = homeAdapter;
        this.holder = viewHolder;
    }

    @Override // app.listener.OnSongSelectListener
    public final void onEmpty() {
    }

    @Override // app.listener.OnSongSelectListener
    public final void onSongClicked(int position) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        HomeAdapter homeAdapter = this.adapter;
        switch (type) {
            case 0: {
                // The network check comes first. When offline, only a short toast appears
                // and no AppState field changes.
                if (!homeAdapter.callback.isNetworkAvailable()) {
                    Context context = homeAdapter.context;
                    Toast.makeText(context, context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppState.isOnline = Boolean.TRUE;
                ArrayList itemList = homeAdapter.itemList;
                // For example, an item with id 12 gives home12. A null id makes concat throw
                // NullPointerException, and a null AppState.queueId makes the equals call below
                // throw as well.
                String homeQueueId = "home".concat(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).id);
                // replace the play queue only when a different section is chosen
                if (!AppState.queueId.equals(homeQueueId)) {
                    // Clear then addAll replaces the queue contents in place. isNewQueue is
                    // raised only on this path, so tapping another song in the same section keeps
                    // the existing queue.
                    AppState.playQueue.clear();
                    AppState.playQueue.addAll(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).songs);
                    AppState.queueId = homeQueueId;
                    AppState.isNewQueue = Boolean.TRUE;
                }
                // The position is the index inside the row's song list. It is stored unchanged and
                // also passed to handleClick with the songs label, so a tap in the same section
                // only moves this index.
                AppState.playPosition = position;
                homeAdapter.callback.handleClick(position, homeAdapter.context.getString(R.string.songs));
                return;
            }
            // This branch repeats the case 0 steps exactly.
            case 1: {
                if (!homeAdapter.callback.isNetworkAvailable()) {
                    Context context = homeAdapter.context;
                    Toast.makeText(context, context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppState.isOnline = Boolean.TRUE;
                ArrayList itemList = homeAdapter.itemList;
                String homeQueueId = "home".concat(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).id);
                if (!AppState.queueId.equals(homeQueueId)) {
                    AppState.playQueue.clear();
                    AppState.playQueue.addAll(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).songs);
                    AppState.queueId = homeQueueId;
                    AppState.isNewQueue = Boolean.TRUE;
                }
                AppState.playPosition = position;
                homeAdapter.callback.handleClick(position, homeAdapter.context.getString(R.string.songs));
                return;
            }
            // Every other type value runs the same steps once more.
            default: {
                if (!homeAdapter.callback.isNetworkAvailable()) {
                    Context context = homeAdapter.context;
                    Toast.makeText(context, context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppState.isOnline = Boolean.TRUE;
                ArrayList itemList = homeAdapter.itemList;
                String homeQueueId = "home".concat(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).id);
                if (!AppState.queueId.equals(homeQueueId)) {
                    AppState.playQueue.clear();
                    AppState.playQueue.addAll(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).songs);
                    AppState.queueId = homeQueueId;
                    AppState.isNewQueue = Boolean.TRUE;
                }
                AppState.playPosition = position;
                homeAdapter.callback.handleClick(position, homeAdapter.context.getString(R.string.songs));
                return;
            }
        }
    }
}
