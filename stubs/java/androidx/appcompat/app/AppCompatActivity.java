// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose app bar is a Toolbar set by
// setSupportActionBar; the toolbar shows the title and the home-as-up icon (a press is item android.R.id.home).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;
    // As in AppCompat: a toolbar that had its own title keeps it; the window title does not replace it.
    private boolean toolbarTitleSet;

    /**
     * Never null here: without a toolbar it makes an ActionBar that sets the window title, where
     * AppCompat gives null under a theme with no action bar.
     */
    public ActionBar getSupportActionBar() {
        if (actionBar == null) {
            actionBar = new ActionBar(this, null);
        }
        return actionBar;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            actionBar = null;
            return;
        }
        actionBar = new ActionBar(this, toolbar);
        toolbarTitleSet = toolbar.getTitle() != null;
        if (getTitle() != null && toolbar.getTitle() == null) {
            toolbar.setTitle(getTitle());
        }
        toolbar.host = this;
        invalidateOptionsMenu();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBar != null && actionBar.toolbar != null && !toolbarTitleSet) {
            actionBar.toolbar.setTitle(title);
        }
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        if (actionBar != null && actionBar.toolbar != null) {
            Toolbar toolbar = actionBar.toolbar;
            toolbar.post(toolbar::showMenu);
        }
    }
}
