// Stand-in for a player-library internal (analytics collector), named only by merged code: plainest body.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }
}
