/*
 * Builds SplashActivity through its whole lifecycle with Robolectric and checks which error stops
 * startup in each case: a licence refusal, a stopped server, no active network, and two
 * refused-user codes passed straight to ItemClickListener. Most cases poll with the inherited
 * waitFor until an alert exists. Every case reads Robolectric's record of the newest AlertDialog
 * through latestAlert. The offline case reads that alert right after setup without waiting, so
 * there the alert must already be up when setup returns. Where it is asserted, a null next started
 * activity shows that the splash never moved on.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.gardato.R;
import com.gardato.ServerTest;
import com.gardato.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.state.AppState;
import app.ui.ItemClickListener;
import server.ContentServer;

/** The splash asks the server (app_details), then the licence check refuses: the user stays on the splash. */
public class SplashTest extends ServerTest {

    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void licenceRefusalStopsAtSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitFor(() -> latestAlert() != null));
        AlertDialog first = latestAlert();
        assertEquals(splash.getString(R.string.error_unauthorized_access), shadowOf(first).getTitle().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Pressing the positive button must bring up another alert, not a new screen; the wait
        // compares identity with first, so any newer AlertDialog satisfies it.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> latestAlert() != first));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The negative button on that newer alert must end the splash; polling isFinishing lets
        // the finish arrive after the click has returned.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(waitFor(splash::isFinishing));
    }

    @Test
    public void serverDownShowsServerError() throws Exception {
        // Starting and then stopping a ContentServer gives a base URL where nothing answers, and
        // it goes into the static AppState.serverUrl before the activity is built.
        ContentServer dead = ContentServer.start(0);
        dead.stop();
        AppState.serverUrl = dead.baseUrl;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitFor(() -> latestAlert() != null));
        assertEquals(splash.getString(R.string.error_server), shadowOf(latestAlert()).getTitle().toString());
        assertFalse(splash.progressBar.isShown());
    }

    @Test
    public void offlineShowsInternetError() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed ConnectivityManager reports being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.error_internet_not_connected), shadowOf(latestAlert()).getTitle().toString());
    }

    @Test
    public void refusedUserCodes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitFor(() -> latestAlert() != null));

        // The checks below expect the code "-2" to open the custom dialog, titled invalid_user,
        // with the third argument as its message.
        new ItemClickListener(splash, 4).e("1", "-2", "Account blocked");
        Dialog verify = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.invalid_user), ((TextView) verify.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("Account blocked", ((TextView) verify.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Not cancelable, so back cannot close it; the done button must, as the next two lines
        // check.
        assertFalse(shadowOf(verify).isCancelable());
        verify.findViewById(R.id.tv_dialog_done).performClick();
        assertFalse(verify.isShowing());

        new ItemClickListener(splash, 4).e("1", "-1", "Not allowed");
        assertEquals(splash.getString(R.string.error_unauthorized_access), shadowOf(latestAlert()).getTitle().toString());
        // The title alone also matches the startup licence alert, so only the message shows that
        // this alert came from the "-1" call.
        assertEquals("Not allowed", shadowOf(latestAlert()).getMessage().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
