// Stand-in for a merged library helper under its readable name: prepares a list view (the library's default item
// animation, which a stand-in list does not run).
package com.applovin.exoplayer2.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewConfig {
    public static void apply(RecyclerView recyclerView) {
    }
}
