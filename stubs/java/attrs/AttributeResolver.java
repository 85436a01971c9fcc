// Stand-in for Material's MaterialAttributes.resolveOrThrow: the theme's value of an attribute.
package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeResolver {

    public static TypedValue resolveAttribute(Context context, String component, int attr) {
        TypedValue value = new TypedValue();
        // The boolean result is ignored, so an unresolved attribute gives an empty value instead
        // of Material's throw.
        context.getTheme().resolveAttribute(attr, value, true);
        return value;
    }
}
