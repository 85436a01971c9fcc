// Stand-in for a player-library internal (ID3 frame predicate), named only by merged code: plainest body.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
