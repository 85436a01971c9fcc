// Stand-in for a player-library internal (an extractor), named only by merged code: plainest body.
package com.applovin.exoplayer2.e.f;

public class d_2 implements com.applovin.exoplayer2.e.h_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() {
        return new com.applovin.exoplayer2.e.h_2[] {new d_2()};
    }

    public static boolean b(int a, int b, int c, int d, int e) {
        return false;
    }
}
