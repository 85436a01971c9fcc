// Stand-in for Material's NavigationView: the drawer's menu (app:menu) under an optional header
// (app:headerLayout), one row per visible item, the checked item highlighted, taps reported to
// the ea.c_2 listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import ea.c_2;

public class NavigationView extends FrameLayout {

    private final Menu menu;
    private final LinearLayout rows;
    private int headerCount;
    private c_2 listener;
    private String shown = "";

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The menu is a PopupMenu's menu, not Material's own NavigationMenu, so rows are only a
        // plain list of TextViews built here.
        menu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("menu".equals(attrs.getAttributeName(i)) && res != 0) {
                new MenuInflater(context).inflate(res, menu);
            } else if ("headerLayout".equals(attrs.getAttributeName(i)) && res != 0) {
                LayoutInflater.from(context).inflate(res, rows, true);
                headerCount = rows.getChildCount();
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(c_2 l) {
        listener = l;
    }

    public void setCheckedItem(int id) {
        // In a single-choice group, setChecked on an item checks that one and unchecks the rest.
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setCheckable(true).setChecked(true);
        }
        refresh();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Rows are rebuilt only when the view is measured or setCheckedItem runs, and only if the
        // menu's snapshot string differs from the last one; Material's NavigationView redraws as
        // soon as the menu changes.
        refresh();
        super.onMeasure(widthSpec, heightSpec);
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            sb.append(item.getItemId()).append(item.getTitle()).append(item.isVisible()).append(item.isChecked())
                    .append(System.identityHashCode(item.getIcon())).append(';');
        }
        if (sb.toString().equals(shown)) {
            return;
        }
        shown = sb.toString();
        rows.removeViews(headerCount, rows.getChildCount() - headerCount);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (item.hasSubMenu()) {
                rows.addView(row(item, true));
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    if (item.getSubMenu().getItem(j).isVisible()) {
                        rows.addView(row(item.getSubMenu().getItem(j), false));
                    }
                }
            } else {
                rows.addView(row(item, false));
            }
        }
    }

    private TextView row(MenuItem item, boolean header) {
        TextView row = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(pad);
        row.setText(item.getTitle());
        if (header) {
            row.setAlpha(0.6f);
            return row;
        }
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        row.setActivated(item.isChecked());
        if (item.isChecked()) {
            row.setBackgroundColor(Color.argb(40, 128, 128, 128));
        }
        row.setOnClickListener(v -> {
            if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
                setCheckedItem(item.getItemId());
            }
        });
        return row;
    }
}
