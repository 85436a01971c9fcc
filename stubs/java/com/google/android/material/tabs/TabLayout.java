// Stand-in for Material's TabLayout: a row whose children are the tabs; tapping one selects it,
// marks it selected and tells the listeners in L.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public final ArrayList L = new ArrayList();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        final int position = getChildCount() - 1;
        ((LayoutParams) child.getLayoutParams()).weight = 1;
        child.setOnClickListener(v -> selectTab(position));
        // The first tab is only marked selected: selected stays -1 and no listener hears of it,
        // whereas Material selects it and calls onTabSelected.
        child.setSelected(position == Math.max(selected, 0));
    }

    public void selectTab(int position) {
        if (position == selected || position < 0 || position >= getChildCount()) {
            return;
        }
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        for (Object l : new ArrayList(L)) {
            ((OnTabSelectedListener) l).onTabSelected(position);
        }
    }
}
