// Stand-in for a player-library internal (MediaSourceEventListener), named only by merged library code.
package source;

import java.io.IOException;

public interface MediaSourceListener {
    void onMediaPeriodCreated(int windowIndex, MediaPeriodId id);

    void onMediaPeriodReleased(int windowIndex, MediaPeriodId id);

    void onLoadStarted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

    void onLoadCompleted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

    void onLoadCanceled(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

    void onLoadError(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId id);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId id, MediaLoadData data);
}
