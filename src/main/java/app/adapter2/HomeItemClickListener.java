/*
 * Handles a tap on a home row by opening a screen through a fragment transaction on the activity's
 * support fragment manager. The type chosen at construction selects categories, artists, albums,
 * playlists or a single section's songs. The holder's position at click time picks the HomeItem in
 * the adapter's itemList, and that item's id and isHome flag decide the fragment arguments. Every
 * branch then runs the same transaction steps, passes a label to the action bar's s method and
 * sends a badge index to updateNavBadges. That index depends on the branch and, for categories,
 * artists and albums, on isHome.
 */
package app.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import app.ui.NowPlayingActivity;
import com.gardato.activity.MainActivity;
import com.gardato.app.model.HomeItem;
import app.music.ui2.AlbumListFragment;
import app.music.ui2.ArtistListFragment;
import app.music.ui2.CategoryListFragment;
import app.music.ui2.GridListFragment;
import app.music.ui2.HomeSectionFragment;

import java.util.ArrayList;

public final class HomeItemClickListener implements View.OnClickListener {
    // selects the screen to open: 0 categories, 1 artists, 2 albums, 3 playlists, otherwise the section's songs
    public final int type;
    public final HomeAdapter adapter;
    /**
     * The holder is read when the click happens, not at construction, so the position reflects
     * where the row sits at the moment of the tap.
     */
    public final RecyclerView.ViewHolder holder;

    public HomeItemClickListener(HomeAdapter homeAdapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = homeAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These are the starting badge indexes. Artists and albums start at 2 and become 5 for a
        // home item. Categories start at 5 and become 1 when the item is not a home item.
        int navPosition = 2;
        int categoryNavPosition = 5;
        RecyclerView.ViewHolder viewHolder = this.holder;
        HomeAdapter homeAdapter = this.adapter;
        switch (type) {
            case 0: {
                Fragment categoryListFragment = new CategoryListFragment();
                ArrayList itemList = homeAdapter.itemList;
                // Boolean.TRUE.equals treats a null isHome the same as false. getAdapterPosition
                // returns -1 while the row has no current position, and get(-1) throws
                // IndexOutOfBoundsException.
                if (Boolean.TRUE.equals(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).isHome)) {
                    Bundle bundle = new Bundle();
                    // The keys ishome and id are written the same way in the artists, albums and
                    // playlists branches. A non-home item gets no arguments at all.
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", ((HomeItem) itemList.get(viewHolder.getAdapterPosition())).id);
                    categoryListFragment.setArguments(bundle);
                } else {
                    // For example, a category row whose isHome is false or null sends 1 to
                    // updateNavBadges, and a home category row sends 5.
                    categoryNavPosition = 1;
                }
                Context context = homeAdapter.context;
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                // The fragment at the index equal to the back-stack count is passed to j. The list
                // must be longer than that count, or get throws.
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                // The categories label serves as the tag here, as the argument to c and as the
                // text for s. Each branch keeps its own label in those three places.
                transaction.f(R.id.fragment, categoryListFragment, context.getString(R.string.categories), 1);
                transaction.c(context.getString(R.string.categories));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(context.getString(R.string.categories));
                ((MainActivity) context).updateNavBadges(categoryNavPosition);
                return;
            }
            case 1: {
                Fragment artistListFragment = new ArtistListFragment();
                ArrayList itemList = homeAdapter.itemList;
                if (Boolean.TRUE.equals(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).isHome)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", ((HomeItem) itemList.get(viewHolder.getAdapterPosition())).id);
                    artistListFragment.setArguments(bundle);
                    // For example, an artist row marked as home sends 5, and any other artist row
                    // keeps 2.
                    navPosition = 5;
                }
                Context context = homeAdapter.context;
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.f(R.id.fragment, artistListFragment, context.getString(R.string.artist), 1);
                transaction.c(context.getString(R.string.artist));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(context.getString(R.string.artist));
                ((MainActivity) context).updateNavBadges(navPosition);
                return;
            }
            case 2: {
                Fragment albumListFragment = new AlbumListFragment();
                ArrayList itemList = homeAdapter.itemList;
                if (Boolean.TRUE.equals(((HomeItem) itemList.get(viewHolder.getAdapterPosition())).isHome)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", ((HomeItem) itemList.get(viewHolder.getAdapterPosition())).id);
                    albumListFragment.setArguments(bundle);
                    // The albums branch follows the same rule as artists: 5 for a home item,
                    // otherwise 2.
                    navPosition = 5;
                }
                Context context = homeAdapter.context;
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.f(R.id.fragment, albumListFragment, context.getString(R.string.albums), 1);
                transaction.c(context.getString(R.string.albums));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(context.getString(R.string.albums));
                ((MainActivity) context).updateNavBadges(navPosition);
                return;
            }
            case 3: {
                Fragment gridListFragment = new GridListFragment();
                // Playlists always get arguments with ishome set to true without checking isHome,
                // and they always send badge 5.
                Bundle bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                bundle.putString("id", ((HomeItem) homeAdapter.itemList.get(viewHolder.getAdapterPosition())).id);
                gridListFragment.setArguments(bundle);
                Context context = homeAdapter.context;
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.f(R.id.fragment, gridListFragment, context.getString(R.string.playlist), 1);
                transaction.c(context.getString(R.string.playlist));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(context.getString(R.string.playlist));
                ((MainActivity) context).updateNavBadges(5);
                return;
            }
            default: {
                Fragment homeSectionFragment = new HomeSectionFragment();
                Bundle bundle = new Bundle();
                // This branch reads getAbsoluteAdapterPosition instead of getAdapterPosition. It
                // has no isHome check, and its bundle holds only the id.
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                bundle.putString("id", ((HomeItem) homeAdapter.itemList.get(absoluteAdapterPosition)).id);
                homeSectionFragment.setArguments(bundle);
                Context context = homeAdapter.context;
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                // The holder must be a HomeSongsRowHolder, because its title text becomes
                // the action bar title while f and c get the generic songs label. Any other holder
                // type throws ClassCastException.
                transaction.f(R.id.fragment, homeSectionFragment, context.getString(R.string.songs), 1);
                transaction.c(context.getString(R.string.songs));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(((HomeSongsRowHolder) viewHolder).title.getText().toString());
                ((MainActivity) context).updateNavBadges(5);
                return;
            }
        }
    }
}
