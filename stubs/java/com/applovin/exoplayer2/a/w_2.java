// Stand-in for a player-library internal (com.applovin.exoplayer2.a.w_2), named only by merged code: plainest body.
package com.applovin.exoplayer2.a;

import java.util.Map;

public class w_2 {
    public w_2(Object store, Map map, Object builder, int kind) {
    }
}
