/*
 * Shows a two-column grid of playlists, or of home collections when the arguments carry an id,
 * fetched from the API. onCreateView builds the ApiClient, grid and tap handling, works out the
 * native ad interval and then calls loadItems. loadItems starts a ContentLoadTask whose result
 * goes to a ReportCallback, or, when offline, goes straight to updateEmptyState. With no items,
 * updateEmptyState swaps the grid for a panel whose buttons use GridEmptyClickListener, and search
 * text from the options menu goes to searchListener.
 */
package app.music.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adapter.PlaylistItemAdapter;
import app.api.ApiClient;
import app.state.AppState;
import app.fetch.ContentLoadTask;
import listener.PlaylistListener;
import app.net.ApiRequest;
import app.listener.RecyclerItemClickListener;
import ui.ReportCallback;
import app.ui.LayoutManagerScroller;
import app.ui.ResultCallback;
import app.ui.SpanSizeLookupImpl;

import app.util.ViewUtils;

import java.util.ArrayList;

public class GridListFragment extends Fragment {
    public static final int FIRST_PAGE = 0;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    /**
     * Must be non-null whenever updateEmptyState runs with an empty list, because that method
     * calls equals on it; loadItems sets the no-internet value before calling it.
     */
    public String errorMessage;
    public PlaylistItemAdapter adapter;
    public ArrayList items;
    public Boolean isRefreshing = false;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public ApiClient loader;
    public String categoryId = "";
    /**
     * Starts at 1 in the constructor and is passed to buildRequest by loadItems.
     */
    public int page;
    public SearchView searchView;
    public AdLoader adLoader;
    public Boolean isLoadingMore;
    /**
     * Filled by PlaylistCallbacks.onNativeAdLoaded while the ad loader is busy, then copied into
     * the adapter in one step.
     */
    public final ArrayList<NativeAd> nativeAds;
    public final ResultCallback searchListener;
    public int adInterval;
    /**
     * True when a non-empty id argument was read; it selects the home_collections endpoint and
     * leaves out the LayoutManagerScroller.
     */
    public Boolean isHomeCollection;

    public GridListFragment() {
        // The single false value seeds both isLoadingMore and isHomeCollection; onCreateView later
        // sets isHomeCollection from the arguments.
        Boolean isLoadingMore = false;
        this.page = 1;
        this.adInterval = 0;
        this.isLoadingMore = isLoadingMore;
        this.isHomeCollection = isLoadingMore;
        this.nativeAds = new ArrayList();
        this.searchListener = new ResultCallback(this, 16);
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflate.inflate(R.layout.fragment_list_normal, container, false);
        Context c = g();
        // The ApiClient reports clicks and loaded native ads to this PlaylistCallbacks, which
        // reads the fragment's current adapter, loader and ad fields.
        PlaylistCallbacks callbacks = new PlaylistCallbacks(this);
        loader = new ApiClient(c, callbacks);

        // An id selects home collections. No arguments, or no id in them, selects the paged
        // playlist list.
        try {
            categoryId = g.getString("id", "");
            this.isHomeCollection = !categoryId.isEmpty();
        } catch (Exception e) {
            categoryId = "";
            this.isHomeCollection = false;
            e.printStackTrace();
        }

        items = new ArrayList();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        g();
        // Two spans per row; the SpanSizeLookupImpl set next decides how many of them each
        // position takes.
        gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.K = new SpanSizeLookupImpl(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);

        RecyclerView recycler = recyclerView;
        final Context context2 = g();
        final PlaylistCallbacks con = new PlaylistCallbacks(this);
        // A second PlaylistCallbacks handles row taps; like the first, it holds this fragment, so
        // both act on the same adapter and loader.
        recycler.j(new RecyclerItemClickListener(context2, con));

        if (Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
            // adInterval stays 0 when native ads are off. For example, an interval of 5 gives 6,
            // while 4 stays 4.
            int interval = AppState.nativeAdInterval;
            int remainder = interval % 2;
            // Round an odd interval up to the next even value
            if (remainder != 0) {
                interval = interval + 1;
            }
            adInterval = interval;
        }

        if (Boolean.FALSE.equals(isHomeCollection)) {
            // Only the paged playlist list gets this scroller; the home collections view is set up
            // without it.
            recyclerView.k(new LayoutManagerScroller(this, gridLayoutManager, 10));
        }

        // loadItems runs only after loader, items and the views exist, because its offline branch
        // calls updateEmptyState at once.
        loadItems();
        U();
        return rootView;
    }

    /**
     * The request sends page and categoryId and runs off the call, so this method returns before
     * any data arrives. Without network no request is made, and the no-internet message is shown
     * instead.
     */
    public final void loadItems(){
        if(loader.isNetworkAvailable()){
            String baseurl = "playlist";
            if(Boolean.TRUE.equals(isHomeCollection)){
                baseurl = "home_collections";
            }
            ApiRequest request = loader.buildRequest(baseurl, page, categoryId, "", "", "", "", "", "", "", "", "", "", "", null);
            new ContentLoadTask((PlaylistListener) new ReportCallback(this, 13), request).execute(new String[0]);
        }
        else{
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * Shows the grid when items holds anything, and otherwise rebuilds the empty panel from
     * scratch. For example, with no network the label reads retry and the message reads the
     * no-internet text.
     */
    public final void updateEmptyState(){

        if(!items.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old children are removed first, so repeated calls leave one panel instead of
            // stacking copies.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) P().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.layout_empty, null);
            TextView tv = (TextView) customView.findViewById(R.id.tv_empty);

            // The label follows the message: refresh for no playlists, retry for no internet or a
            // server error. Any other message leaves the text as inflated.
            if (errorMessage.equals(getString(R.string.error_no_playlist_found))) {
                tv.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tv.setText(getString(R.string.retry));
            }
            else if(errorMessage.equals(getString(R.string.error_server))){
                tv.setText(getString(R.string.retry));
            }
            TextView tv2 = (TextView) customView.findViewById(R.id.tv_empty_msg);
            tv2.setText(errorMessage);


            View ll = customView.findViewById(R.id.ll_empty_try);
            // Each target gets its own action code, matching GridEmptyClickListener: 0 reloads, 1
            // opens downloads, 2 opens the offline library.
            ll.setOnClickListener(new GridEmptyClickListener(this, 0));

            View btn1 = customView.findViewById(R.id.btn_empty_downloads);
            btn1.setOnClickListener(new GridEmptyClickListener(this, 1));

            View btn2 = customView.findViewById(R.id.btn_empty_music_lib);
            btn2.setOnClickListener(new GridEmptyClickListener(this, 2));

            emptyContainer.addView(customView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        // The SearchView is kept in a field and its query text is routed to searchListener.
        searchView = (SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(searchListener);
    }
}
