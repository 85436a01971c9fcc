/*
 * Opens a page in a WebView under a toolbar whose up arrow finishes the screen. The back key walks
 * the page history first and only leaves the screen when there is no history.
 */
package com.gardato.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.ui.UrlLoadingWebViewClient;

/**
 * Shows the page in extra "web_url" under the title in extra "page_title"; links stay in the view.
 */
public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        // Both extras come from the launching intent and are read once here; nothing reloads them
        // later.
        setTitle(getIntent().getStringExtra("page_title"));
        toolbar.setNavigationOnClickListener(v -> finish());

        webView = findViewById(R.id.wv_page);
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        // JavaScript is on, so pages that build their content with scripts render.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, back steps twice within the view, and the third
        // press closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
