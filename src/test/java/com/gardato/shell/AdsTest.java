/*
 * Checks how the server's ad settings reach AppState and how screens react to them. start() clears
 * AppState.adNetwork first, so waiting for "none" proves that this MainActivity's own fetch
 * finished, not an earlier test's. The last test edits the server's settings JSON in place and
 * restores it, together with the AppState ad flags, in finally, because both are shared by every
 * later test.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.f_2;
import android.view.View;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.MainActivity;
import com.gardato.activity.NewsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.state.AppState;

/** With the server's settings (ads off, network "none") no ad is loaded; an AdMob no-fill leaves the app going. */
public class AdsTest extends ServerTest {

    private static MainActivity start() throws Exception {
        // The empty value makes the wait below fail until this activity's fetch writes "none".
        AppState.adNetwork = "";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> "none".equals(AppState.adNetwork)));
        return activity;
    }

    @Test
    public void serverSettingsLoadNoAds() throws Exception {
        start();
        assertFalse(AppState.adsEnabled);
        assertFalse(AppState.isInterstitialEnabled);
        assertFalse(AppState.isNativeAdEnabled);

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // With ads off, NewsActivity hides its ad layout completely.
        assertEquals(View.GONE, news.adLayout.getVisibility());
    }

    @Test
    public void admobInterstitialNoFillGoesOn() throws Exception {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // The flags are forced on only around the call and reset in finally, so a failure cannot
        // leave interstitials on for other tests.
        AppState.adNetwork = "admob";
        AppState.isInterstitialEnabled = true;
        try {
            new f_2(activity, 26).onAppDetailsResult("1", "1", "");
        } finally {
            AppState.isInterstitialEnabled = false;
            AppState.adNetwork = "none";
        }
        // After the call the activity must still be running and still load the dashboard and then
        // the albums list.
        assertFalse(activity.isFinishing());
        assertTrue(waitFor(() -> shownText(root).contains("Fresh picks")));
        activity.navAlbumsBadge.performClick();
        assertTrue(waitFor(() -> shownText(root).contains("Low Tide")));
    }

    /** With the server's ads on, native ads on and off, the category, artist, album and playlist lists show their items. */
    @Test
    public void listsOpenWithServerAdsOn() throws Exception {
        JSONObject settings = server.db.getJSONObject("settings");
        // The settings are snapshotted as a string because the puts below change the same object
        // held in server.db, and restoring that object would keep the edits.
        String before = settings.toString();
        settings.put("ads_enabled", "true").put("ad_network", "admob").put("banner_ad", "true").put("interstitial_ad", "true")
                .put("banner_ad_id", "ad-1").put("interstitial_ad_id", "ad-2").put("native_ad_id", "ad-3").put("native_ad_position", "2");
        try {
            // Each pass builds a fresh MainActivity, which fetches the settings again with that
            // pass's native-ad flag.
            for (String nativeAd : new String[]{"true", "false"}) {
                settings.put("native_ad", nativeAd);
                // Resetting to 0 means the wait for 2, which is native_ad_position, passes only
                // once this activity's fetch is done.
                AppState.nativeAdInterval = 0;
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                assertTrue(waitFor(() -> AppState.nativeAdInterval == 2));
                assertEquals(Boolean.valueOf(nativeAd), AppState.isNativeAdEnabled);
                View root = activity.getWindow().getDecorView();
                activity.navCategoriesBadge.performClick();
                assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Jazz")));
                activity.navArtistBadge.performClick();
                assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Lumen Drift")));
                activity.navAlbumsBadge.performClick();
                assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Night Signals")));
                // Playlists has no badge in this test, so its drawer menu item is passed straight
                // to the selection handler.
                activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_playlist));
                assertTrue(shownText(root), waitFor(() -> shownText(root).contains("Road Trip")));
            }
        } finally {
            server.db.put("settings", new JSONObject(before));
            // The chained assignment sets all three ad flags to FALSE.
            AppState.adsEnabled = AppState.isInterstitialEnabled = AppState.isNativeAdEnabled = Boolean.FALSE;
            AppState.adNetwork = "none";
        }
    }
}
