// Stand-in for the player library's AudioAttributes helper for API 29: sets the allowed capture policy.
package k6;

import android.media.AudioAttributes;

public final class c_2 {
    public static void a(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
