// Stand-in for a player-library internal (a Bundleable), named only by merged code: plainest body.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public class b_2 implements com.applovin.exoplayer2.g_2 {
    public static b_2 a(Bundle bundle) {
        return null;
    }
}
