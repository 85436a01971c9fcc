// Stand-in for a player-library internal (a load-error event posted to a media-source listener), named only by merged library code: plainest body.
package com.applovin.exoplayer2.h;

public final class e0_2 implements Runnable {
    public e0_2(Object dispatcher, android.util.Pair eventPair, source.LoadEventInfo info, source.MediaLoadData data, java.io.IOException error, boolean wasCanceled, int kind) {
    }

    @Override
    public void run() {
    }
}
