/*
 * Caches the four child views of an artist list row, looked up once by id when the holder is
 * created, so an adapter can fill them when binding without searching the row again.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

public final class ArtistHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RoundedImageView imageView;
    public final CardView cardView;
    public final LinearLayout itemLayout;

    /**
     * Expects the row to contain each artist id; findViewById returns null for a missing id, and
     * that field then stays null for the holder's lifetime.
     */
    public ArtistHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_artist);
        imageView = view.findViewById(R.id.iv_artist);
        cardView = view.findViewById(R.id.cv_artist);
        itemLayout = view.findViewById(R.id.ll_artist);
    }
}
