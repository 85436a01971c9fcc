// Stand-in for Material's MaterialResources.getColorStateList: a colour list from a styled attribute.
package colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ColorResources {

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // Reads the array directly, while Material first loads a referenced list with the
        // context's theme.
        return attributes.getColorStateList(index);
    }
}
