/*
 * Lets the empty-state panel of CategorySearchFragment react to taps. Each instance is bound to
 * one fragment and one action code fixed at construction, so the same button always does the same
 * thing.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.gardato.activity.DownloadActivity;
import com.gardato.activity.OfflineMusicActivity;

/**
 * Click handler for the empty-state buttons. Action 0 reruns loadCategories, 1 opens downloads,
 * and any other value opens the offline music library.
 */
public final class CategoryEmptyClickListener
implements View.OnClickListener {
    public final CategorySearchFragment owner;
    public final int action;

    public CategoryEmptyClickListener(CategorySearchFragment categorySearchFragment, int action) {
        this.action = action;
        this.owner = categorySearchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Labels match by value, not by order, so default only catches codes other than 0 and 1,
        // such as a music library button's 2.
        switch (this.action) {
            default: {
                this.owner.startActivity(new Intent(this.owner.g(), OfflineMusicActivity.class));
                break;
            }
            case 1: {
                this.owner.startActivity(new Intent(this.owner.g(), DownloadActivity.class));
                break;
            }
            // As the last case, the absent break changes nothing, and the retry reruns
            // loadCategories on the owner.
            case 0: {
                this.owner.loadCategories();
            }
        }
    }
}
