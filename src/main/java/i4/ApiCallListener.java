package i4;

public interface ApiCallListener {
    void onStart();

    void loadInterstitialAd(String status, String token, String message);
}
