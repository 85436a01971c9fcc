/*
 * Answers one question and works it out again on each call rather than caching it.
 */
package crypto;

import android.os.Build;

import java.security.Security;

/**
 * Chooses where the AES key lives: the Android key store, or the file key store where the
 * platform has no "AndroidKeyStore" provider (old systems, and hosts such as Robolectric).
 */
public final class VersionCheck {
    /**
     * Not final: writing it changes the result of later useFileStore calls.
     */
    public static int sdk = Build.VERSION.SDK_INT;

    private VersionCheck() {
    }

    public static boolean useFileStore() {
        // Below API 23 the Android key store cannot generate AES keys, and a missing provider
        // means there is no such store at all; either case picks the file store.
        return sdk < 23 || Security.getProvider("AndroidKeyStore") == null;
    }
}
