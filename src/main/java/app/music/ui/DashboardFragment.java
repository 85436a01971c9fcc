/*
 * Builds the dashboard view and puts a HomeFragment into the R.id.fragment_dash container, tagged
 * with the nav_home title, in a single transaction. The transaction branches on whether that title
 * equals the search string: on a match it works with the fragment found in F() at index C() and
 * records the title with c(), and otherwise it makes the single k() call. It then sets the
 * activity's action bar title to the same string.
 */
package app.music.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.Fragment;

import app.helper.TransactionHelper;

import com.gardato.R;
import com.gardato.activity.MainActivity;

public class DashboardFragment extends Fragment {
    public q0_2 fragmentManager;

    @Override // androidx.fragment.app.Fragment
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dashboardView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        U();
        this.fragmentManager = s;
        HomeFragment homeFragment = new HomeFragment();
        String fragmentTitle = p(R.string.nav_home);
        q0_2 fragmentManager = this.fragmentManager;
        a_2 transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        transaction.f = 4097;
        // The title here is always the nav_home string, so this branch runs only if the nav_home
        // and search strings are equal.
        if (fragmentTitle.equals(p(R.string.search))) {
            Fragment previousFragment = (Fragment) fragmentManager.F().get(fragmentManager.C());
            transaction.j(previousFragment);
            transaction.f(R.id.fragment_dash, homeFragment, fragmentTitle, 1);
            transaction.c(fragmentTitle);
        } else {
            transaction.k(R.id.fragment_dash, homeFragment, fragmentTitle);
        }
        // Committed inside w(), so the HomeFragment is placed while the dashboard view is still
        // being created.
        transaction.e(false);
        try {
            // The cast fails if the host is not a MainActivity, and a null action bar fails the
            // next call; either exception is printed and the view is still returned.
            MainActivity activity = (MainActivity) O();
            activity.getSupportActionBar().s(fragmentTitle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dashboardView;
    }
}
