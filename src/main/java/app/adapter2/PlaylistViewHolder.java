/*
 * Holds the two views of one home playlist tile, a rounded cover image and a title, found once by
 * id. Nothing is bound or listened to here.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView title;

    public PlaylistViewHolder(View itemView) {
        super(itemView);
        this.image  = itemView.findViewById(R.id.iv_home_playlist);
        this.title  = itemView.findViewById(R.id.tv_home_playlist);
    }
}
