// Stand-in for the image loader's Target: b(bitmap) when loaded, a() when it failed, c() before loading.
package si;

import android.graphics.Bitmap;

public interface f0_2 {
    void b(Bitmap bitmap);

    void a();

    void c();
}
