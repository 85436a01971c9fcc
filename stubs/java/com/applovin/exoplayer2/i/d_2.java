// Stand-in for a player-library internal (a subtitle decoder), named only by merged library code: plainest body.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void releaseOutputBuffer(k_2 buffer) {
    }
}
