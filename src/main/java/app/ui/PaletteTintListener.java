/*
 * Applies one colour from a palette result as the background tint of a RelativeLayout. The colour
 * is the swatch stored under the key p1.i_2.e, and its d field is used as the colour int. Both
 * modes do the same thing.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.RelativeLayout;

public final class PaletteTintListener implements p1.f_2 {

    public final int mode;
    public final RelativeLayout backgroundTint;

    public PaletteTintListener(RelativeLayout relativeLayout, int mode) {
        this.mode = mode;
        backgroundTint = relativeLayout;
    }

    @Override
    public void f(p1.h_2 palette) {
        // Mode only tells the two callers apart; both branches run the same code.
        switch (mode){
            case 0:
                if (palette != null) {
                    // A missing entry gives null, and then the tint is left unchanged.
                    p1.g_2 swatch = (p1.g_2) palette.c.getOrDefault(p1.i_2.e, null);
                    if (swatch != null) {
                        // ColorStateList.valueOf uses this one colour for every view state.
                        backgroundTint.setBackgroundTintList(ColorStateList.valueOf(swatch.d));
                    }
                }
                break;
            default:
                if (palette != null) {
                    p1.g_2 swatch = (p1.g_2) palette.c.getOrDefault(p1.i_2.e, null);
                    if (swatch != null) {
                        backgroundTint.setBackgroundTintList(ColorStateList.valueOf(swatch.d));
                    }
                }
                break;
        }
    }
}
