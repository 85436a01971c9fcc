/*
 * Handles taps on a home section header by building a new songs fragment and adding it through a
 * transaction on the activity's support fragment manager. The type given at construction picks the
 * trending screen for 0 and the recently played screen for any other value, negative ones
 * included. Both branches run the same transaction steps in the same order. The screen's label
 * string is used as the fragment tag, as the argument to c and as the text passed to the action
 * bar's s method, and then a badge index goes to updateNavBadges.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.a_2;

import com.gardato.R;
import app.ui.NowPlayingActivity;
import com.gardato.activity.MainActivity;
import app.music.ui2.RecentSongsFragment;
import app.music.ui2.TrendingSongsFragment;

public final class HomeHeaderClickListener implements View.OnClickListener {
    // 0 opens trending songs, otherwise recently played songs
    public final int type;
    /**
     * Only its context field is read, once on each click.
     */
    public final HomeAdapter adapter;

    public HomeHeaderClickListener(HomeAdapter homeAdapter, int type) {
        this.type = type;
        this.adapter = homeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeAdapter homeAdapter = this.adapter;
        switch (type) {
            case 0: {
                TrendingSongsFragment trendingSongsFragment = new TrendingSongsFragment();
                Context context = homeAdapter.context;
                // The adapter context must be a NowPlayingActivity here and a MainActivity further down.
                // Any other context throws ClassCastException.
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                // The a_2 returned here is the object that every following transaction step acts
                // on, in this order.
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                // The fragment at the index equal to the back-stack count is passed to j. The
                // fragment list must hold more entries than that count, or get throws
                // IndexOutOfBoundsException.
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                // The trending label is used here as the tag and below as the argument to c, so
                // the two always match.
                transaction.f(R.id.fragment, trendingSongsFragment, context.getString(R.string.trending_songs), 1);
                transaction.c(context.getString(R.string.trending_songs));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(context.getString(R.string.trending_songs));
                ((MainActivity) context).updateNavBadges(5);
                return;
            }
            default: {
                RecentSongsFragment recentSongsFragment = new RecentSongsFragment();
                Context context = homeAdapter.context;
                NowPlayingActivity baseActivity = (NowPlayingActivity) context;
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                a_2 transaction = a2.c_2.g(supportFragmentManager, supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.j(baseActivity.getSupportFragmentManager().getFragments().get(baseActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.f(R.id.fragment, recentSongsFragment, context.getString(R.string.recently), 1);
                transaction.c(context.getString(R.string.recently));
                transaction.e(false);
                ((MainActivity) context).getSupportActionBar().s(context.getString(R.string.recently));
                ((MainActivity) context).updateNavBadges(4);
                return;
            }
        }
    }
}
