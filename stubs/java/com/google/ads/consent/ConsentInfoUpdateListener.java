// Stand-in for the Google Consent SDK ConsentInfoUpdateListener (c = consent info updated).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void c(ConsentStatus consentStatus);
}
