/*
 * Passes every change of the search text to a new ItemClickListener built from the same activity
 * and kind, and answers false to a submit.
 */
package app.ui;

import androidx.appcompat.widget.e3_2;

import com.gardato.activity.OfflineSongByActivity;

/**
 * OfflineSongByActivity's search box: each change filters the list (app.ui.ItemClickListener kind
 * 0); a submit does nothing more.
 */
public final class SearchQueryListener implements e3_2 {

    public final OfflineSongByActivity activity;
    public final int kind;

    public SearchQueryListener(OfflineSongByActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean o(String newText) {
        // A new ItemClickListener is made for each change, so no listener instance is reused
        // between keystrokes.
        return new ItemClickListener(activity, kind).o(newText);
    }

    @Override
    public boolean q(String query) {
        return false;
    }
}
