/*
 * Adds no behavior to HomeCategoryAdapter; HomeAdapter uses this type for the tile adapters of the
 * artist and category rows.
 */
package app.adapter2;

import android.content.Context;

import java.util.ArrayList;

import app.listener.ClickCallback;

/**
 * The artist and category rows' tiles: the same tiles as HomeCategoryAdapter.
 */
public final class HomeCategoryAdapterB extends HomeCategoryAdapter {

    public HomeCategoryAdapterB(Context context, ArrayList items, ClickCallback callback) {
        super(context, items, callback);
    }
}
