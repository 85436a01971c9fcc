/*
 * Static one-line helpers that pass arguments straight to platform AudioTrack, PlaybackParams,
 * StaticLayout.Builder and MediaDescription.Builder calls.
 */
package android.support.v4.media;

import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.nio.ByteBuffer;

public abstract class c_2 {
    // Fallback mode 2 makes unsupported playback speeds fail instead of muting.
    public static PlaybackParams B(PlaybackParams playbackParams) {
        return playbackParams.setAudioFallbackMode(2);
    }

    public static void D(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    // Write mode 1 is the non-blocking write.
    public static int b(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes, long timestamp) {
        // Returns the platform result unchanged: the number of bytes written, which in
        // non-blocking mode can be less than sizeInBytes, or a negative error code.
        return audioTrack.write(byteBuffer, sizeInBytes, 1, timestamp);
    }

    // Transfer mode 1 is streaming mode.
    public static AudioTrack.Builder c(AudioTrack.Builder builder) {
        return builder.setTransferMode(1);
    }

    /**
     * Each call returns a new PlaybackParams with default settings.
     */
    public static PlaybackParams g() {
        return new PlaybackParams();
    }

    /**
     * The range always starts at 0, so end is also the length laid out; for example, end 5 lays
     * out characters 0 to 4.
     */
    public static StaticLayout.Builder l(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static void r(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Arguments go through in the platform order, the added spacing first and then the multiplier.
     */
    public static void s(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    /**
     * The builder's returned self is dropped here and in the other void helpers; callers keep
     * their own reference to it.
     */
    public static void t(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void u(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void v(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static void w(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void x(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
