// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its obfuscated name o1_2: the holder
// base (RecyclerView.ViewHolder extends it) with its item view and adapter position.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o1_2 {
    public final View itemView;
    RecyclerView owner;
    int position = -1;
    int viewType;

    public o1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }

    public final int getAbsoluteAdapterPosition() {
        return position;
    }

    public final int getItemViewType() {
        return viewType;
    }
}
