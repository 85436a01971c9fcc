// Stand-in for a merged library helper class: g inflates a layout for a parent; q prepares a list view (the library's
// default item animation, which a stand-in list does not run).
package com.applovin.exoplayer2.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class c0_2 {
    public static View g(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void q(RecyclerView recyclerView) {
    }
}
