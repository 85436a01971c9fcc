// Stand-in for an AndroidX internal (appcompat SupportMenuInflater): inflates a menu resource into the
// popup's menu (l.o_2) through the framework MenuInflater.
package k;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

public class k_2 extends MenuInflater {
    public k_2(Context context) {
        super(context);
    }

    public void inflate(int menuRes, l.o_2 menu) {
        super.inflate(menuRes, (Menu) menu);
    }
}
