/*
 * Hands the ads from a single native ad request to the AudioAdapter of the host that made the
 * request. Mode picks the host type, casts the stored object to it, and reads that host's adapter
 * field. The ad list comes from the stored nativeAd object, not from the Ad passed to the
 * callback. A host whose adapter is still null at callback time gets nothing, and the ads are not
 * kept for later.
 */
package app.ui;

import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.AudioByIDActivity;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.adapter.AudioAdapter;
import app.music.ui2.HomeSectionFragment;
import app.music.ui2.RecentSongsFragment;
import app.music.ui2.SongListFragment;
import app.music.ui2.TrendingSongsFragment;
import app.search.SongSearchFragment;

/**
 * Hands loaded native ads to the adapter of one of seven hosts. Modes 0 to 5 pick the host type,
 * and any other mode is treated as SongSearchFragment.
 */
public final class NativeAdReceiveListener implements AdEventListener {

    public final int mode;
    /**
     * Must match the host type for its mode, or onReceiveAd throws ClassCastException.
     */
    public final Object object;
    /**
     * The request object the ads are read from when the callback fires.
     */
    public final StartAppNativeAd nativeAd;

    public NativeAdReceiveListener(Object object, StartAppNativeAd nativeAd, int mode) {
        this.mode = mode;
        this.object = object;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onReceiveAd(Ad arg) {
        switch (mode){
            case 0:
                AudioAdapter playlistAdapter = ((AudioByDBPlaylistActivity) object).adapter;
                // The adapter may not exist yet if the ads arrive before the host builds its list,
                // so the ads are dropped in that case.
                if (playlistAdapter != null) {
                    playlistAdapter.addNativeAds(nativeAd.getNativeAds());
                }
                break;
            case 1:
                AudioAdapter idAdapter = ((AudioByIDActivity) object).adapter;
                if (idAdapter != null) {
                    idAdapter.addNativeAds(nativeAd.getNativeAds());
                }
                break;
            case 2:
                AudioAdapter adapter = ((SongListFragment) object).adapter;
                if (adapter != null) {
                    adapter.addNativeAds(nativeAd.getNativeAds());
                }
                break;
            case 3:
                // RecentSongsFragment keeps its adapter in songAdapter, unlike the other hosts.
                AudioAdapter songAdapter = ((RecentSongsFragment) object).songAdapter;
                if (songAdapter != null) {
                    songAdapter.addNativeAds(nativeAd.getNativeAds());
                }
                break;
            case 4:
                AudioAdapter adapter1 = ((HomeSectionFragment) object).adapter;
                if (adapter1 != null) {
                    adapter1.addNativeAds(nativeAd.getNativeAds());
                }
                break;
            case 5:
                AudioAdapter adapter2 = ((TrendingSongsFragment) object).adapter;
                if (adapter2 != null) {
                    adapter2.addNativeAds(nativeAd.getNativeAds());
                }
                break;
            // Any mode above 5 or below 0 lands here and needs a SongSearchFragment.
            default:
                AudioAdapter audioAdapter = ((SongSearchFragment) object).adapter;
                if (audioAdapter != null) {
                    audioAdapter.addNativeAds(nativeAd.getNativeAds());
                }
                break;
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {

    }
}
