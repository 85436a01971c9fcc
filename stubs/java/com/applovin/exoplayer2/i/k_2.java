// Stand-in for a player-library internal (SubtitleOutputBuffer), named only by merged library code: plainest body.
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
