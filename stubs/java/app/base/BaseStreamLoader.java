// Stand-in for an image-loading library internal (QMediaStoreUriLoader.Factory base), named only by the loader glue: plainest body.
package app.base;

import android.content.Context;

public class BaseStreamLoader {
    public final Context context;
    public final Class dataClass;

    public BaseStreamLoader(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }
}
