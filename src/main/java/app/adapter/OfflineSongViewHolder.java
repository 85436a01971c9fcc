/*
 * Looks up the seven views of one item_offline_songs row once, at construction, and keeps them in
 * final fields, so binding code reads them directly instead of searching the view tree on every
 * bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.o1_2;

import com.gardato.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

/**
 * Holds the views of one offline song row (item_offline_songs).
 */
public final class OfflineSongViewHolder extends o1_2 {

    public final RelativeLayout rootLayout;
    public final RoundedImageView songImage;
    public final ImageView playStatus;
    public final ImageView optionButton;
    public final EqualizerView equalizer;
    public final TextView songName;
    public final TextView songCategory;

    public OfflineSongViewHolder(View itemView) {
        // findViewById returns null for an id missing from the inflated view, so the view passed
        // in must come from the layout holding all seven ids.
        super(itemView);
        rootLayout = itemView.findViewById(R.id.rl_audio_list);
        songImage = itemView.findViewById(R.id.iv_audio_list);
        playStatus = itemView.findViewById(R.id.iv_audio_list_play);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        equalizer = itemView.findViewById(R.id.equalizer_audio_list);
        songName = itemView.findViewById(R.id.tv_audio_list_name);
        songCategory = itemView.findViewById(R.id.tv_audio_list_cat);
    }
}
