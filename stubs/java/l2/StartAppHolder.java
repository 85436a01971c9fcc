// Stand-in for the StartApp interstitial holder of the ad glue.
package l2;

import com.startapp.sdk.adsbase.StartAppAd;

public class StartAppHolder {
    public static StartAppAd startAppAd;
}
