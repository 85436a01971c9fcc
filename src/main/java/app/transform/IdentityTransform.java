/*
 * Implements ImageTransformation as a no-op that is shared through a single INSTANCE. It adds
 * nothing to the disk cache digest and ignores the pool and the requested size.
 */
package app.transform;

import app.image.ImageTransformation;
import app.resource.ImageResource;

import com.bumptech.glide.d_2;

import java.security.MessageDigest;

/** Identity transformation: returns the given resource unchanged. */
public final class IdentityTransform implements ImageTransformation {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // No cache key to update
    }

    @Override
    public final ImageResource transform(
            d_2 pool,
            ImageResource toTransform,
            int outWidth,
            int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source size whatever size is
        // asked for.
        return toTransform;
    }
}
