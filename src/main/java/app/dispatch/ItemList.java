/*
 * Holds a context and a new, empty list, and iterates over that list directly, so loops over an
 * ItemList see items in list order, including changes made through the public items field.
 */
package app.dispatch;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items;
    public final Context context;

    public ItemList(Context context) {
        ArrayList arrayList = new ArrayList();
        this.context = context;
        this.items = arrayList;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
