/*
 * Walks a screen's view tree to pick views the way a user would: by class, or by the exact text
 * they show. find, findText and tap search depth-first, each parent before its children, skip
 * views that aren't shown, and take the first match in that order. tap clicks the nearest ancestor
 * of the text that has a click listener; only if no match has one does it send a press to the
 * enclosing RecyclerView. rowWith builds on findText to reach a list row, and open puts a fragment
 * into MainActivity.
 */
package com.gardato.search;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.MainActivity;

/** Finding and tapping the shown views of a screen the way a user picks them: by class or by their text. */
final class Views {

    private Views() {
    }

    /** The first shown view of the class under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // A view is matched before its children, so an outer match wins over inner ones.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the nearest tappable view around the first shown text that equals text (a tile, a row, a button);
     * where no such text has one, presses the row of the list that holds the text.
     */
    static boolean tap(View root, String text) {
        // Click listeners are tried over the whole tree first. Only when no matching text has a
        // clickable ancestor does the touch pass run, pressing the enclosing RecyclerView.
        return tap(root, text, false) || tap(root, text, true);
    }

    private static boolean tap(View root, String text, boolean touch) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // Climbs from the text through its parents and ends at the root, whose parent is not a
            // View.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                // The nearest view with a click listener wins, including the text view itself.
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
                if (touch && v instanceof RecyclerView) {
                    // A list that reports taps through its touch listener: a press and a lift on the text.
                    int[] at = new int[2];
                    int[] list = new int[2];
                    root.getLocationOnScreen(at);
                    v.getLocationOnScreen(list);
                    // The point in list coordinates is the text's screen position minus the
                    // list's, plus half the text's size. For example, text at (40, 300) sized
                    // 100x20 in a list at (0, 200) gives (90, 110).
                    float x = at[0] - list[0] + root.getWidth() / 2f;
                    float y = at[1] - list[1] + root.getHeight() / 2f;
                    // A press at 0 ms and a lift at 10 ms on the same point: a short tap with no
                    // movement.
                    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                    v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                    return true;
                }
            }
        }
        // Hidden groups are not entered, so text inside them is never tapped.
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text, touch)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts the screen part in MainActivity's content frame, as the app's menus do. */
    static void open(MainActivity activity, Fragment fragment) {
        a_2 transaction = new a_2(activity.getSupportFragmentManager());
        transaction.k(R.id.fragment, fragment, "test");
        transaction.e(false);
    }

    /** The list row (the view holding the id) around the first shown text that equals text. */
    static View rowWith(View root, String text, int id) {
        // The text must be shown under root. The loop then climbs parents until one contains a
        // view with this id, which is the row when every row holds that id.
        View v = findText(root, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text exactly;
     * hidden subtrees are skipped.
     */
    static TextView findText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
