/*
 * Looks up the six views of one song row once, when the holder is created. Binding code and
 * SongRowClickListener then reach them without repeating findViewById.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

/**
 * Holds one song row of a search result section: cover, title, category, option and download
 * buttons.
 */
public final class SongListViewHolder extends RecyclerView.ViewHolder {

    public final View container;
    public final RoundedImageView cover;
    public final TextView nameView;
    public final TextView categoryView;
    public final ImageView optionButton;
    /**
     * SongRowClickListener's download branch casts its holder to this class and sets this button's
     * icon after download returns.
     */
    public final ImageView downloadButton;

    public SongListViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.rl_audio_list);
        cover = itemView.findViewById(R.id.iv_audio_list);
        nameView = itemView.findViewById(R.id.tv_audio_list_name);
        categoryView = itemView.findViewById(R.id.tv_audio_list_cat);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        downloadButton = itemView.findViewById(R.id.iv_audio_list_download);
    }
}
