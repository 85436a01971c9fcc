/*
 * Shows the trending songs list. onCreateView builds an ApiClient wired to TrendingCallbacks, sets
 * up a vertical RecyclerView and calls loadTrendingSongs. That method sends one trending_songs
 * request with the encrypted user token through a ContentLoadTask, whose result reaches a
 * ResultCallback, or shows the empty panel when offline. The panel's buttons use
 * TrendingEmptyClickListener. Between E and F the fragment listens for sticky Album events on
 * EventBus to redraw its rows.
 */
package app.music.ui2;

import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.adapter.AudioAdapter;
import app.api.ApiClient;
import org.greenrobot.eventbus.Subscribe;
import app.fetch.ContentLoadTask;
import listener.SongListener;
import app.ui.ItemClickListener;
import app.ui.ResultCallback;

import app.net.ApiRequest;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import app.model.Album;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class TrendingSongsFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;
    public RecyclerView recyclerView;
    public AudioAdapter adapter;
    /**
     * When a song is tapped, TrendingCallbacks copies this list into AppState.playQueue, so its
     * order becomes the play order.
     */
    public ArrayList items;
    public String errorMessage;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    public ApiClient loader;


    public final ItemClickListener searchListener = new ItemClickListener(this, 15);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        final Context context = this.P();
        // TrendingCallbacks turns row taps into playback and passes each loaded native ad to the
        // adapter.
        TrendingCallbacks callbacks = new TrendingCallbacks(this);
        loader = new ApiClient(context, callbacks);

        items = new ArrayList<>();

        emptyContainer = (FrameLayout) rootView.findViewById(R.id.fl_empty);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_audio);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_audio);

        g();
        // One vertical column; no scroll listener is attached and the fetch always asks for page
        // 0.
        LinearLayoutManager lay = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(lay);

        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Called only after loader, items and the views exist, since the offline path fills the
        // empty panel immediately.
        loadTrendingSongs();

        U();

        return rootView;
    }

    /**
     * The retry row of the empty panel calls this again through TrendingEmptyClickListener action
     * 0.
     */
    public final void loadTrendingSongs(){
        if(loader.isNetworkAvailable()){
            callFetchTrendingSongs();
        }
        else{
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * The stored "uid" defaults to "" and passes through encrypt before it is sent as the token
     * argument.
     */
    private void callFetchTrendingSongs() {
        Context context = g();

        ResultCallback dataParser = new ResultCallback(context);
        SharedPreferences prefs = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        String x_token = prefs.getString("uid", "");
        x_token = dataParser.encrypt(x_token);
        // No category id is sent; among the string arguments only the encrypted token is
        // non-empty.
        ApiRequest request = loader.buildRequest("trending_songs", 0, "", "", "", "", x_token, "", "", "", "", "", "", "", null);
        // This result goes to a ResultCallback rather than the ReportCallback used by the other
        // two fragments.
        new ContentLoadTask((SongListener) new ResultCallback(this, 17), request).execute(new String[0]);
    }

    /**
     * With songs present, the list is shown and both the panel and the progress bar are hidden.
     * With none, the panel is rebuilt, and errorMessage must be non-null because equals is called
     * on it.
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
            // Removing earlier children keeps only one empty panel however often this runs.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.O().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.layout_empty, null);
            TextView tv = (TextView) customView.findViewById(R.id.tv_empty);

            // Only the three checked messages change the label; any other message leaves it as the
            // layout set it.
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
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
            // Codes 0, 1 and 2 map to retry, downloads and offline library in
            // TrendingEmptyClickListener.
            ll.setOnClickListener(new TrendingEmptyClickListener(this, 0));

            View btn1 = customView.findViewById(R.id.btn_empty_downloads);
            btn1.setOnClickListener(new TrendingEmptyClickListener(this, 1));

            View btn2 = customView.findViewById(R.id.btn_empty_music_lib);
            btn2.setOnClickListener(new TrendingEmptyClickListener(this, 2));

            emptyContainer.addView(customView);
        }
    }

    /**
     * Sticky delivery hands over an Album event posted while unregistered; removing it afterwards
     * stops a replay on the next register. The redraw is skipped while the adapter is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPlayStateChange(final Album message) {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(message);
    }

    @Override
    public final void E() {
        F = true;
        // Paired with the unregister in F; registering twice without it in between makes EventBus
        // throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void F() {
        EventBus.getDefault().unregister(this);
        F = true;
    }

    @Override
    public final void x() {
        // Errors from releasing the adapter are printed and ignored, so the assignment afterwards
        // still runs.
        try {
            if(adapter != null) {
                adapter.release();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        F = true;
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        // The search menu's query text is routed to searchListener; the SearchView is not stored.
        final SearchView searchView = (SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(this.searchListener);
    }
}
