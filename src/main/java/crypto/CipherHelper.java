/*
 * Turns a string into a Base64 sealed value and back with one AES key. decrypt encrypts with a
 * fresh random IV on each call, so sealing the same text twice gives different results; encrypt
 * splits the IV off the decoded bytes and decrypts the rest. Both build their cipher through
 * cipher(), so the padding name falls back the same way on both sides.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES/CBC with PKCS7 padding (PKCS5 where the provider names it so: the same padding for AES).
 * The value codec (ResultCallback kind 22) seals a value with decrypt and opens it with encrypt:
 * the app stores decrypt(value) and sends encrypt(stored), so encrypt(decrypt(x)) == x.
 * A sealed value is Base64 of the 16-byte IV followed by the cipher text.
 */
public final class CipherHelper {

    public String decrypt(String value, SecretKey key) {
        byte[] iv;
        byte[] body;
        try {
            Cipher cipher = cipher();
            // No IV is passed, so the provider makes a random one; getIV then returns it so it can
            // be placed in front of the cipher text.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            iv = cipher.getIV();
            body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // Security failures become an unchecked exception, so callers do not have to declare
            // them.
            throw new IllegalStateException(e);
        }
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String encrypt(String sealed, SecretKey key) throws GeneralSecurityException {
        byte[] data = Base64.decode(sealed, Base64.NO_WRAP);
        // PKCS7 always adds 1 to 16 bytes, so even an empty string seals to 16 IV bytes plus one
        // 16-byte block, 32 in all; 16 bytes or fewer cannot be a sealed value.
        if (data.length <= 16) {
            throw new GeneralSecurityException("not a sealed value");
        }
        Cipher cipher = cipher();
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
        // The body starts after the 16 IV bytes; a wrong key or altered bytes usually fail the
        // padding check and throw.
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    private static Cipher cipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException e) {
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
        }
    }
}
