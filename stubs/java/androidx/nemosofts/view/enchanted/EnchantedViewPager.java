// Stand-in for the template library's EnchantedViewPager: a ViewPager; b0 and c0 are its
// scale and fade flags for side pages.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {

    public boolean b0;
    public boolean c0;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, unlike the androidx ViewPager, which puts this gap between pages.
     */
    public void setPageMargin(int margin) {
    }
}
