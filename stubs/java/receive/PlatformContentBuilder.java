// Stand-in for AndroidX's ContentInfoCompat builder on API 31+: a framework ContentInfo.Builder.
package receive;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Wraps the framework ContentInfo.Builder, but build returns the bare ContentInfo where AndroidX's
 * builder wraps it in a ContentInfoCompat.
 */
public final class PlatformContentBuilder implements ContentBuilder {
    final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
