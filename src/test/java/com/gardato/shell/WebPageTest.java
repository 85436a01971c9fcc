/*
 * Follows the path from the settings screen to the in-app web page. Clicking the terms row must
 * start WebActivity with the terms title as page_title. That same Intent then builds a second
 * Robolectric activity, which must show the title, load the URL it carries with JavaScript on, and
 * finish on back.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.SettingActivity;
import com.gardato.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings opens a policy page in WebActivity, which loads web_url under page_title. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void settingsOpensPolicyPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_terms).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(settings.getString(R.string.terms_and_conditions), open.getStringExtra("page_title"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals(settings.getString(R.string.terms_and_conditions), web.getTitle().toString());
        // The expected address is read from the intent itself, so the test does not fix which URL
        // the terms row sends.
        assertEquals(open.getStringExtra("web_url"), shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());

        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
