// Stand-in for Google Mobile Ads AdRequest: carries nothing; no request is ever sent.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Extras are dropped here, unlike Google Mobile Ads.
 */
public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
