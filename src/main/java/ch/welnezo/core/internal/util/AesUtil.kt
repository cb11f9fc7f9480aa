/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, rebuilding the key and
 * IV from the UTF-8 bytes of the given strings on each call. decrypt reverses encrypt only when
 * both get the same key and iv.
 */
package ch.welnezo.core.internal.util

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AesUtil {
    private const val CIPHER_ALGORITHM = "AES/CBC/PKCS5PADDING"
    private const val ALGORITHM = "AES"

    fun encrypt(
        key: String,
        iv: String,
        plainText: String
    ): ByteArray {
        // The key's UTF-8 byte count, not its character count, must be 16, 24 or 32, or init
        // throws InvalidKeyException.
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
        // CBC needs exactly 16 IV bytes, otherwise init throws InvalidAlgorithmParameterException.
        val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        // Padding rounds the output up to the next multiple of 16 bytes, so 20 plaintext bytes
        // give 32 and 16 give 32.
        return cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(
        key: String,
        iv: String,
        encryptedData: ByteArray
    ): String {
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
        val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return String(cipher.doFinal(encryptedData), Charsets.UTF_8)
    }
}
