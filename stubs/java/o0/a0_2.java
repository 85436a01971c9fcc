// Stand-in for an AndroidX internal (core OnApplyWindowInsetsListener), named only by merged library code.
package o0;

import android.view.View;

public interface a0_2 {
    p2_2 l(View view, p2_2 insets);
}
