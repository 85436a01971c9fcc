// Stand-in for a player-library internal (Bundleable and its Creator), named only by merged code: plainest body.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
