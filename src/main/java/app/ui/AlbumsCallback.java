/*
 * Serves AlbumsByCatActivity as its item-click, click-callback and native-ad listener in one
 * object. The one-argument onItemClick forwards to the activity's apiClient. The two-argument one
 * opens AudioByIDActivity with type, id and name extras, taken either from one album or from the
 * activity's own item. Loaded native ads collect in the activity's searchResults list and reach
 * the adapter once loading ends.
 */
package app.ui;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.AudioByIDActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.listener.ClickCallback;
import app.listener.ItemClickListener;

public final class AlbumsCallback implements ItemClickListener, ClickCallback,
        NativeAd.OnNativeAdLoadedListener {

    public final AlbumsByCatActivity activity;

    public AlbumsCallback(AlbumsByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent_item = new Intent(activity, AudioByIDActivity.class);
        // An empty type opens one album, read from albums at the given position. "all" opens the
        // whole category or artist the activity itself shows. Any other type adds no extras but
        // still starts the activity.
        if (type.equals("")) {
            intent_item.putExtra("type", activity.getString(R.string.albums));
            intent_item.putExtra("id", ((app.model.Album) activity.albums.get(position)).id);
            intent_item.putExtra("name", ((app.model.Album) activity.albums.get(position)).name);
        } else if (type.equals("all")) {
            // itemType is compared with the localized categories label, and every other value is
            // treated as an artist.
            if (activity.itemType.equals(activity.getString(R.string.categories))) {
                intent_item.putExtra("type", activity.getString(R.string.categories));
            } else {
                intent_item.putExtra("type", activity.getString(R.string.artist));
            }
            intent_item.putExtra("id", activity.itemId);
            intent_item.putExtra("name", activity.itemName);
        }
        activity.startActivity(intent_item);
    }

    @Override
    public void onItemClick(int position) {
        // Item clicks go through apiClient with an empty type.
        activity.apiClient.handleClick(position, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        try {
            // While the loader still has requests pending, ads only pile up in searchResults. A
            // callback that sees isLoading false adds its ad and then hands the whole list to the
            // adapter in one call.
            if (activity.adLoader.isLoading()) {
                activity.searchResults.add(unifiedNativeAd);
            } else {
                activity.searchResults.add(unifiedNativeAd);
                activity.adapter.addNativeAds(activity.searchResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
