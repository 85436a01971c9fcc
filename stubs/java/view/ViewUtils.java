// Stand-in for the view-compat helper (ViewCompat.setBackground) the drawer menu adapter calls.
package view;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewUtils {
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
