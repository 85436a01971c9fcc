// Stand-in for an image-loading library internal (AssetPathFetcher), named only by merged library code: plainest body.
package d3;

import android.content.res.AssetManager;

public class k_2 {
    public k_2(AssetManager assets, String path, int kind) {
    }
}
