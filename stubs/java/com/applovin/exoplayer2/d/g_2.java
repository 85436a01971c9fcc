// Stand-in for a player-library internal (DRM event dispatcher), named only by merged code: plainest body.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public void hG() {
        }

        public void hH() {
        }

        public void hI() {
        }
    }
}
