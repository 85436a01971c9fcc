/*
 * Keeps navigation inside the news page's WebView and, after each page loads, shows its address
 * and title on the activity.
 */
package ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gardato.activity.NewsWebActivity;

/**
 * Keeps links inside the news page's WebView and shows the address being loaded (kind 0).
 */
public final class PageWebViewClient extends WebViewClient {
    public final NewsWebActivity activity;
    public final int kind;

    public PageWebViewClient(NewsWebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in the same view and returning true keeps every link inside this WebView
        // instead of handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after every finished page, so redirects and followed links keep the address line
        // and title current.
        activity.urlView.setText(url);
        activity.titleView.setText(view.getTitle());
    }
}
