/*
 * Opens a search screen from a section's see-all row. On a tap, the index selects which search
 * fragment to create. That branch takes the fragment manager from the adapter's context cast to an
 * activity, starts a transaction through FragmentHelper.beginTransaction, sets the open
 * transition, calls j, f, c and e on it, and returns. Nothing is kept between taps, so each tap
 * builds a new fragment and transaction.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.a_2;

import com.gardato.R;

import helper.FragmentHelper;
import app.search.AlbumSearchFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SongSearchFragment;

/**
 * Opens one search screen per section. Index and adapter are fixed at construction, so a given
 * listener always opens the same screen.
 */
public final class SearchViewAllClickListener implements View.OnClickListener {

    /**
     * Fixed for the listener's life; SearchResultsAdapter makes a new listener on every section
     * bind, passing 0 to 4.
     */
    public final int index;
    /**
     * Only its context is used, and it is read when the tap happens, so that context must be an
     * activity at tap time, not only when the listener is built.
     */
    public final SongListAdapter homeAdapter;

    /**
     * Arguments come as adapter, index, the reverse of the field order.
     */
    public SearchViewAllClickListener(SongListAdapter adapter, int index) {
        this.index = index;
        this.homeAdapter = adapter;
    }

    /**
     * Example: SearchResultsAdapter's album section passes 2, so a tap builds an
     * AlbumSearchFragment and uses the search_albums text for both title calls. Its song section
     * passes 4, which lands in the default branch with search_songs.
     */
    @Override
    public final void onClick(View v) {
        // 0 is category, 1 artist, 2 album and 3 playlist. Every other value, negatives included,
        // falls through to the song search.
        SongListAdapter homeAdapter = this.homeAdapter;
        // index selects which search screen is opened
        switch (index) {
            case 0:
                // A fresh fragment is built on every tap, so two taps run two transactions.
                CategorySearchFragment categorySearchFragment = new CategorySearchFragment();
                // The adapter's context must be an AppCompatActivity; any other context throws
                // ClassCastException here.
                FragmentActivity activity = (androidx.appcompat.app.AppCompatActivity) homeAdapter.context;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // FragmentHelper.beginTransaction receives the same manager twice and returns the
                // a_2 that the remaining calls act on.
                a_2 transaction = FragmentHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
                // All five branches set this same value and differ only in the fragment class and
                // the title string.
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                // The manager is fetched again from the activity for this call; it is the same one
                // the transaction came from.
                transaction.j(activity.getSupportFragmentManager().F().get(activity.getSupportFragmentManager().C()));
                // The same localized title string is passed to both f and c, so editing that
                // string resource changes both together.
                transaction.f(R.id.fragment, categorySearchFragment, homeAdapter.context.getString(R.string.categories), 1);
                transaction.c(homeAdapter.context.getString(R.string.categories));
                transaction.e(false);
                // Each case returns, so there is no fall-through from one screen into the next.
                return;
            case 1:
                ArtistSearchFragment artistSearchFragment = new ArtistSearchFragment();
                FragmentActivity baseActivity = (androidx.appcompat.app.AppCompatActivity) homeAdapter.context;
                FragmentManager supportFragmentManager2 = baseActivity.getSupportFragmentManager();
                a_2 transaction2 = FragmentHelper.beginTransaction(supportFragmentManager2, supportFragmentManager2);
                transaction2.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction2.j(baseActivity.getSupportFragmentManager().F().get(baseActivity.getSupportFragmentManager().C()));
                // The artist screen's title comes from search_artist, whereas the category branch
                // uses the plain categories label.
                transaction2.f(R.id.fragment, artistSearchFragment, homeAdapter.context.getString(R.string.search_artist), 1);
                transaction2.c(homeAdapter.context.getString(R.string.search_artist));
                transaction2.e(false);
                return;
            case 2:
                AlbumSearchFragment albumSearchFragment = new AlbumSearchFragment();
                FragmentActivity activity2 = (androidx.appcompat.app.AppCompatActivity) homeAdapter.context;
                FragmentManager supportFragmentManager3 = activity2.getSupportFragmentManager();
                a_2 transaction3 = FragmentHelper.beginTransaction(supportFragmentManager3, supportFragmentManager3);
                transaction3.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction3.j(activity2.getSupportFragmentManager().F().get(activity2.getSupportFragmentManager().C()));
                transaction3.f(R.id.fragment, albumSearchFragment, homeAdapter.context.getString(R.string.search_albums), 1);
                transaction3.c(homeAdapter.context.getString(R.string.search_albums));
                transaction3.e(false);
                return;
            case 3:
                PlaylistSearchFragment playlistSearchFragment = new PlaylistSearchFragment();
                FragmentActivity activity3 = (androidx.appcompat.app.AppCompatActivity) homeAdapter.context;
                FragmentManager supportFragmentManager4 = activity3.getSupportFragmentManager();
                a_2 transaction4 = FragmentHelper.beginTransaction(supportFragmentManager4, supportFragmentManager4);
                transaction4.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction4.j(activity3.getSupportFragmentManager().F().get(activity3.getSupportFragmentManager().C()));
                // The playlist screen is titled with the plain playlist string, the same one
                // SearchResultsAdapter passes as its playlist tile label.
                transaction4.f(R.id.fragment, playlistSearchFragment, homeAdapter.context.getString(R.string.playlist), 1);
                transaction4.c(homeAdapter.context.getString(R.string.playlist));
                transaction4.e(false);
                return;
            default:
                // The default branch also catches 4 and above, so a new tab needs its own case
                // placed before this one.
                SongSearchFragment songSearchFragment2 = new SongSearchFragment();
                FragmentActivity activity4 = (androidx.appcompat.app.AppCompatActivity) homeAdapter.context;
                FragmentManager supportFragmentManager5 = activity4.getSupportFragmentManager();
                a_2 transaction5 = FragmentHelper.beginTransaction(supportFragmentManager5, supportFragmentManager5);
                transaction5.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction5.j(activity4.getSupportFragmentManager().F().get(activity4.getSupportFragmentManager().C()));
                transaction5.f(R.id.fragment, songSearchFragment2, homeAdapter.context.getString(R.string.search_songs), 1);
                transaction5.c(homeAdapter.context.getString(R.string.search_songs));
                transaction5.e(false);
                return;
        }
    }
}
