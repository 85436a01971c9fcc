/*
 * Feeds a RecyclerView with news titles, ad placeholders and one trailing progress row.
 * getItemViewType picks the row kind from the position and the item, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder fills only plain news rows, whose taps report the row's
 * current position to the NewsCallback. The list is held by reference, so the caller must notify
 * the adapter after changing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter.NativeAdHolder;
import app.adapter.ProgressViewHolder;
import app.ui.NewsCallback;
import model.NewsItem;

/**
 * News rows; a null item is an ad slot (view type 1000, full width) and the row after the last
 * item is the paging progress bar.
 */
public final class NewsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final NewsCallback callback;

    public NewsAdapter(Context context, ArrayList items, NewsCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position equals items.size(): with 3 items, positions 0 to 2 are items and
        // position 3 is the progress row (type 0).
        if (position == items.size()) {
            return 0;
        }
        return items.get(position) == null ? 1000 : 1;
    }

    @Override
    public int getItemCount() {
        // One more than the list for the footer, so an empty list still shows the progress row.
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_news, parent, false)) {
            };
        }
        if (viewType == 1000) {
            RelativeLayout adView = new RelativeLayout(context);
            adView.setId(R.id.rl_native_ad);
            return new NativeAdHolder(adView);
        }
        return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.row_progressbar, parent, false), 4);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad slots and the footer need no data, so only type 1 rows are bound.
        if (getItemViewType(position) == 1) {
            ((TextView) holder.itemView.findViewById(R.id.tv_news_title)).setText(((NewsItem) items.get(position)).title);
            // The position is read at click time, not captured at bind, so a row that has moved
            // since binding still reports where it is now.
            holder.itemView.setOnClickListener(v -> callback.onClick(holder.getAbsoluteAdapterPosition()));
        }
    }
}
