/*
 * Drives the About screen with Robolectric against the ServerTest server. The first test lets
 * MainActivity load the server's settings into AppState, then goes Settings → About, building
 * About from the intent that Settings started. The second test skips the server and writes
 * AppState.settings directly, so it relies on About reading those shared static fields. Both tests
 * take started intents one at a time from the shadow activity, so each click is checked before the
 * next one.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.AboutUsActivity;
import com.gardato.activity.MainActivity;
import com.gardato.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.state.AppState;

/** About (from Settings) shows the server's app settings; its rows share, open the website and write an e-mail. */
public class AboutUsTest extends ServerTest {

    @Test
    public void aboutShowsServerSettingsAndActs() throws Exception {
        // MainActivity is built only to trigger the settings fetch; waitFor polls until the
        // company name arrives, so About is not built from stale or empty settings.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> "Example Music Ltd".equals(AppState.settings.companyName)));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_about).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());
        // Building About from the captured intent keeps whatever extras Settings put on it.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        String text = shownText(about.getWindow().getDecorView());
        assertTrue(text, text.contains("Example Music Ltd") && text.contains("info@music-app.example")
                && text.contains("Stream and download music.") && text.contains("1.1.0"));

        about.findViewById(R.id.ll_share).performClick();
        // The share row starts a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The store link must end with this app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + about.getPackageName()));

        about.findViewById(R.id.ll_domain).performClick();
        assertEquals("https://music-app.example", shadowOf(about).getNextStartedActivity().getDataString());

        // Robolectric's package manager resolves no intents by default, so one app is registered
        // for a mailto SENDTO intent before the e-mail row is tapped.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        about.findViewById(R.id.ll_email).performClick();
        Intent email = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("info@music-app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void badWebsiteAndEmailRefused() {
        AppState.settings.companyName = "Co";
        AppState.settings.email = "info at example";
        AppState.settings.website = "music-app.example";
        AppState.settings.phone = "";
        // A description made only of spaces must be shown as empty text.
        AppState.settings.appDescription = "   ";
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("", about.appDescriptionView.getText().toString());

        about.findViewById(R.id.ll_domain).performClick();
        assertEquals("http://music-app.example", shadowOf(about).getNextStartedActivity().getDataString());

        about.findViewById(R.id.ll_email).performClick();
        // An address with no at sign starts nothing and shows the invalid-email toast instead.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals(about.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast());

        // The phone number is empty, so the contact row starts nothing.
        about.findViewById(R.id.ll_contact).performClick();
        assertNull(shadowOf(about).getNextStartedActivity());

        // The website is cleared after About was built, which shows the row reads
        // AppState.settings when tapped, not when the screen was created.
        AppState.settings.website = "";
        about.findViewById(R.id.ll_domain).performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
    }
}
