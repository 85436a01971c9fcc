/*
 * Base list adapter that shows the rows of one Android Cursor as list items, with subclasses
 * supplying view creation, binding and string conversion. changeCursor installs a cursor and moves
 * both observers onto it; ChangeObserver requeries on content changes and clears dataValid if that
 * fails. The count, item and view methods move the one shared cursor to the requested position
 * before reading it, so they rely on dataValid and a set cursor. getFilter lazily creates a
 * CursorFilter, which installs new cursors through changeCursor.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.appcompat.widget.d2_2;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorConverter {
    /**
     * When false, content changes leave the cursor as it is instead of requerying it.
     */
    public boolean autoRequery;
    public ChangeObserver changeObserver;
    public Cursor cursor;
    public CursorFilter cursorFilter;
    public d2_2 dataSetObserver;
    public boolean dataValid;
    /**
     * Index of the _id column in the current cursor, or -1 while no cursor is set; getItemId reads
     * row ids from it.
     */
    public int rowIdColumn;
    
    public CursorAdapter(Context context) {
        autoRequery = true;
        cursor = null;
        dataValid = false;
        rowIdColumn = -1;
        changeObserver = new ChangeObserver(this);
        dataSetObserver = new d2_2(this, 1);
    }
    
    public abstract void bindView(final View p0, final Cursor p1);
    
    /**
     * Passing the current cursor does nothing; otherwise observers move from the old cursor to the
     * new one, listeners are notified, and the old cursor is closed. Passing null empties the list
     * and invalidates it.
     */
    public void changeCursor(final Cursor cursor) {
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor) {
            // Clearing oldCursor here keeps the cursor that is still in use from being closed
            // below.
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                if (this.changeObserver != null) {
                    oldCursor.unregisterContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(this.dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (this.changeObserver != null) {
                    cursor.registerContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor.registerDataSetObserver(this.dataSetObserver);
                }
                // The cursor must contain an _id column, or getColumnIndexOrThrow throws
                // IllegalArgumentException.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                this.notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                this.notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the adapter has switched away from it and notified
        // its observers.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
    
    public abstract String convertToString(final Cursor p0);
    
    @Override
    public final int getCount() {
        if (this.dataValid) {
            if (this.cursor != null) {
                return this.cursor.getCount();
            }
        }
        return 0;
    }
    
    /**
     * Casts this to SuggestionsAdapter for the inflater and drop-down layout, so it requires that
     * subclass. Returns null while the data is invalid.
     */
    public View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(position);
            View itemView;
            if (view == null) {
                itemView = ((SuggestionsAdapter)this).mInflater.inflate(((SuggestionsAdapter)this).mDropDownLayout, viewGroup, false);
            }
            else {
                itemView = view;
            }
            this.bindView(itemView, this.cursor);
            return itemView;
        }
        return null;
    }
    
    @Override
    public final Filter getFilter() {
        if (this.cursorFilter == null) {
            this.cursorFilter = new CursorFilter(this);
        }
        return this.cursorFilter;
    }
    
    /**
     * Returns the shared cursor itself, positioned at the row; any later move by another call
     * changes which row it points at.
     */
    @Override
    public final Object getItem(final int position) {
        if (this.dataValid && this.cursor != null) {
            this.cursor.moveToPosition(position);
            return this.cursor;
        }
        return null;
    }
    
    @Override
    public final long getItemId(int position) {
        // Gives 0 when the position can't be reached, e.g. position 5 on a 3-row cursor.
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        return 0L;
    }
    
    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        // Unlike getCount, this throws instead of returning an empty result, so callers must only
        // ask for positions below getCount.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View newView;
        if (view == null) {
            newView = this.newView(viewGroup);
        }
        else {
            newView = view;
        }
        this.bindView(newView, this.cursor);
        return newView;
    }
    
    public abstract View newView(final ViewGroup p0);
}
