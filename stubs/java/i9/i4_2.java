// Stand-in for the Firebase Analytics event listener interface.
package i9;

import android.os.Bundle;

public interface i4_2 {
    void b(String origin, String name, Bundle params);
}
