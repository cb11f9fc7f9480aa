/*
 * Secret keys by alias and the ciphers built from them: encrypt, or decrypt given an IV string;
 * keys can be cleared.
 */
package ch.welnezo.welnezo.domain.users.biometric

import javax.crypto.Cipher
import javax.crypto.SecretKey

interface BiometricRepository {
    fun getOrCreateSecretKey(alias: String): SecretKey
    fun initEncryptCipher(secretKey: SecretKey): Cipher
    fun initDecryptCipher(secretKey: SecretKey, iv: String): Cipher
    fun clearSecretKey(alias: String)
}
