// Stand-in for Material's TabLayout.TabLayoutOnPageChangeListener: the pager's page selects the tab.
package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final TabLayout tabLayout;

    public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * This is empty here, whereas Material's listener moves the tab indicator as the page scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
