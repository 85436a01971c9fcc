// Stand-in for a player-library internal (TimestampAdjuster), named only by merged library code: plainest body.
package util;

public final class TimestampAdjuster {
    public long adjustTsTimestamp(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }
}
