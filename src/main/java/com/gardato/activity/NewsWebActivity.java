/*
 * Opens a single web page inside the parent activity's content frame, taking its address from the
 * "URL" intent extra. The page is shown in a WebView with JavaScript enabled and a progress bar
 * driven by a chrome client. The back key walks the WebView's history before leaving the activity,
 * and a close menu item finishes it at once.
 */
package com.gardato.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.view.ViewClickListener;

import com.gardato.R;

import app.ui.NowPlayingActivity;
import ui.ProgressChromeClient;
import ui.PageWebViewClient;

public class NewsWebActivity extends NowPlayingActivity {

    public static final int DEFAULT_MODE = 0;
    public String url;
    public WebView webView;
    public TextView titleView, urlView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // If the extra is absent, url stays null, and that null reaches both urlView and
            // loadUrl.
            url = getIntent().getStringExtra("URL");
        }
        final FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_web_news, contentFrameLayout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbar.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        navigationLayout.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.webviewToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        // The action bar title is cleared; the page address appears instead in the separate
        // urlView set below.
        getSupportActionBar().s("");
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 7));

        titleView = findViewById(R.id.webviewTitle);
        urlView = findViewById(R.id.webviewUrl);
        urlView.setText(url);

        ProgressBar progressBar = findViewById(R.id.pb_web);
        webView = findViewById(R.id.wv_web);
        webView.setWebViewClient(new PageWebViewClient(this, 0));
        webView.setWebChromeClient(new ProgressChromeClient(this, progressBar, 0));
        // JavaScript is switched on before loadUrl so that it applies to the first page as well.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public final void onBackPressed() {
        // Back only leaves the activity once the WebView has no earlier page in its history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web_close, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_close) {
            // The item still reaches the superclass afterwards, and its return value is what this
            // method reports.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
