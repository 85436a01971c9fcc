// Stand-in for the player library's MediaItem.DrmConfiguration.Builder (internal).
package i6;

import android.net.Uri;

import java.util.UUID;

public final class x0_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public Uri e;
    public com.google.common.collect.s0_2 f;
    public com.google.common.collect.o0_2 g;
    public byte[] h;

    /**
     * The UUID is ignored, unlike DrmConfiguration.Builder, which stores it.
     */
    public x0_2(UUID uuid) {
    }
}
