/*
 * Encrypts a login password with a cipher from BiometricRepository, stores it through
 * UserRepository, and later decrypts it for biometric sign-in. To store, call
 * initCipherForEncryption, wrap the cipher with initCryptoObject for BiometricPrompt, then pass it
 * to storeLoginInfo. To sign in, call initCipherForDecryption, which uses the saved IV, then
 * decryptPassword. If storing or decrypting fails, clear runs and removes both the saved login
 * info and the key kept under one fixed alias.
 */
package ch.welnezo.welnezo.domain.users

import android.util.Base64
import androidx.biometric.BiometricPrompt
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository
import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.inject.Inject

class BiometricLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val biometricRepository: BiometricRepository
) {

    fun clear() {
        // Errors from saving are swallowed so the key is still removed. The call blocks until the
        // save finishes, so clear is synchronous on the calling thread.
        userRepository.saveLoginInfo(null).onErrorComplete().blockingAwait()
        biometricRepository.clearSecretKey(SECRET_KEY_ALIAS)
    }

    fun decryptPassword(cipher: Cipher): Single<String> = userRepository.lastLoginInfo
            .map {
                // The password was stored as Base64 text, so it is decoded back to the raw
                // ciphertext before doFinal.
                val encryptedData = Base64.decode(it.password, Base64.DEFAULT)
                val decodedData = cipher.doFinal(encryptedData)
                return@map String(decodedData, StandardCharsets.UTF_8)
            }.doOnError { clear() }

    fun getUsername(): Single<String> = userRepository.lastLoginInfo
            .map { it.username }

    fun storeLoginInfo(cipher: Cipher, username: String, password: String): Completable = Single.fromCallable {
        val encryptedData = cipher.doFinal(password.toByteArray(StandardCharsets.UTF_8))
        // The IV is read after encryption and saved with the login info, because the decryption
        // cipher must be built with the same IV.
        val iv = cipher.iv
        val loginInfo = LoginInfo()
        loginInfo.password = Base64.encodeToString(encryptedData, Base64.DEFAULT)
        loginInfo.username = username
        loginInfo.iv = Base64.encodeToString(iv, Base64.DEFAULT)
        loginInfo
    }.flatMapCompletable {
        userRepository.saveLoginInfo(it)
    }.doOnError { clear() }

    fun initCipherForEncryption(): Single<Cipher> =
            Single.fromCallable {
                val secretKey = biometricRepository.getOrCreateSecretKey(SECRET_KEY_ALIAS)
                biometricRepository.initEncryptCipher(secretKey)
            }

    /**
     * Wraps the cipher so BiometricPrompt can unlock it. The cipher can be used only after the
     * user authenticates.
     */
    fun initCryptoObject(cipher: Cipher): Single<BiometricPrompt.CryptoObject> = Single.just(BiometricPrompt.CryptoObject(cipher))

    fun initCipherForDecryption(): Single<Cipher> = userRepository.lastLoginInfo
            .map { loginInfo ->
                val secretKey = biometricRepository.getOrCreateSecretKey(SECRET_KEY_ALIAS)
                // Builds the cipher from the IV saved by storeLoginInfo. If no login info is
                // saved, the Single from lastLoginInfo decides the result.
                biometricRepository.initDecryptCipher(secretKey, loginInfo.iv)
            }

    companion object {

        private const val SECRET_KEY_ALIAS = "fingerprint"
    }
}
