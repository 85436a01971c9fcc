package app.ui;

import android.view.View;

/**
 * caseIndex is stored, but no branch changes any state, so its value has no visible effect.
 */
public final class StubClickListener implements View.OnClickListener {
    public final int caseIndex;

    public StubClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // None of these actions does anything beyond touching NowPlayingActivity.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch copies initialPage into a local that is discarded before returning.
        switch (caseIndex) {
            case 0: {
                int initialPage = NowPlayingActivity.initialPage;
                return;
            }
            case 1: {
                int initialPage = NowPlayingActivity.initialPage;
                return;
            }
            case 2: {
                int initialPage = NowPlayingActivity.initialPage;
                return;
            }
            case 3: {
                int initialPage = NowPlayingActivity.initialPage;
                return;
            }
            default:
                return;
        }
    }
}
