/*
 * Span size lookup for the CategorySearchFragment grid, reading that fragment's adapter and
 * gridManager.
 */
package app.search;

import androidx.recyclerview.widget.u_2;

public final class CategorySpanSizeLookup
extends u_2 {
    public final CategorySearchFragment owner;
    public final int mode;

    public CategorySpanSizeLookup(CategorySearchFragment categorySearchFragment, int mode) {
        this.mode = mode;
        this.owner = categorySearchFragment;
    }

    @Override
    public final int c(int position) {
        switch (this.mode) {
            default: {
                // Modes other than 0 widen view type -2 items as well as the position equal to the
                // category count.
                return this.owner.adapter.getItemViewType(position) == -2 || position == this.owner.adapter.categories.size() ? this.owner.gridManager.F : 1;
            }
            case 0: {
                // Mode 0 widens only that position: with 6 categories, position 6 gets
                // gridManager's F and positions 0 to 5 get 1.
                return position == this.owner.adapter.categories.size() ? this.owner.gridManager.F : 1;
            }
        }
    }
}
