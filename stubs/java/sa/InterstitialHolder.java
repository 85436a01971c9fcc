// Stand-in for the AppLovin interstitial holder of the ad glue.
package sa;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialHolder {
    public static MaxInterstitialAd interstitialAd;
}
