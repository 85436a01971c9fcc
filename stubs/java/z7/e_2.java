// Stand-in for the player library's notification MediaDescriptionAdapter: title i, text k, content intent c, large icon d.
package z7;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import i6.c2_2;
import l0.h_2;

public interface e_2 {
    CharSequence i(c2_2 player);

    CharSequence k(c2_2 player);

    PendingIntent c();

    Bitmap d(c2_2 player, h_2 callback);
}
