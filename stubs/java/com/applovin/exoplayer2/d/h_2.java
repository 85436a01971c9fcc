// Stand-in for a player-library internal (DRM session manager reference), named only by merged code: plainest body.
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a_2 {
        void release();
    }
}
