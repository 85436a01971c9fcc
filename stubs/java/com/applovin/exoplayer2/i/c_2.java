// Stand-in for a player-library internal (a subtitle decoder), named only by merged library code: plainest body.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
