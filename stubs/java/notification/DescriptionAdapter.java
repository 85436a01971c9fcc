// Stand-in for a player-library internal (PlayerNotificationManager.MediaDescriptionAdapter under its readable name).
package notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public interface DescriptionAdapter {
    PendingIntent getIntent();

    CharSequence getTitle(player.Player player);

    CharSequence getSubtitle(player.Player player);

    Bitmap getThumbnail(player.Player player, media.BitmapCallback callback);
}
