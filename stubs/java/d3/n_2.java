// Stand-in for an image-loading library internal (a LocalUriFetcher over a content resolver), named only by merged library code: plainest body.
package d3;

import android.content.ContentResolver;
import android.net.Uri;

public class n_2 extends e_2 {
    public n_2(ContentResolver resolver, Uri uri) {
    }
}
