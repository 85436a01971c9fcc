// Stand-in for an image-loading library internal (UriLoader.LocalUriFetcherFactory), named only by merged library code.
package loader;

import android.net.Uri;

public interface ResourceLoader {
    fetch.LocalUriFetcher buildFetcher(Uri uri);
}
