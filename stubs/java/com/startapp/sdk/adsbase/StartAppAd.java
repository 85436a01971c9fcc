// Stand-in for the StartApp SDK StartAppAd: no network here, a load fills nothing and no listener is set.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }
}
