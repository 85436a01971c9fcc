// Stand-in for a player-library internal (Bundleables nested in one class), named only by merged code: plainest body.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public class c_2 {
    public static class c_3 implements com.applovin.exoplayer2.g_2 {
        public static c_3 b(Bundle bundle) {
            return null;
        }
    }

    public static class e_2 implements com.applovin.exoplayer2.g_2 {
        public static e_2 a(Bundle bundle) {
            return null;
        }
    }
}
