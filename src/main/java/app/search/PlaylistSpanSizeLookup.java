/*
 * Gives each playlist grid position its span count from the fragment's adapter: ordinary items
 * take 1, and the positions the mode selects take gridManager.F.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PlaylistSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PlaylistSearchFragment owner;
    public final int mode;

    public PlaylistSpanSizeLookup(PlaylistSearchFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final int getSpanSize(int i) {
        // The position after the last item (and, in mode 1, view type -2) spans the whole row
        switch (this.mode) {
            case 0:
                if ((i == owner.adapter.items.size())) {
                    return owner.gridManager.F;
                }
                return 1;
            default:
                // Example: with 10 items, position 10 returns F in both modes; in mode 1, an item
                // at position 4 with view type -2 also returns F.
                if (!(owner.adapter.getItemViewType(i) == -2) && (i != owner.adapter.items.size())) {
                    return 1;
                }
                return owner.gridManager.F;
        }
    }
}
