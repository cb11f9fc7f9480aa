/*
 * Backs a biometric login screen by passing cipher setup, password storage and decryption to
 * BiometricLoginUseCase and by building localized prompt states. initBiometricUiModel picks a
 * store or retrieve state. A cipher from initCipherForStoring or initCipherForRetrieving is then
 * wrapped by initCryptoObject and handed to storeLoginInfo or decryptPassword. Stored login data
 * lives in the use case, and both reset and a failed decryption clear it.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import androidx.biometric.BiometricPrompt

import ch.welnezo.welnezo.account.login.viewmodels.LoginInfoUiModel
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.crypto.Cipher

class BiometricViewModelImpl(
    localizationService: ILocalizationService,
    private val biometricLoginUseCase: BiometricLoginUseCase,
    private val mTrackingService: ITrackingService
) : BaseViewModel(localizationService), BiometricViewModel {

    override fun onScreenshotTaken(path: String) {
        // The screenshot path is ignored; only the tracking event is recorded.
        mTrackingService.trackScreenshotTaken()
    }

    override fun decryptPassword(cipher: Cipher): Single<LoginInfoUiModel> {
        // Both sources are subscribed and their results paired into one model. If either fails,
        // the zip fails and clear runs before the error reaches the subscriber.
        return Single.zip(
                biometricLoginUseCase.getUsername(),
                biometricLoginUseCase.decryptPassword(cipher),
                BiFunction { username: String, password: String -> LoginInfoUiModel(username, password) }
        ).doOnError { biometricLoginUseCase.clear() }
    }

    override fun storeLoginInfo(cipher: Cipher, state: BiometricUiState.BiometricStorePasswordState): Completable {
        return biometricLoginUseCase.storeLoginInfo(
                cipher,
                state.userName,
                state.password
        )
    }

    override fun initCipherForStoring(): Single<Cipher> {
        return biometricLoginUseCase.initCipherForEncryption()
    }

    override fun initCipherForRetrieving(): Single<Cipher> {
        return biometricLoginUseCase.initCipherForDecryption()
    }

    override fun initCryptoObject(cipher: Cipher): Single<BiometricPrompt.CryptoObject> {
        return biometricLoginUseCase.initCryptoObject(cipher)
    }

    /**
     * The same clearing that decryptPassword triggers on error, exposed for the caller to run
     * directly.
     */
    override fun reset() = biometricLoginUseCase.clear()

    override fun getFailedMessage(): String = localize("fingerprintLogin.prompt.touchSensorErrorMessage")

    /**
     * The checks run inside fromCallable, so a null username or password reaches the subscriber as
     * an error of the Single, not as an exception thrown at call time.
     */
    override fun initBiometricUiModel(state: Int, username: String?, password: String?): Single<BiometricUiState> = Single.fromCallable {
        // state 1 requests storing the password, anything else retrieving it
        if (state == 1) {
            if (username == null) {
                throw IllegalArgumentException("username cannot be null")
            }

            if (password == null) {
                throw IllegalArgumentException("password cannot be null")
            }

            BiometricUiState.BiometricStorePasswordState(
                    username,
                    password,
                    localize("fingerprintLogin.firstUsePrompt.title"),
                    localize("fingerprintLogin.firstUsePrompt.description"),
                    localize("fingerprintLogin.firstUsePrompt.noThanks"),
                    localize("fingerprintLogin.firstUsePrompt.successMessage")
            )
        } else {
            // Any state other than 1 (for example 0 or 2) lands here and ignores username and
            // password.
            BiometricUiState.BiometricRetrievePassword(
                    localize("fingerprintLogin.prompt.title"),
                    localize("fingerprintLogin.prompt.description"),
                    localize("general.button.cancel")
            )
        }
    }
}
