// Stand-in for the Firebase Analytics event logger: nothing is recorded.
package i9;

import android.os.Bundle;

public class u5_2 {
    public void M(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }
}
