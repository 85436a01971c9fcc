// Stand-in for the Google Consent SDK ConsentInformation: consent is not needed here (not in the EEA),
// the status stays UNKNOWN (so ads would be non-personalised) and an update answers at once.
package com.google.ads.consent;

import android.content.Context;

/**
 * The status stays UNKNOWN and an update answers at once, without the Consent SDK's server
 * request.
 */
public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public static ConsentInformation e(Context context) {
        return INSTANCE;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }

    public ConsentStatus b() {
        return getConsentStatus();
    }

    public boolean g() {
        return false;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.c(getConsentStatus());
    }
}
