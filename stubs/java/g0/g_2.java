// Stand-in for an AndroidX internal (core TypefaceCompat: a = the typeface loader, b = its typeface cache and
// cache-key maker), named only by merged library code.
package g0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

public class g_2 {
    public static Loader a;
    public static final LruCache<String, Typeface> b = new LruCache<>(16);

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public interface Loader {
        Typeface w(Context context, Resources resources, int id, String path, int style);
    }
}
