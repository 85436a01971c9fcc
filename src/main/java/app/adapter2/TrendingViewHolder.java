/*
 * Holds the views of one trending song row, each found once by id when the holder is built. This
 * lets onBindViewHolder set the text, image, icons, badge and equalizer without searching the
 * layout again. Any id missing from the inflated layout leaves its field null.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class TrendingViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final ImageView moreButton;
    public final TextView titleText;
    public final TextView categoryText;
    public final EqualizerView equalizer;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView rankBadge;

    /**
     * Runs once for each created holder, and recycled holders keep these references across binds.
     */
    public TrendingViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.iv_recent);
        this.moreButton = itemView.findViewById(R.id.iv_recent_more);
        this.titleText = itemView.findViewById(R.id.tv_recent_song);
        this.categoryText = itemView.findViewById(R.id.tv_recent_cat);
        this.equalizer = itemView.findViewById(R.id.equalizer_view);
        this.playIcon = itemView.findViewById(R.id.iv_play_view);
        this.pauseIcon = itemView.findViewById(R.id.iv_play_view_2);
        this.rankBadge = itemView.findViewById(R.id.tv_trending);
    }

}
