/*
 * One listener class serves several news-screen buttons. The kind fixed at construction picks the
 * single action onClick takes, and each case returns right after its call.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.NewsActivity;
import com.gardato.activity.OfflineMusicActivity;

/**
 * News screen buttons: 0 back, 1 FAB (back to the top), 2 retry, 3 downloads, 4 music library.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final NewsActivity activity;
    public final int kind;

    public NewsClickListener(NewsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Smoothly scrolls the list back up to row 0.
                activity.recyclerView.smoothScrollToPosition(0);
                return;
            case 2:
                // Starts the news load again through the activity.
                activity.loadNews();
                return;
            case 3:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            // Every kind other than 0 to 3, not only 4, lands here and opens the music library.
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
        }
    }
}
