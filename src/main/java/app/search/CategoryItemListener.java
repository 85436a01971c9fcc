/*
 * Receives taps from the category list. The one-argument callback passes the position to the
 * fragment's apiHelper, and the two-argument one opens AudioByIDActivity for the tapped category.
 */
package app.search;

import android.content.Intent;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;

import app.listener.ItemClickListener;
import app.model.CategoryItem;
import app.listener.ClickCallback;

public final class CategoryItemListener
implements ItemClickListener,
ClickCallback {
    public final CategorySearchFragment owner;

    public CategoryItemListener(CategorySearchFragment categorySearchFragment) {
        this.owner = categorySearchFragment;
    }

    @Override
    public final void onItemClick(int position, String type) {
        Intent intent = new Intent(this.owner.g(), AudioByIDActivity.class);
        intent.putExtra("type", this.owner.getString(R.string.categories));
        // The category comes from adapter.categories at that position, cast to CategoryItem, so
        // the position must index that list. The localized categories label is sent as the type
        // extra.
        intent.putExtra("id", ((CategoryItem)this.owner.adapter.categories.get(position)).id);
        intent.putExtra("name", ((CategoryItem)this.owner.adapter.categories.get(position)).name);
        this.owner.startActivity(intent);
    }

    @Override
    public final void onItemClick(int position) {
        this.owner.apiHelper.handleClick(position, "");
    }
}
