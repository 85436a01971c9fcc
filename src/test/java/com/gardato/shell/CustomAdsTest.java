/*
 * The splash screen fetches the server settings into AppState's house-ad fields. CustomAdsActivity
 * then loads the image from its URL and hides its progress view once loading ends, whether or not
 * an image was found.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.CustomAdsActivity;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.state.AppState;

/** The house ad shows the server's image; a tap opens its link; close goes on to MainActivity. */
public class CustomAdsTest extends ServerTest {

    @Test
    public void houseAdShowsImageAndCloses() throws Exception {
        // The image points at a file the test server serves, so the load can succeed.
        server.db.getJSONObject("settings").put("custom_ads_img", server.baseUrl + "files/cover1.png")
                .put("custom_ads_url", "https://ads.example/offer");
        // Clearing customAdUrl lets the wait tell when the splash screen's fetch has filled it.
        AppState.customAdUrl = "";
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(waitFor(() -> !AppState.customAdUrl.isEmpty()));
        CustomAdsActivity activity = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.iv_ads);
        assertTrue(waitFor(() -> activity.adProgress.getVisibility() == View.GONE));
        // A BitmapDrawable proves the image was actually downloaded and decoded.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);

        image.performClick();
        assertEquals("https://ads.example/offer", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.iv_ads_close).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingImageStillEndsLoading() throws Exception {
        // The URL points at a file the server does not have; the progress view must still hide so
        // the screen does not stay stuck loading.
        AppState.customAdImageUrl = server.baseUrl + "files/no-such-ad.png";
        CustomAdsActivity activity = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.adProgress.getVisibility() == View.GONE));
    }
}
