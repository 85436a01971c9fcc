// Stand-in for androidx.appcompat.widget.SuggestionsAdapter: the search suggestions cursor adapter, with the
// fields the cursor code reads; g(searchable, query) gives the suggestions cursor. This SearchView shows no
// suggestions, so nothing makes one.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;

import app.cursor.CursorAdapter;

public abstract class SuggestionsAdapter extends CursorAdapter {
    public LayoutInflater mInflater;
    public int mDropDownLayout;
    public View mSearchView;
    public SearchableInfo mSearchable;

    public SuggestionsAdapter(Context context) {
        super(context);
    }

    public abstract Cursor g(SearchableInfo searchable, String query);
}
