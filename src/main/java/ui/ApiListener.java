/*
 * Turns a news row tap into NewsWebActivity for that item. The item is looked up by position in
 * the activity's newsList, and its url is passed under the "URL" extra.
 */
package ui;

import android.content.Intent;

import com.gardato.activity.NewsActivity;
import com.gardato.activity.NewsWebActivity;

import app.listener.ItemClickListener;
import model.NewsItem;

/**
 * The news screen's ApiClient hands a tapped row on here: it opens the item's page.
 */
public final class ApiListener implements ItemClickListener {
    public final NewsActivity activity;

    public ApiListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String id) {
        // position must index newsList, and that entry must be a NewsItem, or the cast throws.
        NewsItem item = (NewsItem) activity.newsList.get(position);
        activity.startActivity(new Intent(activity, NewsWebActivity.class).putExtra("URL", item.url));
    }
}
