// Stand-in for Google Mobile Ads InterstitialAd: a load answers at once as failed (no fill); nothing is shown.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import q4.InterstitialLoadCallback;

/**
 * load always fails at once with code 3 and sends no request.
 */
public abstract class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        callback.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }
}
