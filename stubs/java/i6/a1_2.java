// Stand-in for the player library's MediaItem.LocalConfiguration: the URI a and mime type b.
package i6;

import android.net.Uri;

public final class a1_2 implements h_2 {
    public static final String i = Integer.toString(0, 36);
    public static final String j = Integer.toString(1, 36);
    public static final String k = Integer.toString(2, 36);
    public static final String l = Integer.toString(3, 36);
    public static final String m = Integer.toString(4, 36);
    public static final String n = Integer.toString(5, 36);
    public static final String o = Integer.toString(6, 36);
    public static final g_2 p = null;
    public final Uri a;
    public final String b;

    /**
     * Only the URI and mime type are kept; the library stores every argument.
     */
    public a1_2(Uri uri, String mimeType, y0_2 drm, s0_2 ads, com.google.common.collect.p1_2 streamKeys, String cacheKey, com.google.common.collect.p1_2 subtitles) {
        a = uri;
        b = mimeType;
    }
}
