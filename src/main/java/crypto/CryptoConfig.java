/*
 * Holds one shared, writable setting; the private constructor prevents instances.
 */
package crypto;

import javax.crypto.Cipher;

/**
 * Settings of the value cipher: mode is the Cipher mode the value codec reads before each call.
 */
public final class CryptoConfig {
    /**
     * Starts as Cipher.ENCRYPT_MODE; a write is seen by every later read in the process.
     */
    public static int mode = Cipher.ENCRYPT_MODE;

    private CryptoConfig() {
    }
}
