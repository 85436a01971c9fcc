/*
 * Base of the Robolectric screen tests. One content server runs per test class, started before the
 * class and stopped after it, and AppState.serverUrl is pointed at it before each test. waitFor
 * pumps the main looper until a condition holds, shownText reads the visible text, and settle
 * drains pending work after each test.
 */
package com.gardato;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state.AppState;
import server.ContentServer;

/** Base of the screen tests: the stand-in content server on a free port, the app's server address at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @org.junit.Before
    public void pointAppAtServer() throws Exception {
        // Set before every test, since AppState is static and survives from one test to the next.
        AppState.serverUrl = server.baseUrl;
        // A player service that an earlier test class started belongs to that test's application: forget it.
        java.lang.reflect.Field instance = com.gardato.activity.PlayerService.class.getDeclaredField("instance");
        // setAccessible lets the test read and clear the field whatever its declared access.
        instance.setAccessible(true);
        Object old = instance.get(null);
        // Unregistering stops the old service from receiving this test's events through the shared
        // default EventBus.
        if (old != null && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(old)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(old);
        }
        // A null receiver addresses the static field, so the next test starts with no service
        // instance.
        instance.set(null, null);
    }

    /** The loads that a test started (server replies, images) finish while its application still lives. */
    @org.junit.After
    public void settle() throws InterruptedException {
        // Stops after 4 idle checks in a row or after 80 rounds, which is at most about 2 s of
        // sleep plus 2 s of looper time.
        int quiet = 0;
        for (int i = 0; i < 80 && quiet < 4; i++) {
            Thread.sleep(25);
            // Any busy round resets the count to 0, so work that posts more work keeps the loop
            // going.
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** Runs the main looper (and lets the background tasks answer) until the condition holds, 10 s at most. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // idleFor advances the looper clock by 50 ms and runs the tasks due by then, delayed
            // ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep gives background threads, such as server calls, time to post their
            // results to the looper.
            Thread.sleep(50);
        }
        return false;
    }

    /** The text of the views that are shown, one per line. */
    protected static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // isShown is false when this view or any ancestor isn't visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text counts. Empty text adds no
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in index order, so lines follow the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
