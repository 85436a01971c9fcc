// Stand-in for an image-loading library internal (QMediaStoreUriLoader's fetcher), named only by the loader glue: plainest body.
package app.loader;

import android.content.Context;
import android.net.Uri;

public final class MediaStoreFetcher {
    public MediaStoreFetcher(Context context, app.model.DataFetcher httpLoader, app.model.DataFetcher fileLoader, Uri uri, int width, int height, app.option.Options options, Class dataClass) {
    }
}
