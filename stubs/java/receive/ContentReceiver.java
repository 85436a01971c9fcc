// Stand-in for AndroidX's ViewCompat.performReceiveContent: on API 31+ the view receives the framework
// ContentInfo and gives back what it did not take; a compat payload finds no receiver and comes back whole.
package receive;

import android.view.ContentInfo;
import android.view.View;

public final class ContentReceiver {
    public static Object performReceiveContent(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        return payload;
    }
}
