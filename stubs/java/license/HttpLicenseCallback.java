// Stand-in for a player-library internal (HttpMediaDrmCallback), named only by merged library code.
package license;

import java.util.HashMap;
import java.util.Map;

public final class HttpLicenseCallback {
    public final Map requestProperties = new HashMap();

    /**
     * All three arguments are ignored; HttpMediaDrmCallback keeps them for license requests.
     */
    public HttpLicenseCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, net.DataSourceFactory factory) {
    }
}
