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
}
