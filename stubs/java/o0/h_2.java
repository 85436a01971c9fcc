// Stand-in for an AndroidX internal (core ContentInfoCompat.Compat: clip, flags, the framework object, source), named only by merged library code.
package o0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface h_2 {
    ClipData a();

    int A();

    ContentInfo B();

    int C();
}
