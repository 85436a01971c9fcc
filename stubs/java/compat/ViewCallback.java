// Stand-in for androidx.core.view.OnApplyWindowInsetsListener: gets the insets a view is given.
package compat;

import android.view.View;

public interface ViewCallback {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
