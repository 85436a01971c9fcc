/*
 * Holds the name, comment text, photo and rating views of one comment row, found once when the
 * holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView, userView;
    public final RoundedImageView photoView;
    public final RatingBar ratingBar;

    public CommentViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_comment_user_name);
        userView = itemView.findViewById(R.id.tv_comment_user);
        photoView = itemView.findViewById(R.id.iv_comment_photo);
        ratingBar = itemView.findViewById(R.id.rb_comment_ratingBar);
    }
}
