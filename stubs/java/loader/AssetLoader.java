// Stand-in for an image-loading library internal (AssetUriLoader), named only by merged library code: plainest body.
package loader;

import android.content.res.AssetManager;

public final class AssetLoader extends DataFetcher {
    /**
     * Both arguments are ignored, where AssetUriLoader keeps them.
     */
    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
    }
}
