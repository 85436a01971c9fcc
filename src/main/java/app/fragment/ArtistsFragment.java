/*
 * Shows artists in a three-column grid with a search action. onCreateView builds an ApiClient
 * around an ActionDispatcher for this fragment, then routes taps on the grid through a second
 * ActionDispatcher that wraps that client. Loading runs in a BackgroundLoadTask started from X
 * once the view exists, and search text goes to a ReportCallback built with the fragment.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.ArtistAdapter;
import app.dispatch.ActionDispatcher;
import app.ui.BackgroundLoadTask;
import ui.ReportCallback;

import app.util.ViewUtils;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

public class ArtistsFragment extends Fragment {
    public static final int DEFAULT_SORT = 0;
    public RecyclerView recyclerView;
    public ArtistAdapter artistAdapter;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String emptyText;
    public SearchView searchView;
    public Boolean loaded;
    public final ReportCallback queryListener;

    public ArtistsFragment() {
        emptyText = "";
        loaded = Boolean.valueOf(false);
        queryListener = new ReportCallback(this, 6);
    }

    @Override
    public final void X(boolean z) {
        // Loads only when z is true, the view has been created so recyclerView is set, and loaded
        // is still FALSE.
        if (z && recyclerView != null && Boolean.FALSE.equals(loaded)) {
            new BackgroundLoadTask(this, 7).execute(new String[0]);
        }
        super.X(z);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Object view = ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search);
        searchView = (SearchView) ViewUtils.getActionView(view, 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);
        ActionDispatcher dispatcher = new ActionDispatcher(this, 16);
        // The fragment keeps no field for this client; grid taps reach it only through the
        // dispatcher made from it below.
        ApiClient apiClient = new ApiClient(g(), dispatcher);
        this.emptyText = getString(R.string.error_no_artist_found);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.pb);
        this.emptyContainer = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv);
        g();
        // Artists are laid out three per row, one more column than the album grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.j(new RecyclerItemClickListener(g(), new ActionDispatcher(apiClient, 17)));
        U();
        return inflate;
    }
}
