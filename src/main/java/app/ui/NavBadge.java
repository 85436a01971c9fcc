/*
 * Keeps the label text set at inflation and rebuilds the shown text from it plus an optional
 * badge. The activated state doubles as the highlight flag, and inactive entries are drawn dimmed.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One entry of the bottom navigation: shown activated (highlighted) while its screen is on top,
 * with an optional badge text after its label.
 */
public class NavBadge extends TextView {

    private final CharSequence label;

    public NavBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once, so repeated setBadgeText calls never stack badges. For example, label
        // "Home" with badge "3" shows "Home 3", and a later "" restores "Home".
        label = getText();
    }

    public boolean isActive() {
        return isActivated();
    }

    public void activate() {
        setActivated(true);
        setAlpha(1f);
    }

    public void deactivate() {
        setActivated(false);
        // Inactive entries drop to 0.6 alpha; activate restores full opacity.
        setAlpha(0.6f);
    }

    public void setBadgeText(String badge) {
        setText(badge == null || badge.isEmpty() ? label : label + " " + badge);
    }
}
