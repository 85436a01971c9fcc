// Stand-in for an obfuscated data-set observer (androidx.appcompat.widget.d2_2); kind 1 is the cursor
// adapter's: a changed cursor makes its data valid and refreshes the list, an invalidated one clears it.
package androidx.appcompat.widget;

import android.database.DataSetObserver;

import app.cursor.CursorAdapter;

public final class d2_2 extends DataSetObserver {
    final Object owner;
    final int kind;

    public d2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        if (kind == 1) {
            ((CursorAdapter) owner).dataValid = true;
            ((CursorAdapter) owner).notifyDataSetChanged();
        }
    }

    @Override
    public void onInvalidated() {
        if (kind == 1) {
            ((CursorAdapter) owner).dataValid = false;
            ((CursorAdapter) owner).notifyDataSetInvalidated();
        }
    }
}
