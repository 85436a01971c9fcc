// Stand-in for androidx.activity.ComponentActivity as the fragment code names it (obfuscated x_2): the activity
// base under FragmentActivity.
package androidx.fragment.app;

import android.app.Activity;

public class x_2 extends Activity {
}
