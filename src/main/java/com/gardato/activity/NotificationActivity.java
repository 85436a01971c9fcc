/*
 * Lists the current user's notifications in a vertical RecyclerView, with a banner ad below.
 * onCreate runs the ActivityHelper setup, creates the toolbar, an ApiClient and a PrefsEditor, and
 * wires the list views. It then calls loadNotifications and shows the banner ad. loadNotifications
 * sends a "get_notification" request carrying the current page and the stored user id through a
 * SongSearchTask. When offline, it sets an error message and calls showEmptyState instead.
 * showEmptyState switches between the list and an empty panel with a retry target. The layout
 * comes from setLayoutResourceId, not from a setContentView call here.
 */
package com.gardato.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.f_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import app.ui.NotificationClickListener;
import app.ui.LayoutManagerScroller;

import adapter.NotificationAdapter;

import app.fetch.SongSearchTask;

import app.helper.ActivityHelper;

import java.util.ArrayList;

import app.prefs.PrefsEditor;

import app.api.ApiClient;

public class NotificationActivity extends AppCompatActivity {

    /**
     * Sent as the page argument of each notification request, starting at the first page.
     */
    public int page = 1;
    public static final int DEFAULT_MODE = 0;
    public Boolean loading = false, hasMore = false;
    public FrameLayout emptyContainer;
    public ArrayList notificationList;
    public RecyclerView recyclerView;
    public String errorMessage;
    public NotificationAdapter notificationAdapter;
    public ProgressBar progressBar;
    public ApiClient apiHelper;
    public PrefsEditor userPrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        ActivityHelper.setupWindow(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new NotificationClickListener(this, DEFAULT_MODE));
        apiHelper = new ApiClient(this);
        // userPrefs must exist before loadNotifications runs, because the request reads the user
        // id from it.
        userPrefs = new PrefsEditor(this);

        notificationList = new ArrayList<>();
        // Given a default here, so showEmptyState always has a non-null message to display, even
        // when no error has occurred.
        errorMessage = getString(R.string.no_notification);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);
        // DEFAULT_MODE + 1 evaluates to 1.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DEFAULT_MODE + 1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.k(new LayoutManagerScroller(this, linearLayoutManager, 4));
        // Loading starts before the banner ad is shown; both use apiHelper, which is already built
        // above.
        loadNotifications();

        // For ad view
        LinearLayout adLayout = findViewById(R.id.ll_adView);
        apiHelper.showBannerAd(adLayout);
    }

    public final void loadNotifications() {
        if (apiHelper.isNetworkAvailable()) {
            SongSearchTask songSearchTask = new SongSearchTask(new f_2(this, 27), apiHelper.buildRequest(
                    "get_notification", page, "", "", "", "",
                    userPrefs.getUserId(), "", "", "", "",
                    "", "", "", null));
            songSearchTask.execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    public final void showEmptyState() {
        if (!notificationList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // The progress bar ends up INVISIBLE in both branches, so any finished load hides it.
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from stacking more than one empty panel in the
            // container.
            emptyContainer.removeAllViews();

            LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = factory.inflate(R.layout.row_empty, null);

            TextView tvErrorMsg = view.findViewById(R.id.tv_empty_msg);
            tvErrorMsg.setText(errorMessage);

            // Mode 1 marks the retry area of the empty panel; mode 0 was used for the toolbar
            // navigation.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new NotificationClickListener(this, 1));
            emptyContainer.addView(view);
        }
    }

    @Override
    public final int setAppCompat() {
        // Returns the value from AppCompat.COMPAT() unchanged.
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        // Supplies the notification layout, which must already be in place before onCreate's
        // findViewById calls can find its views.
        return R.layout.activity_notification;
    }
}
