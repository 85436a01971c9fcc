// Stand-in for a player-library internal (analytics listener), named only by merged code: plainest body.
package com.applovin.exoplayer2.a;

public interface b_2 {
}
