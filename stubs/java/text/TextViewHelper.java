// Stand-in for the text-view compat helper (TextViewCompat.setTextAppearance).
package text;

import android.widget.TextView;

public final class TextViewHelper {
    public static void setTextAppearance(TextView view, int resId) {
        // This calls the API 23 method directly, whereas TextViewCompat falls back to the older
        // call below API 23.
        view.setTextAppearance(resId);
    }
}
