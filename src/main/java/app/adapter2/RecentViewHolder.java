/*
 * Caches the views of a recently played tile (cover, play icon, equalizer and song name), looked
 * up once when the row is inflated so binding reuses them.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

/**
 * Holds one recently played tile (item_recently); the whole tile takes the tap.
 */
public final class RecentViewHolder extends RecyclerView.ViewHolder {

    public final View itemLayout;
    public final RoundedImageView songImage;
    public final ImageView playButton;
    public final EqualizerView equalizer;
    public final TextView songName;

    public RecentViewHolder(View itemView) {
        super(itemView);
        // itemLayout is the same object as itemView; it is not looked up by id, so it is never
        // null.
        this.itemLayout = itemView;
        this.songImage = itemView.findViewById(R.id.iv_recent);
        this.playButton = itemView.findViewById(R.id.iv_play_view);
        this.equalizer = itemView.findViewById(R.id.equalizer_view);
        this.songName = itemView.findViewById(R.id.tv_recent_song);
    }
}
