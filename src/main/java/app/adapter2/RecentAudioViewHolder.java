/*
 * Looks up the cover, overflow button, title and category texts, equalizer and the two play-state
 * icons once, when a recent-song row is inflated. It exposes them as final fields so the adapter's
 * binding code reuses them on every rebind.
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
 * Holds one recent-song row (item_recent_audio), the same views as TrendingViewHolder without the
 * rank badge.
 */
public final class RecentAudioViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final ImageView moreButton;
    public final TextView titleText;
    public final TextView categoryText;
    public final EqualizerView equalizer;
    /**
     * Play and pause are two separate views (iv_play_view and iv_play_view_2), not one image whose
     * drawable changes.
     */
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public RecentAudioViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.iv_recent);
        this.moreButton = itemView.findViewById(R.id.iv_recent_more);
        this.titleText = itemView.findViewById(R.id.tv_recent_song);
        this.categoryText = itemView.findViewById(R.id.tv_recent_cat);
        this.equalizer = itemView.findViewById(R.id.equalizer_view);
        this.playIcon = itemView.findViewById(R.id.iv_play_view);
        this.pauseIcon = itemView.findViewById(R.id.iv_play_view_2);
    }
}
