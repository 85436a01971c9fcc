/*
 * Handles taps on the main screen's five navigation entries: the action code picks a destination
 * fragment, which is shown with its translated title through the activity's fragment manager, and
 * the activity then updates its nav badges with that entry's index. Each branch first asks the
 * matching badge whether it is active and creates no fragment if it is, so the badge state held by
 * MainActivity decides whether showFragment runs at all.
 */
package app.ui;

import android.view.View;

import app.music.ui.DashboardFragment;
import app.music.ui2.AlbumListFragment;
import app.music.ui2.ArtistListFragment;
import app.music.ui2.CategoryListFragment;
import app.music.ui2.RecentSongsFragment;
import com.gardato.R;
import com.gardato.activity.MainActivity;

public final class MainNavClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Index mapping is 0 dashboard, 1 categories, 2 artists, 3 albums and default recent
        // songs; default also catches any code outside 0 to 3 and always reports index 4.
        switch (action) {
            case 0: {
                // Example: a tap on the home entry while navHomeBadge.isActive() is true builds no
                // DashboardFragment and only calls updateNavBadges(0).
                if (!mainActivity.navHomeBadge.isActive()) {
                    mainActivity.showFragment(new DashboardFragment(), mainActivity.getString(R.string.dashboard), mainActivity.fragmentManager);
                }
                mainActivity.updateNavBadges(0);
                return;
            }
            case 1: {
                if (!mainActivity.navCategoriesBadge.isActive()) {
                    mainActivity.showFragment(new CategoryListFragment(), mainActivity.getString(R.string.categories), mainActivity.fragmentManager);
                }
                mainActivity.updateNavBadges(1);
                return;
            }
            case 2: {
                if (!mainActivity.navArtistBadge.isActive()) {
                    mainActivity.showFragment(new ArtistListFragment(), mainActivity.getString(R.string.artist), mainActivity.fragmentManager);
                }
                mainActivity.updateNavBadges(2);
                return;
            }
            case 3: {
                if (!mainActivity.navAlbumsBadge.isActive()) {
                    mainActivity.showFragment(new AlbumListFragment(), mainActivity.getString(R.string.albums), mainActivity.fragmentManager);
                }
                mainActivity.updateNavBadges(3);
                return;
            }
            default: {
                if (!mainActivity.navRecentlyBadge.isActive()) {
                    mainActivity.showFragment(new RecentSongsFragment(), mainActivity.getString(R.string.recently), mainActivity.fragmentManager);
                }
                mainActivity.updateNavBadges(4);
                return;
            }
        }
    }
}
