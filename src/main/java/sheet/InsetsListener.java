/*
 * Keeps a container view and its insets together. applyTo switches a window to edge-to-edge
 * drawing and does nothing for a null window.
 */
package sheet;

import android.view.View;
import android.view.Window;

import compat.WindowInsetsHolder;

/**
 * Keeps a bottom sheet's content clear of the system bars: it remembers the insets it was made
 * with and lets the content draw behind the bars.
 */
public final class InsetsListener {

    public final View container;
    public final WindowInsetsHolder insets;

    public InsetsListener(View container, WindowInsetsHolder insets) {
        this.container = container;
        this.insets = insets;
    }

    public void applyTo(Window window) {
        if (window != null) {
            // Window.setDecorFitsSystemWindows exists from Android API level 30 on.
            window.setDecorFitsSystemWindows(false);
        }
    }
}
