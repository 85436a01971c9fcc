/*
 * Holds the album name text, subtitle text and rounded image of one album row, looked up once from
 * the inflated item view so binding code can fill them without searching again.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.o1_2;

import com.gardato.R;

public final class AlbumViewHolder extends o1_2 {
    public final TextView albumName;
    public final TextView albumSubtitle;
    public final RoundedImageView albumImage;

    public AlbumViewHolder(View itemView) {
        super(itemView);
        albumName = itemView.findViewById(R.id.tv_album_name);
        albumSubtitle = itemView.findViewById(R.id.tv_home_album_sub);
        albumImage = itemView.findViewById(R.id.iv_albums);
    }
}
