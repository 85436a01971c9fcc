// Stand-in for an image-loading library internal (a LocalUriFetcher over a content resolver), named only by merged library code: plainest body.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentUriFetcher extends LocalUriFetcher {
    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}
