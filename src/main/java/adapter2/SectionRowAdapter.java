/*
 * Adds nothing to HomeCategoryAdapter and passes context, items and callback straight to its
 * constructor. HomeSectionPlaylistHolder declares its adapter field with this type.
 */
package adapter2;

import android.content.Context;

import java.util.ArrayList;

import app.adapter2.HomeCategoryAdapter;
import app.listener.ClickCallback;

/**
 * The tiles of one search result section (app.adapter.HomeSection*Holder): the same tiles as a
 * home row.
 */
public final class SectionRowAdapter extends HomeCategoryAdapter {

    public SectionRowAdapter(Context context, ArrayList items, ClickCallback callback) {
        super(context, items, callback);
    }
}
