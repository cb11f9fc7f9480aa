/*
 * Contract for tag-keyed ciphers: check availability, get, create or clear a SecretKey per tag,
 * and turn that key into an encrypt Cipher or, with an IV string, a decrypt Cipher.
 */
package ch.welnezo.welnezo.domain.users.repositories;

import android.annotation.TargetApi;
import android.os.Build;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public interface FingerprintAuthorizationProvider {

    boolean isFingerprintAuthAvailable();

    void clearSecretKey(String tag);

    @TargetApi(Build.VERSION_CODES.M)
    SecretKey getOrCreateSecretKey(String tag) throws Exception;

    @TargetApi(Build.VERSION_CODES.M)
    Cipher initEncryptCipher(SecretKey key) throws Exception;

    @TargetApi(Build.VERSION_CODES.M)
    Cipher initDecryptCipher(SecretKey key, String ivString) throws Exception;

}
