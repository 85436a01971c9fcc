// Stand-in for a player-library internal (a Bundleable), named only by merged code: plainest body.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

public class a_2 implements com.applovin.exoplayer2.g_2 {
    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        return null;
    }
}
