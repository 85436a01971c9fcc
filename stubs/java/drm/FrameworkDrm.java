// Stand-in for a player-library internal (FrameworkMediaDrm), named only by merged library code: plainest body.
package drm;

public final class FrameworkDrm {
    public static final provider.DrmProvider DEFAULT_PROVIDER = new provider.DrmProvider() {
    };
}
