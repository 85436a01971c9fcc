/*
 * Shows albums in a two-column grid with a search action in the options menu. onCreateView builds
 * the views and an ApiClient, and hands AlbumItemListener instances to both the client and a
 * RecyclerItemClickListener, so tapping an album opens its songs. Loading runs in a
 * BackgroundLoadTask started from X once the view exists, and search text goes to a ResultCallback
 * created with the fragment.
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

import app.adapter.AlbumAdapter;
import app.ui.BackgroundLoadTask;
import app.ui.ResultCallback;

import app.util.ViewUtils;

import app.api.ApiClient;

import app.listener.RecyclerItemClickListener;

public class AlbumsFragment extends Fragment {
    public static final int DEFAULT_SORT = 0;
    public ApiClient apiClient;
    public RecyclerView recyclerView;
    public AlbumAdapter albumList;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String emptyText;
    public SearchView searchView;
    public Boolean loaded;
    public final ResultCallback queryListener;

    public AlbumsFragment() {
        // emptyText stays empty until onCreateView reads the real message from resources.
        emptyText = "";
        loaded = Boolean.valueOf(false);
        queryListener = new ResultCallback(this, 9);
    }

    @Override
    public final void X(boolean z2) {
        // The load starts only when z is true, recyclerView has already been set by onCreateView,
        // and loaded is still FALSE; before the view exists this check skips the load.
        if (z2 && recyclerView != null && Boolean.FALSE.equals(loaded)) {
            new BackgroundLoadTask(this, 6).execute(new String[0]);
        }
        super.X(z2);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Object view = ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search);
        searchView = (SearchView) ViewUtils.getActionView(view, 9, menu, R.id.menu_search);
        // queryListener is made in the constructor, so it is ready whenever the menu is built.
        searchView.setOnQueryTextListener(queryListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);
        // The ApiClient and the touch listener each get an AlbumItemListener, so clicks and
        // selections both reach this fragment.
        this.apiClient = new ApiClient(g(), new AlbumItemListener(this));
        this.emptyText = getString(R.string.error_no_albums_found);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.pb);
        this.emptyContainer = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv);
        g();
        // Albums are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.j(new RecyclerItemClickListener(g(), new AlbumItemListener(this)));
        U();
        return inflate;
    }
}
