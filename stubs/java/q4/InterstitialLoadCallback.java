// Stand-in for the app's AdMob interstitial load callback: loads only fail here, and a failure is dropped.
package q4;

public class InterstitialLoadCallback {
    public void onAdFailedToLoad(int errorCode) {
    }
}
