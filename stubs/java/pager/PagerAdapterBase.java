// Stand-in for the fragment pager adapter base (FragmentPagerAdapter's parent) that the offline
// music pager extends; the page members are PagerAdapter's.
package pager;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerAdapterBase extends PagerAdapter {
}
