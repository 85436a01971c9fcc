// Stand-in for a player-library internal (a seek map), named only by merged library code: plainest body.
package com.applovin.exoplayer2.e;

public class p_2 {
    public long an(long timeUs) {
        return timeUs;
    }
}
