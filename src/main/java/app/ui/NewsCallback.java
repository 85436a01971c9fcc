/*
 * Links the news screen's list to its ApiClient and its native-ad loader. A click forwards the row
 * position with an empty extra string. Each loaded ad is appended to pendingItems before the
 * adapter redraws.
 */
package app.ui;

import com.gardato.activity.NewsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * News list rows and native ads: a tapped row goes through the screen's ApiClient (and so on to
 * ApiListener); a loaded ad is kept for the list's ad slots.
 */
public final class NewsCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NewsActivity activity;

    public NewsCallback(NewsActivity activity) {
        this.activity = activity;
    }

    public void onClick(int position) {
        activity.apiClient.handleClick(position, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Ads are appended at the end, and the redraw that follows is what makes them appear.
        activity.pendingItems.add(nativeAd);
        activity.newsAdapter.notifyDataSetChanged();
    }
}
