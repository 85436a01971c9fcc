// Stand-in for the image loader's MediaStore URI check (MediaStoreUtil) under the name the loader glue imports.
package app.util;

import android.net.Uri;

public final class ActivityHelper {
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
