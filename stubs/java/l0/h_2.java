// Stand-in for the player library's notification BitmapCallback: hands large-icon art that arrives later.
package l0;

import android.graphics.Bitmap;

public interface h_2 {
    void onBitmap(Bitmap bitmap);
}
