// Stand-in for the image loader's entry point (d() = the shared loader; g(url) / f(uri) start a request).
package si;

import android.net.Uri;

public class v {
    private static v instance;

    public static v d() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    public b0_2 g(String path) {
        // A blank path gives a null URI here; the real loader throws instead.
        return new b0_2(path == null || path.trim().isEmpty() ? null : Uri.parse(path));
    }

    public b0_2 f(Uri uri) {
        return new b0_2(uri);
    }
}
