// Stand-in for the image loader's entry point under its readable name: get() is the shared loader, load(url) starts
// a request (the same loader as si.v).
package app.image;

import android.net.Uri;

public class ImageLoader extends si.v {
    private static ImageLoader instance;

    public static ImageLoader get() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageRequest load(String path) {
        // A blank path gives a request with a null URI here, where the library throws.
        return new ImageRequest(path == null || path.trim().isEmpty() ? null : Uri.parse(path));
    }
}
