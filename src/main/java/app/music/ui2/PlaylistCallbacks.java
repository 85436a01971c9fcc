/*
 * Handles GridListFragment's row taps and native-ad arrivals. A tap with an extra string opens
 * AudioByIDActivity for the playlist at that adapter position, while a bare position goes to the
 * fragment's ApiClient. Loaded ads are buffered in the fragment's nativeAds list. Once the
 * AdLoader is no longer loading, they are added to the adapter, which then redraws its null rows.
 */
package app.music.ui2;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adapter.PlaylistItemAdapter;
import app.api.ApiClient;
import app.listener.ItemClickListener;
import app.listener.ClickCallback;

import app.model.PlaylistItem;

import java.util.ArrayList;

public final class PlaylistCallbacks implements ItemClickListener, ClickCallback, NativeAd.OnNativeAdLoadedListener {
    public final GridListFragment fragment;

    public PlaylistCallbacks(GridListFragment host) {
        this.fragment = host;
    }

    @Override
    public final void onItemClick(int position, String extra) {
            GridListFragment f = fragment;
            PlaylistItem item = (PlaylistItem)f.adapter.items.get(position);
            // Null entries are the rows refreshed when ads arrive, so a tap on one opens nothing.
            if (item != null) {
                Intent intent = new Intent(f.g(), AudioByIDActivity.class);
                intent.putExtra("type", f.getString(R.string.playlist));
                intent.putExtra("id", ((PlaylistItem)f.adapter.items.get(position)).id);
                intent.putExtra("name", ((PlaylistItem)f.adapter.items.get(position)).name);
                f.startActivity(intent);
            }
    }

    @Override
    public final void onItemClick(int position) {
        ApiClient f = fragment.loader;
        f.handleClick(position, "");
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        GridListFragment f = fragment;
        boolean isLoading;
        try {
            // Any failure reading the loader's state drops this ad without buffering it.
            isLoading = f.adLoader.isLoading();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Collect ads while the loader is busy; once it is done, hand them all to the adapter
        ArrayList<NativeAd> ads = f.nativeAds;
        try {
            if (isLoading) {
                ads.add(nativeAd);
            } else {
                ads.add(nativeAd);
                PlaylistItemAdapter adapter = f.adapter;
                adapter.isAdLoaded = Boolean.TRUE;
                adapter.nativeAds.addAll(ads);

                // Only null rows are redrawn, so these slots can rebind now that the adapter holds
                // the ads. For example, nulls at 4 and 9 give two notifyItemChanged calls.
                for (int pos = 0; pos < adapter.items.size(); ++pos) {
                    if (adapter.items.get(pos) == null) {
                        adapter.notifyItemChanged(pos);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
