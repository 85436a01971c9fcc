// Stand-in for a player-library internal (BinarySearchSeeker and its SeekTimestampConverter), named only by merged library code.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
