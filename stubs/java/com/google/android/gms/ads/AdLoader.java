// Stand-in for Google Mobile Ads AdLoader: no ad network here, so every load is a no fill and the
// native-ad listener (which only hears of loaded ads) is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * loadAds requests nothing and calls no listener, unlike Google Mobile Ads.
 */
public class AdLoader {
    public void loadAds(AdRequest request, int maxNumberOfAds) {
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
