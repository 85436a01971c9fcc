// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its obfuscated name m0_2: the adapter
// base (RecyclerView.Adapter extends it); notify... makes the attached RecyclerViews bind again.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class m0_2 {
    final ArrayList<RecyclerView> attached = new ArrayList<>();

    public abstract o1_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(o1_2 holder, int position);

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return -1;
    }

    public void onViewRecycled(o1_2 holder) {
    }

    final o1_2 createViewHolder(ViewGroup parent, int viewType) {
        o1_2 holder = onCreateViewHolder(parent, viewType);
        holder.viewType = viewType;
        return holder;
    }

    final void bindViewHolder(o1_2 holder, int position) {
        holder.position = position;
        onBindViewHolder(holder, position);
    }

    public final void notifyDataSetChanged() {
        for (RecyclerView rv : new ArrayList<>(attached)) {
            rv.rebuild();
        }
    }

    public final void notifyItemChanged(int position) {
        for (RecyclerView rv : new ArrayList<>(attached)) {
            rv.rebind(position);
        }
    }

    /**
     * Rebuilds the whole list here, unlike the androidx adapter, which reports only this one
     * removal so that it can be animated.
     */
    public final void notifyItemRemoved(int position) {
        notifyDataSetChanged();
    }
}
