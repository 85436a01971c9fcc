// Stand-in for the gesture listener of androidx.recyclerview.widget (obfuscated x_2) that the merged
// android.support.v4.media.session.k_2 hands to a GestureDetector.
package androidx.recyclerview.widget;

import android.view.GestureDetector;

public class x_2 extends GestureDetector.SimpleOnGestureListener {
}
