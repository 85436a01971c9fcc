// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: an action run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
