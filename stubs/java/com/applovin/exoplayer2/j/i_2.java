// Stand-in for a player-library internal (a Bundleable), named only by merged code: plainest body.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public class i_2 implements com.applovin.exoplayer2.g_2 {
    public static i_2 a(Bundle bundle) {
        return null;
    }
}
