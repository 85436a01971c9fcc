// Stand-in for a player-library internal (DecoderOutputBuffer and its owner), named only by merged library code.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
