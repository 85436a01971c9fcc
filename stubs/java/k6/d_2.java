// Stand-in for the player library's AudioAttributes helper for API 32: sets the spatialization behavior.
package k6;

import android.media.AudioAttributes;

public final class d_2 {
    public static void a(AudioAttributes.Builder builder, int spatialization) {
        builder.setSpatializationBehavior(spatialization);
    }
}
