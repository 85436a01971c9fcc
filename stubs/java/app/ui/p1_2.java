// Stand-in for the player library's MediaItem.AdsConfiguration builder (internal): holds the ad tag URI.
package app.ui;

import android.net.Uri;

public final class p1_2 {
    public final Uri a;

    public p1_2(Uri adTagUri) {
        a = adTagUri;
    }
}
