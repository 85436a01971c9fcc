/*
 * Shows offline songs in a RecyclerView, highlighting the one the player is playing only while the
 * app is offline, and sends row and option-button taps to OfflineSongClickListener. songs is the
 * list shown, allSongs the list given at construction, and getFilter hands this adapter to a
 * lazily made CursorFilter. Deletes finish in onDeleteResult, which acts on the entry at
 * selectedPosition, so that index must point at the chosen song before the result arrives.
 * closeDatabase releases the CacheDbHelper the constructor opens.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Toast;

import androidx.fragment.app.x_2;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.o1_2;

import com.gardato.R;
import com.gardato.activity.PlayerService;

import java.util.ArrayList;

import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.listener.OfflineSongCallback;
import app.model.Song;
import app.state.AppState;

public final class OfflineSongsAdapter extends m0_2 {

    public ArrayList songs;
    public final Context context;
    public final ApiClient  songActions;
    public final CacheDbHelper database;
    public final String title;
    public final boolean isNightMode;
    public final ArrayList allSongs;
    public app.cursor.CursorFilter filter;
    public final OfflineSongCallback  callback;
    /**
     * Index of the song a delete targets; onDeleteResult removes the entry at this index, and an
     * index outside the list makes remove throw.
     */
    public int selectedPosition = 0;

    /**
     * Request codes checked in onDeleteResult: 11 only drops the entry from the list, while 12
     * first deletes the file through the content resolver.
     */
    public final int requestDeleteSong = 11;
    public final int requestDeleteFile = 12;


    public OfflineSongsAdapter(x_2 context, ArrayList songs, OfflineSongCallback callback, String title) {
        this.songs = songs;
        // Both fields start as the same list object, so removals from songs also show in allSongs
        // until songs is reassigned.
        this.allSongs = songs;
        this.context = context;
        this.title = title;
        this.callback = callback;
        this.songActions = new ApiClient(context);
        this.database = new CacheDbHelper(context);
        this.isNightMode = new ThemeEngine(context).getIsThemeMode();
    }

    public void closeDatabase() {
        // Failures while closing are printed, not thrown, so callers can close during teardown
        // without handling exceptions.
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public androidx.recyclerview.widget.o1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = com.applovin.exoplayer2.e.c0_2.g(parent, R.layout.item_offline_songs, parent, false);
        return new OfflineSongViewHolder(v);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.o1_2 viewHolder, final int position) {
        OfflineSongViewHolder holder = (OfflineSongViewHolder) viewHolder;

        holder.songName.setText(((Song) songs.get(position)).title);
        // Artwork is parsed as a local URI from imageUrl, with the night or light placeholder
        // chosen from the theme mode read once in the constructor.
        si.b0_2 request = si.v.d().f(Uri.parse(((Song) songs.get(holder.getAdapterPosition())).imageUrl));
        request.f((isNightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light ));
        request.d(holder.songImage, null);

        // The highlight needs offline mode, active playback and a matching id at playPosition in
        // the play queue, so online playback never marks a row here.
        if(!AppState.isOnline && PlayerService.isPlaying() && ((Song) AppState.playQueue.get(AppState.playPosition)).id.equals(((Song) songs.get(position)).id)){
            holder.playStatus.setVisibility(View.INVISIBLE);
            holder.equalizer.setVisibility(View.VISIBLE);
            holder.equalizer.a();
            holder.rootLayout.setBackgroundColor(util.ColorUtil.getSelectedBackground(context));
            holder.songName.setTextColor(util.ColorUtil.getSelectedTextColor(context));
        }else {
            // The else branch restores status, animation, background and text color, so a recycled
            // row never keeps an old highlight.
            holder.playStatus.setVisibility(View.VISIBLE);
            holder.equalizer.setVisibility(View.GONE);
            holder.equalizer.b();
            holder.rootLayout.setBackgroundColor(e0.k_2.getColor(context, android.R.color.transparent));
            holder.songName.setTextColor(util.ColorUtil.getTextColor(context));
        }

        holder.songCategory.setText(((Song) songs.get(position)).artist);

        // Listener mode 0 handles taps on the whole row and mode 1 the option button; each bind
        // makes new listeners carrying this holder.
        holder.rootLayout.setOnClickListener(new OfflineSongClickListener(this, holder, 0));
        View.OnClickListener onClickListener = new OfflineSongClickListener(this, holder, 1);
        holder.optionButton.setOnClickListener(onClickListener);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * The filter is created on the first call and reused afterwards, so repeated searches share
     * one CursorFilter bound to this adapter.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new app.cursor.CursorFilter(this);
        }
        return filter;
    }

    /**
     * Any request code other than 11 or 12, or any result other than RESULT_OK, leaves the list
     * unchanged.
     */
    public void onDeleteResult(int requestCode, int resultCode) {
        if (requestCode == requestDeleteSong) {
            if (resultCode == Activity.RESULT_OK) {
                // Example: selectedPosition 3 with RESULT_OK removes the fourth song and animates
                // that row out.
                songs.remove(selectedPosition);
                notifyItemRemoved(selectedPosition);
                Toast.makeText(context, context.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == requestDeleteFile) {
            if (resultCode == Activity.RESULT_OK) {
                //noinspection ConstantConditions
                if (context.getContentResolver().delete(Uri.parse(((Song) songs.get(selectedPosition)).url), null, null) == 1) {
                    songs.remove(selectedPosition);
                    notifyItemRemoved(selectedPosition);
                    Toast.makeText(context, context.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
