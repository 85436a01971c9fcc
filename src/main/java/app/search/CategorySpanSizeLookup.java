package app.search;

import androidx.recyclerview.widget.u_2;

/**
 * Mode 0 widens only the position just past the list to gridManager.F spans. Other modes also
 * widen view type -2. Everything else takes one span.
 */
public final class CategorySpanSizeLookup
extends u_2 {
    public final CategorySearchFragment owner;
    public final int viewType;

    public CategorySpanSizeLookup(CategorySearchFragment categorySearchFragment, int n2) {
        this.viewType = n2;
        this.owner = categorySearchFragment;
    }

    @Override
    public final int c(int n2) {
        switch (this.viewType) {
            default: {
                return this.owner.adapter.getItemViewType(n2) == -2 || n2 == this.owner.adapter.categories.size() ? this.owner.gridManager.F : 1;
            }
            case 0: {
                return n2 == this.owner.adapter.categories.size() ? this.owner.gridManager.F : 1;
            }
        }
    }
}
