// Stand-in for a player-library internal (DRM session reference), named only by merged code: plainest body.
package com.applovin.exoplayer2.d;

public class c0_2 {
    public static void a() {
    }
}
