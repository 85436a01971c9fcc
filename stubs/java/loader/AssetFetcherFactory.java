// Stand-in for an image-loading library internal (AssetUriLoader.AssetFetcherFactory), named only by merged library code.
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    fetch.AssetPathFetcher buildAssetFetcher(AssetManager assets, String path);
}
