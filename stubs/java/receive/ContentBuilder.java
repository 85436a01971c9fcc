// Stand-in for AndroidX's ContentInfoCompat.Builder interface: builds the payload handed to
// ContentReceiver.performReceiveContent.
package receive;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
