/*
 * Handles item taps and native ads for ArtistListFragment. A tap with a label opens
 * AlbumsByCatActivity for the artist at that position and passes the artist type label, id and
 * name. A position-only tap goes to the fragment's repository. Loaded ads are gathered in the
 * fragment's adItems list; once the AdLoader has stopped loading, they are copied into the
 * adapter, which is flagged as having ads.
 */
package app.music.ui2;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.adapter.ArtistAdapter;

import app.model.ArtistItem;

import app.listener.ItemClickListener;

import app.listener.ClickCallback;

public final class ArtistItemClickListener implements ItemClickListener, ClickCallback, NativeAd.OnNativeAdLoadedListener {
    public final ArtistListFragment fragment;

    public ArtistItemClickListener(ArtistListFragment i) {
        fragment = i;
    }

    @Override
    public final void onItemClick(int position, String view) {
        ArtistListFragment s = fragment;
        // Null entries are skipped, so tapping such a position starts no activity.
        if ((ArtistItem) s.artistAdapter.artists.get(position) != null) {
            Intent intent = new Intent(s.g(), AlbumsByCatActivity.class);
            intent.putExtra("type", s.p(R.string.artist));
            intent.putExtra("id", ((ArtistItem) s.artistAdapter.artists.get(position)).id);
            intent.putExtra("name", ((ArtistItem) s.artistAdapter.artists.get(position)).name);
            s.Y(intent);
        }
    }

    @Override
    public final void onItemClick(int position) {
        ArtistListFragment target = fragment;
        target.repository.handleClick(position, "");
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ArtistListFragment target = fragment;
        boolean loading;
        try {
            // An exception here drops the ad before it reaches adItems.
            loading = target.adLoader.isLoading();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayList nativeAds = target.adItems;
        try {
            nativeAds.add(nativeAd);
            // Ads that arrive while loading is still true stay only in adItems until a later call
            // finds loading finished.
            if (!loading) {
                ArtistAdapter adapter = target.artistAdapter;
                adapter.isAdLoaded = Boolean.TRUE;
                adapter.nativeAds.addAll(nativeAds);
                // Empty slots in the list are ad placeholders; refresh them now that ads exist
                for (int i = 0; i < adapter.artists.size(); i++) {
                    if (adapter.artists.get(i) == null) {
                        // Only the null positions are refreshed. For example, with nulls at 4 and
                        // 9, only those two items rebind.
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
