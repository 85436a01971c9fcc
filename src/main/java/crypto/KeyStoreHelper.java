/*
 * Gives the codec two places to keep its AES key: the platform key store, chosen through
 * VersionCheck, or a key store kept in keystore.ks in the files folder with the package name as
 * its password. getFileKeyStore wraps a default-type store in FileStoreSpi, which forces that
 * password onto every entry, so callers can save and read keys without passing one. generateKey
 * creates a key of the spec's algorithm and size with no alias, while buildSpec describes a key
 * for the Android key store under the spec's alias. hasKey tells whether a loaded store already
 * holds the codec's alias.
 */
package crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.appcompat.widget.s_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Opens the key stores that hold the value codec's AES key: the Android key store, and a file
 * key store in the app's files folder for systems without one.
 */
public final class KeyStoreHelper {
    public final File keyStoreFile;
    public final char[] password;

    public KeyStoreHelper(Context context) {
        this.keyStoreFile = new File(context.getFilesDir(), "keystore.ks");
        // The package name serves as the store password and, through FileStoreSpi, as every
        // entry's password.
        this.password = context.getPackageName().toCharArray();
    }

    /**
     * The store must be loaded first, because KeyStore throws KeyStoreException when asked about
     * an unloaded store.
     */
    public static boolean hasKey(KeyStore keyStore) throws KeyStoreException {
        return keyStore.containsAlias("onlinenstencrypt");
    }

    /** The platform key store; where the platform has none, an empty store (it holds no key). */
    public KeyStore getAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance(VersionCheck.useFileStore() ? KeyStore.getDefaultType() : "AndroidKeyStore");
        // load(null) initializes the store, and without it every later call throws; the Android
        // key store then exposes its existing keys, while a default-type store starts empty.
        keyStore.load(null);
        return keyStore;
    }

    /** The file key store, read from keyStoreFile when it exists. */
    public KeyStore getFileKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        // KeyStore's constructor is protected, so an empty anonymous subclass is needed to build a
        // store around FileStoreSpi; it has no provider and the type name "file".
        KeyStore keyStore = new KeyStore(new FileStoreSpi(KeyStore.getInstance(KeyStore.getDefaultType()), password), null, "file") {
        };
        // An existing file is read with the same password it was saved with; otherwise the store
        // starts empty, and nothing reaches the file until a caller stores it.
        if (keyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, password);
            }
        } else {
            keyStore.load(null, password);
        }
        return keyStore;
    }

    public static SecretKey generateKey(s_2 spec) throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance((String) spec.e);
        // With only a size given, the generator takes its randomness from the highest-priority
        // installed source.
        generator.init(spec.b);
        return generator.generateKey();
    }

    public static AlgorithmParameterSpec buildSpec(s_2 spec) {
        // Both purposes are granted because the same key both seals and opens values; the block
        // mode and padding must match the cipher transformation later used with the key, or the
        // Android key store refuses the operation.
        return new KeyGenParameterSpec.Builder((String) spec.c, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(spec.b)
                .setBlockModes((String) spec.f)
                .setEncryptionPaddings((String) spec.g_3)
                .build();
    }

    public void handleError(Exception e) {
        // Only logs: the error is not rethrown, so callers decide what happens next.
        Log.e("KeyStoreHelper", "key store error", e);
    }

    /**
     * A key store kept in a file: entries are held in a key store of the platform's default type,
     * each key under the store's password (the codec saves and reads its key with no entry
     * password).
     */
    static final class FileStoreSpi extends KeyStoreSpi {
        /**
         * The inner store does the real work, and every call below delegates to it.
         */
        final KeyStore store;
        final char[] password;

        FileStoreSpi(KeyStore store, char[] password) {
            this.store = store;
            this.password = password;
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection) throws KeyStoreException {
            // The caller's protection parameter is ignored and replaced by the store password, so
            // an entry saved with none still gets one.
            store.setEntry(alias, entry, new KeyStore.PasswordProtection(password));
        }

        @Override
        public Key engineGetKey(String alias, char[] keyPassword) throws NoSuchAlgorithmException, UnrecoverableKeyException {
            try {
                // keyPassword is ignored for the same reason, so reads succeed with null; a
                // KeyStoreException becomes the exception type this method is allowed to throw.
                return store.getKey(alias, password);
            } catch (KeyStoreException e) {
                throw new UnrecoverableKeyException(e.toString());
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] keyPassword, Certificate[] chain) throws KeyStoreException {
            // The same password substitution applies to keys set directly.
            store.setKeyEntry(alias, key, password, chain);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            // Only Key objects are accepted: byte-encoded keys and certificates are refused, which
            // is why the certificate lookups below return null or false.
            throw new KeyStoreException("secret keys only");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("secret keys only");
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            try {
                // A failure reads as an unknown date, null.
                return store.getCreationDate(alias);
            } catch (KeyStoreException e) {
                return null;
            }
        }

        @Override
        public void engineDeleteEntry(String alias) throws KeyStoreException {
            store.deleteEntry(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            try {
                // engineAliases may not throw a checked exception, so a failure becomes an
                // unchecked one.
                return store.aliases();
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            try {
                return store.containsAlias(alias);
            } catch (KeyStoreException e) {
                return false;
            }
        }

        @Override
        public int engineSize() {
            try {
                return store.size();
            } catch (KeyStoreException e) {
                return 0;
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Since certificates are refused, every alias that exists is a key entry.
            return engineContainsAlias(alias);
        }

        @Override
        public void engineStore(OutputStream out, char[] storePassword) throws IOException, NoSuchAlgorithmException, CertificateException {
            try {
                // KeyStoreException is not allowed here, so it is carried inside an IOException.
                store.store(out, storePassword);
            } catch (KeyStoreException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void engineLoad(InputStream in, char[] storePassword) throws IOException, NoSuchAlgorithmException, CertificateException {
            // The password given to KeyStore.load goes straight to the inner store;
            // getFileKeyStore passes the same password it uses for entries.
            store.load(in, storePassword);
        }
    }
}
