// Stand-in for Material's NavigationMenuItemView: one navigation menu row, z its text (with the
// icon beside it) and A its action area; b() shows a menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import menu.MenuItemImpl;

public class NavigationMenuItemView extends LinearLayout {

    public final CheckedTextView z;
    public FrameLayout A;
    public int y;
    private boolean needsEmptyIcon;
    private int iconSize;
    private ColorStateList iconTint;

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        z = new CheckedTextView(context);
        z.setGravity(Gravity.CENTER_VERTICAL);
        addView(z, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        A = new FrameLayout(context);
        addView(A);
    }

    /**
     * Only stored here; Material re-applies a new tint to the shown icon at once, but this waits
     * for the next b().
     */
    public void setIconTintList(ColorStateList tint) {
        iconTint = tint;
    }

    public void setTextAppearance(int resId) {
        z.setTextAppearance(resId);
    }

    public void setTextColor(ColorStateList color) {
        z.setTextColor(color);
    }

    public void setNeedsEmptyIcon(boolean needs) {
        needsEmptyIcon = needs;
    }

    public void setIconPadding(int padding) {
        z.setCompoundDrawablePadding(padding);
    }

    public void setIconSize(int size) {
        iconSize = size;
    }

    public void setMaxLines(int lines) {
        z.setMaxLines(lines);
    }

    /**
     * Unlike Material, the item's action view, tooltip and content description are not shown, so A
     * stays empty.
     */
    public void b(MenuItemImpl item) {
        setVisibility(item.isVisible() ? VISIBLE : GONE);
        z.setText(item.e);
        z.setChecked(item.isChecked());
        setActivated(item.isChecked());
        Drawable icon = item.getIcon();
        if (icon == null && needsEmptyIcon) {
            icon = new ColorDrawable(0);
        }
        if (icon != null) {
            icon = icon.mutate();
            int size = iconSize > 0 ? iconSize : icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : z.getLineHeight();
            icon.setBounds(0, 0, size, size);
            if (iconTint != null) {
                icon.setTintList(iconTint);
            }
        }
        z.setCompoundDrawablesRelative(icon, null, null, null);
    }
}
