/*
 * Click listener for the now-playing screen that either logs out through the activity's apiClient
 * or opens the sliding panel.
 */
package app.ui;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * caseIndex 0 runs apiClient.logout(); every other value expands the sliding panel.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NowPlayingActivity activity;

    public PanelClickListener(NowPlayingActivity mainPlayerActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NowPlayingActivity mainPlayerActivity = this.activity;
        // The panel expands only from COLLAPSED. An expanded, anchored or hidden panel is left as
        // it is.
        SlidingUpPanelLayout.PanelState panelState = SlidingUpPanelLayout.PanelState.COLLAPSED;
        switch (caseIndex) {
            case 0:
                mainPlayerActivity.apiClient.logout();
                return;
            case 1:
                // Case 1 and the default branch behave the same, so every caseIndex other than 0
                // gives this result.
                if (mainPlayerActivity.slidingPanel.getPanelState() == panelState) {
                    mainPlayerActivity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    return;
                }
                return;
            default:
                if (mainPlayerActivity.slidingPanel.getPanelState() == panelState) {
                    mainPlayerActivity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    return;
                }
                return;
        }
    }
}
