// Stand-in for Material's TabLayout.ViewPagerOnTabSelectedListener: the selected tab picks the page.
package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final ViewPager viewPager;

    public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(int position) {
        viewPager.setCurrentItem(position);
    }
}
