// Stand-in for a player-library internal (TimestampSearchResult), named only by merged library code.
package seeker;

public final class SeekResult {
    public static final SeekResult UNSET = new SeekResult(-3, -9223372036854775807L, -1);
    public final int type;
    public final long timestamp;
    public final long offset;

    public SeekResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
    }

    public static SeekResult forTargetPosition(long offset) {
        return new SeekResult(0, -9223372036854775807L, offset);
    }
}
