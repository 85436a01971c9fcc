// Stand-in for AppLovin MAX MaxInterstitialAd: no network here, a load fills nothing and no listener is set.
package com.applovin.mediation.ads;

import android.app.Activity;

/**
 * loadAd requests nothing here, unlike AppLovin MAX.
 */
public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }
}
