/*
 * Contract for biometric login. It prepares a cipher for storing or for retrieving and wraps it in
 * a CryptoObject for the prompt. It then stores login info or decrypts the saved password with a
 * cipher passed back in. initBiometricUiModel maps an int state plus optional credentials to the
 * UI state.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import androidx.biometric.BiometricPrompt
import ch.welnezo.welnezo.account.login.viewmodels.LoginInfoUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.crypto.Cipher

interface BiometricViewModel : IBaseViewModel {
    fun decryptPassword(cipher: Cipher): Single<LoginInfoUiModel>
    fun storeLoginInfo(cipher: Cipher, state: BiometricUiState.BiometricStorePasswordState): Completable
    fun initCipherForStoring(): Single<Cipher>
    fun initCipherForRetrieving(): Single<Cipher>
    fun initCryptoObject(cipher: Cipher): Single<BiometricPrompt.CryptoObject>
    fun reset()
    fun getFailedMessage(): String
    fun initBiometricUiModel(state: Int, username: String?, password: String?): Single<BiometricUiState>
}
