// Stand-in for a player-library internal (DefaultDrmSessionManager), named only by merged library code.
package drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class DrmSessionManager {
    public final List sessions = new ArrayList();
    public int mode;
    public byte[] offlineLicenseKeySetId;

    public DrmSessionManager(UUID scheme, provider.DrmProvider provider, license.HttpLicenseCallback callback, HashMap headers, boolean multiSession, int[] trackTypes, boolean playClearContentWithoutKey, policy.LoadErrorPolicy policy, long sessionKeepaliveMs) {
    }
}
