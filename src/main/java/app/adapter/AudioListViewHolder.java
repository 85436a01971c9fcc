/*
 * Caches the views of one song row (layout root, artwork, equalizer animation, name and category
 * text, and the move, play and option buttons) so an adapter can fill and wire them when binding a
 * position.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

/**
 * ViewHolder to manage the display of song information.
 */
public final class AudioListViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rootLayout;
    public final RoundedImageView songImage;
    public final EqualizerView equalizer;
    public final TextView songName;
    public final TextView songCategory;
    public final ImageView moveButton;
    public final ImageView playButton;
    public final ImageView optionButton;

    /**
     * Constructor to initialize the ViewHolder.
     */
    public AudioListViewHolder(View itemView) {
        super(itemView);
        // Initialization of UI elements
        rootLayout = itemView.findViewById(R.id.rl_audio_list);
        songImage = itemView.findViewById(R.id.iv_audio_list);
        equalizer = itemView.findViewById(R.id.equalizer_audio_list);
        songName = itemView.findViewById(R.id.tv_audio_list_name);
        songCategory = itemView.findViewById(R.id.tv_audio_list_cat);
        playButton = itemView.findViewById(R.id.iv_audio_list_play);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        moveButton = itemView.findViewById(R.id.iv_list_move);
    }
}
