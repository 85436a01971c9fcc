/*
 * Routes taps on About-screen buttons to the ApiClient. Each listener instance is built with a
 * fixed action code, and onClick turns that code into a localized label string and passes it to
 * handleClick with position 0.
 */
package app.ui;

import android.view.View;

import com.gardato.R;
import com.gardato.activity.AboutUsActivity;

import app.api.ApiClient;

public final class AboutUsClickListener implements View.OnClickListener{
    public final AboutUsActivity activity;
    public final ApiClient helper;
    public final int action;

    public AboutUsClickListener(AboutUsActivity activity, ApiClient helper, int action) {
        this.action = action;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 3 pick the share, rate, website and contact labels. Any other code, including
        // a negative one, falls to the email label.
        switch (action) {
            case 0 -> helper.handleClick(0, activity.getResources().getString(R.string.share));
            case 1 -> helper.handleClick(0, activity.getResources().getString(R.string.rate_the_app));
            case 2 -> helper.handleClick(0, activity.getResources().getString(R.string.website));
            case 3 -> helper.handleClick(0, activity.getResources().getString(R.string.contact));
            default -> helper.handleClick(0, activity.getResources().getString(R.string.email));
        }
    }
}
