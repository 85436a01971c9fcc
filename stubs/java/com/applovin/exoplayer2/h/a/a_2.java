// Stand-in for a player-library internal (a Bundleable and its nested one), named only by merged code: plainest body.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public class a_2 implements com.applovin.exoplayer2.g_2 {
    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return null;
    }

    public static class a_3 implements com.applovin.exoplayer2.g_2 {
        public static a_3 a(Bundle bundle) {
            return null;
        }
    }
}
