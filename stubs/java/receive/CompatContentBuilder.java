// Stand-in for AndroidX's ContentInfoCompat builder before API 31: keeps the clip, source, link and extras.
package receive;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class CompatContentBuilder implements ContentBuilder {
    final ClipData clip;
    final int source;
    Uri linkUri;
    Bundle extras;

    public CompatContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // This returns the builder itself, whereas AndroidX wraps the result in a
        // ContentInfoCompat.
        return this;
    }
}
