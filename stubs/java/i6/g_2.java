// Stand-in for the player library's Bundleable.Creator: rebuilds an object from a Bundle.
package i6;

import android.os.Bundle;

public interface g_2 {
    h_2 fromBundle(Bundle bundle);
}
