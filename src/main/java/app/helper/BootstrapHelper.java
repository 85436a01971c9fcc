/*
 * A ConsentManager whose context and host object are passed unchanged to the superclass, with two
 * methods of its own that add no behaviour.
 */
package app.helper;

import android.content.Context;

import consent.ConsentManager;

/**
 * MainActivity's start-up consent helper: the consent manager of the main screen, which the
 * consent-status callback (ReportCallback kind 19) reads as context and host.
 */
public class BootstrapHelper extends ConsentManager {
    public BootstrapHelper(Context context, Object host) {
        super(context, host);
    }

    /** The start-up step after the app settings load (f_2 tag 26); no work of its own is visible in the code. */
    public void run() {
    }

    /** The ad refresh after the app settings load; ads are plain stand-ins here, so there is nothing to refresh. */
    public void refresh() {
    }
}
