/*
 * Both load outcomes, onSuccess and m(), hide the same view, so the spinner disappears whether or
 * not the artwork arrived. The stored view must be a View, or the cast fails.
 */
package ul;

import android.view.View;

/**
 * Image-load callback. Kind 29 (PlayerPagerAdapter): hides the page's loading spinner once the
 * artwork is shown or has failed.
 */
public final class j_2 implements si.f_2 {
    public final Object owner;
    public final Object view;
    public final int kind;

    public j_2(Object owner, Object view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        ((View) view).setVisibility(View.GONE);
    }

    @Override
    public void m() {
        ((View) view).setVisibility(View.GONE);
    }
}
