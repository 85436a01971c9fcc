/*
 * Holds the home slider's page view and sets up its look once at construction. sliderAdapter is
 * left null for the caller to assign.
 */
package app.adapter2;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.app.adapter.HomeSliderAdapter;

public final class HomeSliderViewHolder extends RecyclerView.ViewHolder {

    public final EnchantedViewPager slider;
    public HomeSliderAdapter sliderAdapter;

    public HomeSliderViewHolder(View itemView) {
        super(itemView);
        this.slider = itemView.findViewById(R.id.viewPager_home);
        this.slider.b0 = true;
        int paddingPx = slider.getResources().getDimensionPixelSize(R.dimen.enchanted_view_pager_margin);
        // Equal side padding taken from a dimension, clipping turned off and a page margin of -5
        // together let neighbouring pages show in the padded edges instead of being cut off at the
        // padding.
        this.slider.setPadding(paddingPx, 0, paddingPx, 0);
        this.slider.setClipToPadding(false);
        this.slider.c0 = true;
        this.slider.setPageMargin(-5);
    }
}
