/*
 * Base class of the browse tests. It clears the shared play queue before each test and provides
 * helpers that find a visible TextView by its exact text and act on it. tap clicks the nearest
 * clickable ancestor of that view; touch sends a down and up pair to the enclosing RecyclerView.
 * Both start from find and assume the text is on screen.
 */
package com.gardato.browse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.ServerTest;

import org.junit.Before;

import app.state.AppState;

/** Screen-test helpers of the browse tests: find a shown text and tap what holds it. */
public abstract class BrowseTest extends ServerTest {

    /** The play queue is app-wide state: each test starts with none. */
    @Before
    public void noQueue() {
        // Without this, a queue left by an earlier test would stay in the static AppState and
        // change the queue sizes and ids that later tests assert.
        AppState.playQueue.clear();
        AppState.queueId = "";
    }

    /** The shown TextView with exactly this text, or null. */
    static View find(View view, String text) {
        // isShown is false when this view or any ancestor is not visible, so text in hidden
        // subtrees is skipped. The search is depth-first and returns the first match in child
        // order.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view around the text, as a user tapping the row showing it. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // If the text is absent, find returns null and this loop throws a NullPointerException,
        // which fails the test.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Touches the list item showing the text (lists whose taps go through an item touch listener). */
    static void touch(View root, String text) {
        View v = find(root, text);
        View list = v;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] listAt = new int[2];
        v.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        // Converts the view's centre to coordinates relative to the list. Example: view at screen
        // (40, 300), list at (0, 200), size 100 by 60 gives x = 40 + 50 = 90 and y = 100 + 30 =
        // 130.
        float x = at[0] - listAt[0] + v.getWidth() / 2f;
        float y = at[1] - listAt[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, form a short press with no movement, which
        // the list's item touch listener receives as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
