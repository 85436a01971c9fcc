// Stand-in for the image loader's Transformation: a key for the disk cache and a resource-to-resource step.
package app.image;

import java.security.MessageDigest;

public interface ImageTransformation {
    void updateDiskCacheKey(MessageDigest digest);

    app.resource.ImageResource transform(com.bumptech.glide.d_2 pool, app.resource.ImageResource toTransform, int outWidth, int outHeight);
}
