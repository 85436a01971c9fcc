// Stand-in for a player-library internal (PlayerNotificationManager.BitmapCallback under its readable name).
package media;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
