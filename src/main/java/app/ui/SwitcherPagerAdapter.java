/*
 * Supplies four fixed pages (songs, albums, artists, playlists) to a pager. A fragment the
 * fragment manager already holds under a tag built from the container id and position is reused
 * instead of rebuilt. instantiateItem and destroyItem queue work on one pending transaction kept
 * in curTransaction, created on demand. commitCurrentTransaction runs that transaction and clears
 * the field, so calls made between commits go into one transaction. setPrimaryItem tracks the
 * selected page in currentPrimary, calling V and X with false on the old page and with true on the
 * new one.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0_2;

import app.fragment.AlbumsFragment;
import app.fragment.ArtistsFragment;
import app.fragment.PlaylistFragment;
import app.fragment.SongsFragment;

import helper.TransactionFactory;

import pager.PagerAdapterBase;

import java.util.Collections;

public final class SwitcherPagerAdapter extends PagerAdapterBase {

    public final q0_2 fragmentManager;
    /**
     * Null until setPrimaryItem first runs, and again after that fragment is destroyed.
     */
    public Fragment currentPrimary = null;
    /**
     * Set while a commit runs, so a nested call does not run the transaction a second time.
     */
    public boolean committing;
    public a_2 curTransaction = null;

    public SwitcherPagerAdapter(q0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void startUpdate() {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.curTransaction == null) {
            curTransaction = TransactionFactory.create(this.fragmentManager, this.fragmentManager);
        }

        // Do we already have this fragment?
        String name = "android:switcher:" + container.getId() + ":" + position;
        // Tag example: container id 42 and position 1 give "android:switcher:42:1"; a new fragment
        // is added under that same tag, so a later call with that id and position finds it here.
        Fragment fragment = fragmentManager.B(name);
        if (fragment != null) {
            this.curTransaction.b(new y0_2(7, fragment));
        } else {
            // Positions above 2 all get a PlaylistFragment, which fits getCount of 4.
            switch (position) {
                case 0:
                    fragment = new SongsFragment();
                    break;
                case 1:
                    fragment = new AlbumsFragment();
                    break;
                case 2:
                    fragment = new ArtistsFragment();
                    break;
                default:
                    fragment = new PlaylistFragment();
            }
            this.curTransaction.f(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position, 1);
        }
        // Every page but the current primary starts with V and X false; setPrimaryItem turns them
        // on for the selected page.
        if (fragment != this.currentPrimary) {
            fragment.V(false);
            fragment.X(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        if (this.curTransaction == null) {
            this.curTransaction = TransactionFactory.create(this.fragmentManager, this.fragmentManager);
        }
        Fragment fragment = (Fragment) object;
        q0_2 attachedManager = fragment.s;
        // A fragment held by a different manager than the transaction's is refused before anything
        // is queued.
        if (attachedManager != null && attachedManager != this.curTransaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        this.curTransaction.b(new y0_2(6, fragment));
        // Clearing the primary here stops setPrimaryItem from later calling V and X on a destroyed
        // fragment.
        if (object.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public void setPrimaryItem(Object object) {
        Fragment fragment = (Fragment)object;
        // Repeat calls with the page that is already primary change nothing.
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.V(false);
                this.currentPrimary.X(false);
            }
            fragment.V(true);
            fragment.X(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate() {
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public void commitCurrentTransaction() {
        a_2 transaction = this.curTransaction;
        if (transaction != null) {
            // A nested call made during a commit skips the run but still clears curTransaction at
            // the end.
            if (!this.committing) {
                try {
                    this.committing = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    // Runs the pending transaction right away
                    q0_2 manager = transaction.q;
                    // The queued work only runs when manager.q is set and manager.D is false;
                    // otherwise nothing runs here, though curTransaction is still released below.
                    if (manager.q != null && !manager.D) {
                        manager.w(true);
                        transaction.a(manager.F, manager.G);
                        manager.b = true;
                        try {
                            manager.S(manager.F, manager.G);
                        } finally {
                            // manager.d runs in finally, so it happens even when S throws.
                            manager.d();
                        }
                        manager.c0();
                        manager.t();
                        manager.c.b.values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    // Resetting in finally keeps a thrown error from blocking later commits.
                    this.committing = false;
                }
            }
            // Cleared on every path, so the next instantiateItem or destroyItem starts a new
            // transaction.
            this.curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment)object).H == view;
    }

    @Override
    public void checkViewId(ViewGroup view) {
        // -1 is View.NO_ID; the fragment tags need a real container id, so a pager without one is
        // refused.
        if (view.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
