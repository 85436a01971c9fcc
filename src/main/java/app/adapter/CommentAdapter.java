/*
 * Shows a list of reviews followed by one extra progress row. getItemCount adds 1 to the list
 * size, and getItemViewType returns 0 only at position items.size(). With 3 reviews, for example,
 * positions 0 to 2 are comment rows and position 3 is the progress row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.image.ImageLoader;
import app.image.ImageRequest;
import model.Review;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter {

    public final ArrayList items;

    public CommentAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            // An empty user name is shown as the literal text "none".
            if (((Review) items.get(holder.getAdapterPosition())).userName.isEmpty()) {
                ((CommentViewHolder) holder).nameView.setText("none");
            } else {
                ((CommentViewHolder) holder).nameView.setText(((Review) items.get(holder.getAdapterPosition())).userName);
            }
            ((CommentViewHolder) holder).userView.setText(((Review) items.get(holder.getAdapterPosition())).comment);
            ((CommentViewHolder) holder).ratingBar.setRating(Float.parseFloat(((Review) items.get(holder.getAdapterPosition())).rate));

            // Loading the avatar sits in a try block, so a failed image load only logs and leaves
            // the rest of the row bound.
            try {
                ImageRequest request = ImageLoader.get().load(((Review) items.get(holder.getAdapterPosition())).userImage);
                request.icon(R.drawable.user_photo);
                request.getBitmap(((CommentViewHolder) holder).photoView, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A count of 1 means there are no reviews, so the progress bar is hidden rather than
            // left spinning.
            if (getItemCount() == 1) {
                ProgressViewHolder.progressBar6.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_rating, parent, false);
            return new CommentViewHolder(itemView);
        }
        // Any view type other than 1 gets the progress row layout.
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false), 6);
    }
}
