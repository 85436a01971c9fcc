/*
 * Handles three callbacks for AlbumListFragment. A tap with a label opens AudioByIDActivity and
 * passes the albums type label, id and name of the album at that position. A position-only tap
 * goes on to the fragment's ApiClient. Loaded native ads are gathered in the fragment's nativeAds
 * list and handed to the adapter once the AdLoader reports that it has stopped loading.
 */
package app.music.ui2;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.listener.ItemClickListener;

import app.listener.ClickCallback;

public final class AlbumListCallbacks implements ItemClickListener, ClickCallback, NativeAd.OnNativeAdLoadedListener {
        public final AlbumListFragment fragment;

        public AlbumListCallbacks(AlbumListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemClick(int position, String view) {
            AlbumListFragment target = fragment;
            // Null items are skipped, so a tap on such a position opens nothing. Each extra reads
            // the item again by position.
            if (target.adapter.getItem(position) != null) {
                Intent i = new Intent(target.g(), AudioByIDActivity.class);
                i.putExtra("type", target.p(R.string.albums));
                i.putExtra("id", target.adapter.getItem(position).id);
                i.putExtra("name", target.adapter.getItem(position).name);
                target.Y(i);
            }
        }

        @Override
        public final void onItemClick(int position) {
            AlbumListFragment target = fragment;
            target.dataLoader.handleClick(position, "");
        }

        @Override
        public final void onNativeAdLoaded(NativeAd nativeAd) {
            AlbumListFragment target = fragment;
            boolean loading;
            try {
                // If the loader cannot report its state, the ad is dropped and never added to the
                // list.
                loading = target.adLoader.isLoading();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ArrayList nativeAds = target.nativeAds;
            try {
                nativeAds.add(nativeAd);
                // The collected ads go to the adapter once the loader has finished
                if (!loading) {
                    // The whole list is passed on each call with loading finished, so ads
                    // collected earlier go to the adapter together with the new one.
                    target.adapter.addNativeAds(nativeAds);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
