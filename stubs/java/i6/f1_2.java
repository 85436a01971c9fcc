// Stand-in for the player library's MediaItem: media id a, local configuration b (the URI), live configuration c, metadata d, clipping e, request metadata f.
package i6;

import android.net.Uri;

public final class f1_2 implements h_2 {
    public static final f1_2 g = new f1_2("", w0_2.m, null, z0_2.f, h1_2.I, b1_2.c);
    public static final String h = Integer.toString(0, 36);
    public static final String i = Integer.toString(1, 36);
    public static final String j = Integer.toString(2, 36);
    public static final String k = Integer.toString(3, 36);
    public static final String l = Integer.toString(4, 36);
    public static final String m = Integer.toString(5, 36);
    /**
     * The item creator is null in this stub, unlike the player library, where it rebuilds a
     * MediaItem from a Bundle.
     */
    public static final g_2 n = null;
    public final String a;
    public final a1_2 b;
    public final z0_2 c;
    public final h1_2 d;
    public final w0_2 e;
    public final b1_2 f;

    public f1_2(String mediaId, w0_2 clipping, a1_2 local, z0_2 live, h1_2 metadata, b1_2 request) {
        a = mediaId;
        e = clipping;
        b = local;
        c = live;
        d = metadata;
        f = request;
    }

    public static f1_2 fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static f1_2 fromUri(Uri uri) {
        return new f1_2("", w0_2.m, new a1_2(uri, null, null, null, null, null, null), z0_2.f, h1_2.I, b1_2.c);
    }
}
