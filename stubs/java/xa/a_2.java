// Stand-in for the Play Core review info (confirmation intent, direct-complete flag).
package xa;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public class a_2 extends ReviewInfo {
    public PendingIntent a;
    public boolean b;
}
