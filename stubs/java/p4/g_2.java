// Stand-in for the player library's MediaItem.RequestMetadata.Builder (internal).
package p4;

import android.net.Uri;
import android.os.Bundle;

public final class g_2 {
    public Uri a;
    public String b;
    public Bundle c;
}
