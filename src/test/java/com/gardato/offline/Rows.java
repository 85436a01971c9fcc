/*
 * Finds a RecyclerView row by adapter position by walking the view tree depth first, and can tap
 * that row with real touch events. row returns null when no view in the tree has that position,
 * for example a row scrolled out of view, and calling performClick on that null then throws a
 * NullPointerException.
 */
package com.gardato.offline;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The item views of a list, found by their adapter position. */
final class Rows {

    /**
     * Only static helpers; no instances.
     */
    private Rows() {
    }

    static View row(RecyclerView list, int position) {
        return find(list, list, position);
    }

    /** A finger tap on the row, as the list's item-touch listeners see it. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        int[] at = new int[2];
        int[] origin = new int[2];
        row.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        // The row's centre in the list's own coordinates: screen offset from the list plus half
        // the size. For a row top at 300, list top at 100 and height 80, y = 200 + 40 = 240.
        float x = at[0] - origin[0] + row.getWidth() / 2f;
        float y = at[1] - origin[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point are sent to the list itself, so its
        // interceptors see a complete tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View find(RecyclerView list, View view, int position) {
        // The list itself is skipped, since its own position is not a row.
        if (view != list && list.getChildAdapterPosition(view) == position) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(list, ((ViewGroup) view).getChildAt(i), position);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
