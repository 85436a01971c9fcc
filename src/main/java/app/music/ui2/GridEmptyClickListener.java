/*
 * Handles taps on GridListFragment's empty-state panel. Action 0 reloads the items, 1 opens the
 * downloads screen, and 2 or any other value opens the offline music screen.
 */
package app.music.ui2;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

public final class GridEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final GridListFragment fragment;

    public GridEmptyClickListener(GridListFragment host, int act) {
        this.action = act;
        this.fragment = host;
    }

    @Override
    public final void onClick(View view) {
        int f = action;
        GridListFragment host = fragment;
        // Case 2 falls through into default, so an unknown action code also opens the offline
        // library.
        switch(f) {
            case 0:
                host.loadItems();
                break;
            case 1:
                Intent intent = new Intent(host.g(), DownloadActivity.class);
                host.startActivity(intent);
                break;
            case 2:
            default:
                intent = new Intent(host.g(), OfflineMusicActivity.class);
                host.startActivity(intent);
        }

    }
}
