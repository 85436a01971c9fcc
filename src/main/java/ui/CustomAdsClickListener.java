/*
 * Every click, whatever the kind, hands AppState.customAdUrl to whichever app handles ACTION_VIEW
 * for that URI.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gardato.activity.CustomAdsActivity;

import app.state.AppState;

/**
 * House ad: a tap on the image (kind 0) opens the ad's link.
 */
public final class CustomAdsClickListener implements View.OnClickListener {
    public final CustomAdsActivity activity;
    public final int kind;

    public CustomAdsClickListener(CustomAdsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // An empty address skips the launch, so the click does nothing at all.
        if (!AppState.customAdUrl.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.customAdUrl)));
        }
    }
}
