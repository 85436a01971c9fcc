// Stand-in for the player library's MediaItem.SubtitleConfiguration.Builder (internal).
package i6;

import android.net.Uri;

public final class d1_2 {
    public String a;
    public int b;
    public int c;
    public String e;
    public String f;
    public String g;

    /**
     * The URI is dropped here; the library's builder keeps it.
     */
    public d1_2(Uri uri) {
    }
}
