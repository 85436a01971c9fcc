/*
 * Handles the buttons on HomeFragment's empty-state panel, choosing the action from its
 * constructor integer. Action 0 calls loadHome again, action 1 starts DownloadActivity, and any
 * other value starts OfflineMusicActivity.
 */
package app.music.ui;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HomeFragment homeFragment = this.owner;
        // HomeFragment passes 0, 1 and 2; 2 and any other value fall to the default branch.
        switch (i) {
            case 0: {
                homeFragment.loadHome();
                return;
            }
            case 1: {
                // getClass() throws NullPointerException if owner is null, before the intent is
                // built.
                homeFragment.getClass();
                homeFragment.Y(new Intent(homeFragment.g(), DownloadActivity.class));
                return;
            }
            default: {
                homeFragment.getClass();
                homeFragment.Y(new Intent(homeFragment.g(), OfflineMusicActivity.class));
                return;
            }
        }
    }
}
