/*
 * Finds the playlist name text and the option icon once in a row_playlist view for PlaylistAdapter
 * to bind; an id missing from the layout leaves its field null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

/**
 * Holds one row of the local playlists: name and the option icon the popup menu anchors to.
 */
public final class PlaylistHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView imageView;

    public PlaylistHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_home_playlist);
        imageView = itemView.findViewById(R.id.iv_list_option);
    }
}
