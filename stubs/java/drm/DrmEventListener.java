// Stand-in for a player-library internal (DrmSessionEventListener), named only by merged library code.
package drm;

public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, source.MediaPeriodId id, int state);

    void onDrmSessionManagerError(int windowIndex, source.MediaPeriodId id, Exception error);

    void onDrmKeysRestored();

    void onDrmSessionReleased(int windowIndex, source.MediaPeriodId id);
}
