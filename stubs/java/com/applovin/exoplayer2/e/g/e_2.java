// Stand-in for a player-library internal (an extractor), named only by merged code: plainest body.
package com.applovin.exoplayer2.e.g;

public class e_2 implements com.applovin.exoplayer2.e.h_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() {
        return new com.applovin.exoplayer2.e.h_2[] {new e_2()};
    }
}
