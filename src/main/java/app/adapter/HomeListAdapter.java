/*
 * Adapts one list for a RecyclerView in a fixed mode picked by the constructor used: mode 0 shows
 * playlist-dialog rows from PlayerEvent items, and mode 1 shows recent songs from Song items.
 * Every bind casts items to the mode's type, so the list must hold only that type. Song rows read
 * the global play queue and position to mark the playing track. Clicks in both modes go to a
 * ClickHandler built with this adapter and the holder.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.b4_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.o1_2;

import com.gardato.R;
import com.gardato.activity.PlayerService;

import java.util.ArrayList;

import app.adapter2.HomeSongClickListener;
import app.adapter2.RecentViewHolder;
import app.listener.OnSongSelectListener;
import app.model.PlayerEvent;
import app.model.Song;
import app.state.AppState;
import app.ui.ClickHandler;

public final class HomeListAdapter extends m0_2 {

    public final int viewType;
    public final ArrayList items;
    public final OnSongSelectListener listener;

    public HomeListAdapter(ArrayList items, b4_2 listener) {
        this.viewType = 0;
        this.items = items;
        this.listener = listener;
    }

    public HomeListAdapter(ArrayList items, HomeSongClickListener listener) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
    }


    @Override
    public o1_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The int view-type argument is ignored; the layout and holder come from the mode fixed in
        // the constructor, so all rows of one adapter look alike.
        switch (viewType){
            case 1:
                View itemView = com.applovin.exoplayer2.e.c0_2.g(viewGroup, R.layout.item_recently, viewGroup, false);
                return new RecentViewHolder(itemView);
            default:
                View view = com.applovin.exoplayer2.e.c0_2.g(viewGroup, R.layout.row_playlist_dialog, viewGroup, false);
                return new PlaylistDialogViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(o1_2 holder, final int i) {
        switch (viewType){
            case 1:
                RecentViewHolder h = (RecentViewHolder) holder;

                h.songName.setText(((Song)items.get(i)).title);

                // The artwork request is built from the song's imageUrl, given 300 by 300 and the
                // light placeholder drawable, then loaded into the row image with no callback.
                si.b0_2 request = si.v.d().g(((Song)items.get(i)).imageUrl);
                request.b.a(300, 300);
                request.f(R.drawable.placeholder_song_light);
                request.d(h.songImage, null);

                // A row counts as playing only when the service is playing and the queue entry at
                // playPosition has this song's id; playPosition must be a valid queue index while
                // playing, or get throws.
                if (PlayerService.isPlaying() && ((Song) AppState.playQueue.get(AppState.playPosition)).id.equals(((Song) items.get(i)).id)){
                    h.equalizer.setVisibility(View.VISIBLE);
                    h.equalizer.a();
                    h.playButton.setImageResource(R.drawable.ic_pause);
                } else {
                    // Both branches set visibility, animation and icon, so a recycled holder never
                    // keeps the previous row's playing look.
                    h.equalizer.setVisibility(View.GONE);
                    h.equalizer.b();
                    h.playButton.setImageResource(R.drawable.ic_play);
                }

                // A new handler is made on each bind so it carries the holder being bound.
                ClickHandler clickHandler = new ClickHandler(6, this, h);
                h.itemLayout.setOnClickListener(clickHandler);
                return;
            default:
                PlaylistDialogViewHolder viewHolder = (PlaylistDialogViewHolder) holder;

                // Set the playlist name
                viewHolder.playlistName.setText(((PlayerEvent)items.get(i)).name);
                // Set click listener for the items
                ClickHandler clk = new ClickHandler(4, this, viewHolder);
                viewHolder.playlistName.setOnClickListener(clk);
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id shifts when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // Both modes report the full list size; an empty list shows no rows.
        switch (viewType){
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

}
