// Stand-in for an AndroidX internal (appcompat ContextThemeWrapper): a context with the given theme.
package k;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class f_2 extends ContextThemeWrapper {
    public f_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
