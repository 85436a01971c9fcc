// Stand-in for an AndroidX internal (coordinatorlayout CoordinatorLayout.LayoutParams: a = the child's behavior),
// named only by merged library code.
package b0;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
