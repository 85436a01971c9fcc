/*
 * Looks up every view of one audio list row once, when the holder is created, and keeps the
 * references in final fields so binding code can reach them without repeating findViewById calls.
 * findViewById returns null for any id the inflated layout lacks, so a field is null whenever its
 * view is missing from that row layout.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class AudioViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final RoundedImageView cover;
    public final EqualizerView equalizer;
    public final TextView nameView, categoryView, avgRateView, viewsView, downloadLabel;
    public final ImageView optionButton, downloadButton, downloadIcon, playButton;
    public final LinearLayout endLayout;
    public final RatingBar ratingBar;
    public final RelativeLayout adContainer;

    public AudioViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.rl_audio_list);
        cover = itemView.findViewById(R.id.iv_audio_list);
        equalizer = itemView.findViewById(R.id.equalizer_audio_list);
        nameView = itemView.findViewById(R.id.tv_audio_list_name);
        categoryView = itemView.findViewById(R.id.tv_audio_list_cat);

        ratingBar = itemView.findViewById(R.id.rb_audio_list);
        avgRateView = itemView.findViewById(R.id.tv_audio_list_avg_rate);
        playButton = itemView.findViewById(R.id.iv_audio_list_play);
        viewsView = itemView.findViewById(R.id.tv_audio_list_views);

        downloadLabel = itemView.findViewById(R.id.tv_audio_list_download);
        downloadButton = itemView.findViewById(R.id.iv_audio_list_download);
        downloadIcon = itemView.findViewById(R.id.iv_audio_download);

        optionButton = itemView.findViewById(R.id.iv_list_option);
        endLayout = itemView.findViewById(R.id.ll_audio_list_end);
        // The ad container is part of the same row layout, so each row holds a slot that may host
        // an ad.
        adContainer = itemView.findViewById(R.id.rl_native_ad);
    }
}
