/*
 * Extends SongListAdapter, which supplies the songs list, the playlist database and the shared row
 * helpers. Binding fills an AudioViewHolder with title, artist, rating, views and downloads. It
 * then checks the global play state in AppState and PlayerService to show either the equalizer or
 * the play button. Row and option taps go to SongRowClickListener kinds 0 and 1, and release
 * closes the playlist database when the adapter is done.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.PlayerService;

import java.util.ArrayList;
import java.util.List;

import app.cursor.CursorFilter;
import app.listener.OnSongSelectListener;
import app.model.Song;
import app.state.AppState;

/**
 * Online song rows (AudioViewHolder): tap plays through the listener, the option button opens the
 * song's sheet; the playing song shows the equalizer. Null slots are native-ad rows.
 */
public final class AudioAdapter extends SongListAdapter {

    public CursorFilter filter;
    public Boolean showNativeAds = Boolean.FALSE;
    public Boolean adsEnabled = Boolean.FALSE;
    public final ArrayList<Object> nativeAds = new ArrayList<>();

    public AudioAdapter(Context context, ArrayList songs, OnSongSelectListener listener, String pageType) {
        super(context, songs, listener, pageType);
    }

    public void release() {
        playlistDb.close();
    }

    public void addNativeAd(Object ad) {
        nativeAds.add(ad);
        // Each added ad triggers a full redraw of the list.
        notifyDataSetChanged();
    }

    public void addNativeAds(List ads) {
        nativeAds.addAll(ads);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return adRow(parent);
        }
        return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows get no binding.
        if (!(viewHolder instanceof AudioViewHolder)) {
            return;
        }
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        Song song = songs.get(position);
        holder.nameView.setText(song.title);
        holder.categoryView.setText(song.artist);
        holder.avgRateView.setText(song.averageRating);
        holder.viewsView.setText(song.views);
        holder.downloadLabel.setText(song.downloads);
        // averageRating is text. A value such as 4.5 sets 4.5 stars, while an empty or non-numeric
        // value throws and the bar falls back to 0.
        try {
            holder.ratingBar.setRating(Float.parseFloat(song.averageRating));
        } catch (Exception e) {
            holder.ratingBar.setRating(0);
        }
        loadImage(song.imageUrl, holder.cover);
        // All four conditions must hold: online mode, playback running, a play position inside the
        // queue, and the same song id. The bounds check comes before get, so position 3 in a queue
        // of 3 gives false instead of an exception.
        boolean playing = Boolean.TRUE.equals(AppState.isOnline) && PlayerService.isPlaying()
                && AppState.playPosition < AppState.playQueue.size()
                && ((Song) AppState.playQueue.get(AppState.playPosition)).id.equals(song.id);
        holder.equalizer.setVisibility(playing ? View.VISIBLE : View.GONE);
        holder.playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        if (playing) {
            holder.equalizer.a();
        } else {
            holder.equalizer.b();
        }
        // New listeners are set on every bind, so each one holds the holder of this binding.
        holder.container.setOnClickListener(new SongRowClickListener(this, holder, 0));
        holder.optionButton.setOnClickListener(new SongRowClickListener(this, holder, 1));
    }
}
