// Stand-in for a player-library internal (com.applovin.exoplayer2.m.t_2), named only by merged code: plainest body.
package com.applovin.exoplayer2.m;

public class t_2 implements app.listener.ItemClickListener {
    public t_2(int kind) {
    }

    @Override
    public void onItemClick(int position, String type) {
    }
}
