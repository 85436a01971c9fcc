// Stand-in for androidx.appcompat.app.ActionBar: the app bar of an AppCompatActivity, shown by its Toolbar
// (title, home-as-up icon) or, without one, by the window title.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    final Activity activity;
    final Toolbar toolbar;
    boolean homeAsUp;
    boolean showHome;
    int upIndicator;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    public void s(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            activity.setTitle(title);
        }
    }

    /**
     * With no indicator set, the navigation button here shows with no image, where AppCompat falls
     * back to its default back arrow.
     */
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        homeAsUp = enabled;
        if (toolbar != null) {
            toolbar.showNavigation(enabled, upIndicator);
        }
    }

    public void m(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        showHome = enabled;
    }

    public void n() {
        setDisplayShowHomeEnabled(true);
    }

    public void setHomeAsUpIndicator(int resId) {
        upIndicator = resId;
        if (toolbar != null) {
            toolbar.showNavigation(homeAsUp, resId);
        }
    }

    public void p(int resId) {
        setHomeAsUpIndicator(resId);
    }
}
