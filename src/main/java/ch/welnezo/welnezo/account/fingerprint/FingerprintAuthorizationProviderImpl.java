/*
 * Backs fingerprint login with an AES key held in the Android key store.
 * isFingerprintAuthAvailable gates the feature on API level, a secure lock screen, the fingerprint
 * permission, detected hardware and enrolled fingerprints. getOrCreateSecretKey generates the key
 * under an alias on first use and returns it afterwards. The two cipher methods turn that key into
 * AES/CBC/PKCS7 ciphers: encryption needs no IV, and decryption takes the IV as Base64. Because
 * the key demands user authentication, those ciphers only work once the user has authenticated.
 * Every method opens and loads the store itself, so the only state kept between calls is the
 * context.
 */
package ch.welnezo.welnezo.account.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.app.ActivityCompat;

import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import timber.log.Timber;

/**
 * Implements the required fingerprint functions on top of the Android key store.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthorizationProviderImpl implements FingerprintAuthorizationProvider {

    private static final String ANDROID_KEY_STORE_NAME = "AndroidKeyStore";
    /**
     * Used only for system services and the permission check. The module passes the Application
     * here.
     */
    private final Context mContext;

    public FingerprintAuthorizationProviderImpl(Context context) {
        mContext = context;
    }

    @Override
    public boolean isFingerprintAuthAvailable() {
        // The key store and fingerprint classes used below need API 23, so older devices always
        // report unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        KeyguardManager keyguardManager = mContext.getSystemService(KeyguardManager.class);
        // A missing keyguard service or a device without a PIN, pattern or password falls through
        // to false.
        if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
            if (ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

            FingerprintManager fingerprintManager = mContext.getSystemService(FingerprintManager.class);
            // All three checks must pass. For example, a device whose hardware is detected but has
            // no enrolled finger returns false.
            return fingerprintManager != null && fingerprintManager.isHardwareDetected() &&
                    fingerprintManager.hasEnrolledFingerprints();
        }

        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public SecretKey getOrCreateSecretKey(String keyName) throws Exception {
        // Get the reference to the key store
        KeyStore keyStore;
        // Only KeyStoreException is wrapped into an unchecked exception. Failures from load,
        // getEntry and key generation propagate through the declared throws.
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }

        // Before the keystore can be accessed, it must be loaded.
        keyStore.load(null);

        // If it's first time, we need to generate the secret key
        if (!keyStore.containsAlias(keyName)) {
            // The key is created only when the alias is absent. Later calls with the same name
            // return the same stored key, so data encrypted earlier stays decryptable.
            createAesKey(keyStore, keyName);
        }

        // Get the key that was created before for keyName and return it
        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyName, null);

        Timber.i("keyStore: " + keyName + " " + Arrays.hashCode(secretKeyEntry.getSecretKey().getEncoded()));

        return secretKeyEntry.getSecretKey();
    }

    @Override
    public Cipher initEncryptCipher(SecretKey secretKey) throws Exception{
        // The transformation must match the CBC block mode and PKCS7 padding set in createAesKey,
        // or init rejects the key. No IV is passed, so the provider generates one. The caller must
        // keep cipher.getIV() to decrypt later.
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);

        // Initialize the cipher with the key
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher;
    }

    @Override
    public Cipher initDecryptCipher(SecretKey secretKey, String cryptographyInitializationVector) throws Exception{
        // TextUtils.isEmpty treats null as empty, so a null or empty IV string fails here before
        // any cipher is created.
        if (TextUtils.isEmpty(cryptographyInitializationVector)) {
            throw new IllegalArgumentException("iv is not valid");
        }

        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // The string must be Base64 in a form that Base64.DEFAULT decodes. AES-CBC needs a 16-byte
        // IV, and any other length makes init throw.
        byte[] iv = Base64.decode(cryptographyInitializationVector, Base64.DEFAULT);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));

        return cipher;
    }

    @Override
    public void clearSecretKey(String keyName) {
        // Every failure, including the wrapped KeyStoreException below, is caught and printed, so
        // callers never see an exception from this method.
        try {
            // Get the reference to the key store
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
            } catch (KeyStoreException e) {
                throw new RuntimeException("Failed to get an instance of KeyStore", e);
            }

            // Before the keystore can be accessed, it must be loaded.
            keyStore.load(null);
            keyStore.deleteEntry(keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the key inside the key store itself. The alias passed here is the one
     * getOrCreateSecretKey reads back.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void createAesKey(KeyStore keyStore, String keyName) {
        // Generate an AES key inside the Android key store
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE_NAME);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        }

        try {
            keyStore.load(null);

            // Limits the key to encrypt and decrypt with CBC and PKCS7 padding. Because user
            // authentication is required, each use of the key must be authorized by the user.
            KeyGenParameterSpec.Builder keyBuilder = new KeyGenParameterSpec.Builder(
                    keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // On API 24 and later the key stays valid when new fingerprints are enrolled. On API
            // 23 this setter does not exist and the platform default applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                keyBuilder.setInvalidatedByBiometricEnrollment(false);
            }

            keyGenerator.init(keyBuilder.build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
    }


}
