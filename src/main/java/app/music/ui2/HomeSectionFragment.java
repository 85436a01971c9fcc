/*
 * Shows the songs of one home section in a vertical list, loaded by a single home_collections
 * request that carries the section id and an encrypted user token. onCreateView builds the
 * ApiClient, reads the id, sets up the list and calls loadSongs. The results arrive through a
 * ReportCallback, while no network makes updateEmptyState show a panel whose buttons use
 * HomeSectionEmptyClickListener. The fragment registers with EventBus in E, unregisters in F, and
 * redraws its adapter when a sticky Album event arrives.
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
import ui.ReportCallback;
import app.ui.ResultCallback;

import app.net.ApiRequest;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import app.model.Album;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class HomeSectionFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;

    public RecyclerView recyclerView;
    public AudioAdapter adapter;
    public ArrayList items;
    public String errorMessage;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    public ApiClient musicLoader;
    public String categoryId = "";
    /**
     * Gets the category id appended when one is present, so id 12 gives "homesec12"; with no id it
     * stays "homesec".
     */
    public String sectionKey = "homesec";


    public final ResultCallback searchListener = new ResultCallback(this, 15);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        final Context context = g();
        // Click and native-ad events from the ApiClient go to a HomeSectionItemListener that is
        // given this fragment.
        HomeSectionItemListener musicCallbacks = new HomeSectionItemListener(this);
        musicLoader = new ApiClient(context, musicCallbacks);

        // When this lookup yields null, sectionKey is left unchanged and categoryId is passed to
        // buildRequest as null.
        categoryId = g.getString("id");
        if(categoryId != null){
           sectionKey = sectionKey + categoryId;
        }

        items = new ArrayList<>();

        emptyContainer = (FrameLayout) rootView.findViewById(R.id.fl_empty);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_audio);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_audio);

        g();
        // One vertical column with no scroll listener; the request always asks for page 0.
        final LinearLayoutManager lay = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(lay);

        com.applovin.exoplayer2.e.c0_2.q(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Runs only after musicLoader, items and the views are set, since the offline path shows
        // the empty panel immediately.
        loadSongs();

        U();

        return rootView;
    }

    /**
     * When online it starts the fetch; otherwise it sets the no-internet message and shows the
     * empty panel without making any request.
     */
    public final void loadSongs(){
        if(musicLoader.isNetworkAvailable()){
            callFetchMusicList();
        }
        else{
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * The stored "uid" defaults to "" when absent and goes through encrypt before it is sent as
     * the token argument.
     */
    private void callFetchMusicList() {
        Context context = g();

        ResultCallback dataParser = new ResultCallback(context);
        SharedPreferences prefs = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        String x_token = prefs.getString("uid", "");
        x_token = dataParser.encrypt(x_token);
        // Besides the endpoint and page 0, only the section id and the token are filled in.
        ApiRequest request = musicLoader.buildRequest("home_collections", 0, categoryId, "", "", "", x_token, "", "", "", "", "", "", "", null);
        // The task runs asynchronously and reports to a ReportCallback, so items is still empty
        // when this method returns.
        new ContentLoadTask((SongListener) new ReportCallback(this, 12), request).execute(new String[0]);
    }

    /**
     * The list shows only when items is non-empty; otherwise the panel is rebuilt. errorMessage
     * must be set first, because equals is called on it.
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
            // Clearing first keeps repeated calls from stacking panels in the container.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) O().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.layout_empty, null);
            TextView tv = (TextView) customView.findViewById(R.id.tv_empty);

            // The refresh label goes with the no-songs message; no internet or a server error gets
            // retry, and any other text keeps the inflated label.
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
            // The three targets get action codes 0, 1 and 2.
            ll.setOnClickListener(new HomeSectionEmptyClickListener(this, 0));

            View btn1 = customView.findViewById(R.id.btn_empty_downloads);
            btn1.setOnClickListener(new HomeSectionEmptyClickListener(this, 1));

            View btn2 = customView.findViewById(R.id.btn_empty_music_lib);
            btn2.setOnClickListener(new HomeSectionEmptyClickListener(this, 2));

            emptyContainer.addView(customView);
        }
    }

    /**
     * Because the subscription is sticky, an Album event posted before registration is still
     * delivered on register. Removing it afterwards stops it from being replayed. The adapter may
     * still be null if no results have arrived, so the redraw is skipped then.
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
        EventBus.getDefault().register(this);
    }

    @Override
    public final void F() {
        EventBus.getDefault().unregister(this);
        F = true;
    }

    @Override
    public final void x() {
        // A failure inside release is printed and swallowed, so the assignment after it still
        // runs.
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
        // Query text from the inflated search menu goes to searchListener; the SearchView is not
        // kept.
        final SearchView searchView = (SearchView) ViewUtils.getActionView(ViewUtils.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        searchView.setOnQueryTextListener(this.searchListener);
    }
}
