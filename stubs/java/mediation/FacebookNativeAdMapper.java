// Stand-in for the Meta mediation native-ad mapper: no ad is ever mapped here.
package mediation;

public class FacebookNativeAdMapper {
    public Callback adCallback;

    public interface Callback {
        void onVideoComplete();
    }
}
