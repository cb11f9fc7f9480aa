/*
 * Keeps an AES key in the Android KeyStore under a caller-chosen alias and builds AES/CBC/PKCS7
 * ciphers from it. getOrCreateSecretKey creates the key on first use, and the key can be used only
 * after user authentication. Ciphers come from initEncryptCipher and initDecryptCipher, and
 * decryption needs the IV produced during encryption, passed back as Base64 text. clearSecretKey
 * deletes the entry, so the next getOrCreateSecretKey call makes a new key, and data encrypted
 * with the old key can no longer be decrypted.
 */
package ch.welnezo.welnezo.data.users

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

import timber.log.Timber

class BiometricRepositoryImpl: BiometricRepository {

    override fun getOrCreateSecretKey(alias: String): SecretKey {

        // If Secretkey was previously created for that alias, return it.
        val keyStore = try {
            KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }

        return keyStore.run {
            // The KeyStore must be loaded before containsAlias or getEntry can be called; null
            // means no input stream or password.
            load(null)
            if (!containsAlias(alias)) {
                // New keys ask to be invalidated when a new biometric is enrolled.
                createAesKey(keyStore, alias, true)
            }

            // The cast throws ClassCastException if the alias holds something other than a secret
            // key entry.
            val secretKeyEntry = getEntry(alias, null) as KeyStore.SecretKeyEntry
            Timber.i("keyStore: ${alias} ${Arrays.hashCode(secretKeyEntry.secretKey.encoded)}")
            secretKeyEntry.secretKey
        }
    }

    override fun initEncryptCipher(secretKey: SecretKey): Cipher {
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7).apply {
            // No IV is given, so the cipher makes its own. The caller must read cipher.iv and keep
            // it for initDecryptCipher.
            init(Cipher.ENCRYPT_MODE, secretKey)
        }
    }

    override fun initDecryptCipher(secretKey: SecretKey, iv: String): Cipher {
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7).apply {
            // iv must be the Base64 (DEFAULT flags) form of the IV read from the encrypt cipher. A
            // different IV makes the first block decrypt wrongly.
            init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)))
        }
    }

    /**
     * Any failure, including a missing KeyStore, is logged and not thrown, so callers get no
     * signal that the delete failed.
     */
    override fun clearSecretKey(alias: String) {
        try {
            val keyStore = try {
                KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
            } catch (e: KeyStoreException) {
                throw RuntimeException("Failed to get an instance of KeyStore", e)
            }
            keyStore.load(null)
            keyStore.deleteEntry(alias)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Generating through the AndroidKeyStore provider stores the key under keyName, so nothing is
     * returned. Callers read the key back from the KeyStore.
     */
    private fun createAesKey(keyStore: KeyStore, keyName: String, invalidatedByBiometricEnrollment: Boolean) {

        val keyGenerator = try {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE_NAME)
        } catch (e: NoSuchAlgorithmException) {
            throw java.lang.RuntimeException("Failed to get an instance of KeyGenerator", e)
        } catch (e: NoSuchProviderException) {
            throw java.lang.RuntimeException("Failed to get an instance of KeyGenerator", e)
        }

        // Checked exceptions from loading or generating are rethrown as RuntimeException, so they
        // reach the caller unchecked.
        try {
            keyStore.load(null)

            val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    // This key can only be used for AES encyption and can only be used when the
                    // user is authenticated.
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // Invalidate the keys if the user has registered a new biometric
                // credential, such as a new fingerprint. Can call this method only
                // on Android 7.0 (API level 24) or higher.
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }
            // generateKey creates and saves the key. Its return value is not needed because
            // getOrCreateSecretKey reads the entry back afterwards.
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()

        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: CertificateException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    companion object {
        private const val ANDROID_KEY_STORE_NAME = "AndroidKeyStore"
    }
}
