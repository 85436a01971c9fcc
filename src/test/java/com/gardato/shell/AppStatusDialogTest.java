/*
 * Runs DialogActivity on plain Robolectric, without the test server. Each test builds the activity
 * with a "from" extra and inspects the newest dialog through ShadowDialog. The upgrade dialog
 * takes its text and link from AppState fields that must be set before the activity is built.
 */
package com.gardato.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gardato.R;
import com.gardato.activity.DialogActivity;
import com.gardato.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.state.AppState;

/** DialogActivity shows the dialog its "from" extra names; any other value goes on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStatusDialogTest {

    /**
     * The helper sets only the "from" extra, so the choice of dialog rests on that value alone.
     */
    private static DialogActivity open(String from) {
        Intent intent = new Intent().putExtra("from", from);
        return Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void maintenanceBlocksTheApp() {
        DialogActivity activity = open("maintenance");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Maintenance", text(dialog, R.id.tv_app_status_title));
        // The maintenance dialog cannot be cancelled. Its close button dismisses it and finishes
        // the activity without starting any screen, so the app stops there.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_app_status_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upgradeOpensStoreOrGoesOn() {
        // These values are set before open() so the dialog reads them when it is created.
        AppState.upgradeDescription = "Version 2 is out";
        AppState.updateUrl = "https://store.example/app";
        DialogActivity activity = open("upgrade");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Version 2 is out", text(dialog, R.id.tv_upgrade_desc));
        dialog.findViewById(R.id.tv_do).performClick();
        // The update button opens updateUrl with ACTION_VIEW and dismisses the dialog.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.example/app", view.getDataString());
        assertFalse(dialog.isShowing());

        // A second activity is needed because the first one already used its dialog; cancelling
        // goes on to MainActivity and finishes.
        activity = open("upgrade");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherValueGoesToMain() {
        DialogActivity activity = open("none");
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Masking keeps only the CLEAR_TOP bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());
    }
}
