// Stand-in for an image-loading library internal (AssetPathFetcher), named only by merged library code: plainest body.
package fetch;

import android.content.res.AssetManager;

public final class AssetPathFetcher {
    public AssetPathFetcher(AssetManager assets, String path, int kind) {
    }
}
