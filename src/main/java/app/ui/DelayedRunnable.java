/*
 * Refreshes a fragment's list adapter when posted. kind chooses which fragment type target is cast
 * to, and a target of the other type throws ClassCastException.
 */
package app.ui;

import app.fragment.AlbumsFragment;
import app.fragment.ArtistsFragment;

/**
 * Runs a second after a device list got its first adapter: kind 1 refreshes the albums grid,
 * any other kind the artists grid.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 1 is tested; every other kind, such as 0 or 2, casts target to ArtistsFragment.
        switch (kind) {
            case 1:
                ((AlbumsFragment) target).albumList.notifyDataSetChanged();
                break;
            default:
                ((ArtistsFragment) target).artistAdapter.notifyDataSetChanged();
                break;
        }
    }
}
