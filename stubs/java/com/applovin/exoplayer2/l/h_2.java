// Stand-in for a player-library internal (Consumer), named only by merged code: plainest body.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
