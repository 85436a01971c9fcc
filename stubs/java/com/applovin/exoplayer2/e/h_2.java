// Stand-in for a player-library internal (Extractor), named only by merged code: plainest body.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
