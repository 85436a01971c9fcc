// Stand-in for an AndroidX internal (core InputContentInfoCompat's API 25 form), named only by merged library
// code: plainest body.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public class e_2 {
    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
