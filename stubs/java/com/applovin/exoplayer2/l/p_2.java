// Stand-in for a player-library internal (ListenerSet and its iteration-finished event), named only by merged code: plainest body.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
