// Stand-in for Material's navigation menu row accessibility delegate: it gives a row its
// position in the list (collection item info).
package navigation;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class RowClickListener extends View.AccessibilityDelegate {

    private final int position;
    private final boolean heading;

    public RowClickListener(Object adapter, int position, boolean heading) {
        this.position = position;
        this.heading = heading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 0, 1, heading, host.isSelected()));
    }
}
