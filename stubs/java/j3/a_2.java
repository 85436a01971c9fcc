// Stand-in for an image-loading library internal (AssetUriLoader.AssetFetcherFactory), named only by merged library code.
package j3;

import android.content.res.AssetManager;

public interface a_2 {
    d3.k_2 x(AssetManager assets, String path);
}
