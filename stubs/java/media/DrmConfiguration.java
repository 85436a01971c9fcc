// Stand-in for a player-library internal (MediaItem.DrmConfiguration under its readable name), named only by merged library code.
package media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DrmConfiguration {
    public UUID scheme;
    public Uri licenseUri;
    public Map licenseRequestHeaders = Collections.emptyMap();
    public boolean multiSession;
    public boolean playClearContentWithoutKey;
    public boolean forceDefaultLicenseUri;
    public List forcedSessionTrackTypes = Collections.emptyList();
    public byte[] keySetId;
}
