// Stand-in for an image-loading library internal (ObjectKey for a URI), named only by the loader glue: plainest body.
package app.key;

import android.net.Uri;

public final class UriKey {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }
}
