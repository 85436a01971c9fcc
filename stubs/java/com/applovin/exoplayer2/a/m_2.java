// Stand-in for a player-library internal (com.applovin.exoplayer2.a.m_2), named only by merged code: plainest body.
package com.applovin.exoplayer2.a;

public class m_2 {
    public m_2(Object store, long cutoff, int kind) {
    }
}
