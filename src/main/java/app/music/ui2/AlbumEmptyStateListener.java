/*
 * Routes a tap on an empty-state button built by AlbumListFragment.updateEmptyView back to that
 * fragment. The button's code is fixed when the listener is created, so each button gets its own
 * instance and onClick only switches on the stored code.
 */
package app.music.ui2;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

/** Empty-state buttons: 0 retries loading, 1 opens downloads, any other value opens the offline library. */
public final class AlbumEmptyStateListener implements View.OnClickListener {
    /**
     * Fixed per instance. updateEmptyView passes 0, 1 and 2, so the code 2 falls to the default
     * branch.
     */
    public final int action;
    public final AlbumListFragment fragment;

    public AlbumEmptyStateListener(AlbumListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlbumListFragment s = fragment;
        switch (action) {
            case 0:
                {
                    // A retry reuses the current pageNumber and collectionId.
                    s.loadAlbums();
                    return;
                }
            case 1:
                {
                    s.Y(new Intent(s.g(), DownloadActivity.class));
                    return;
                }
            default:
                {
                    s.Y(new Intent(s.g(), OfflineMusicActivity.class));
                    return;
                }
        }
    }
}
