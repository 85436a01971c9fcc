/*
 * Chrome callbacks for the news page: load progress goes to the given bar and titles to the
 * activity's title view, which PageWebViewClient also writes when a page finishes.
 */
package ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.gardato.activity.NewsWebActivity;

/**
 * Shows the page's load progress in the bar (hidden once complete) and its title (kind 0).
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final NewsWebActivity activity;
    public final ProgressBar progressBar;
    public final int kind;

    public ProgressChromeClient(NewsWebActivity activity, ProgressBar progressBar, int kind) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // At 100 the bar goes GONE and frees its space. Any lower value, say 40, shows it again,
        // so each new navigation brings it back.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title can arrive before the page finishes, so it may appear ahead of
        // PageWebViewClient's own update.
        activity.titleView.setText(title);
    }
}
