// Stand-in for the image loader's Target under its readable name: placeholder shown, bitmap loaded, reset.
package image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void showPlaceholder();

    void applyBlurredArt(Bitmap bitmap);

    void onReset();
}
