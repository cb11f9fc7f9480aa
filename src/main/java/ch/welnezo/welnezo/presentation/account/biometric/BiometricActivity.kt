/*
 * Runs a biometric step that either saves a login using a biometric-bound cipher or unlocks a
 * saved login and returns it to the caller. onCreate reads the state code and credentials from the
 * intent extras and asks the view model for a UI state. It then builds a BiometricPromptHelper
 * with that state's dialog texts and starts the matching cipher chain, which turns a cipher into a
 * CryptoObject and hands it to the helper. The helper's callbacks come back to this activity as
 * its AuthenticationListener. On success the authenticated cipher goes to the view model to
 * decrypt or store, and the error paths set RESULT_CANCELED and finish.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.biometric.DaggerBiometricComponent
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BiometricActivity : BaseActivity<BiometricViewModel>(), BiometricPromptHelper.AuthenticationListener {

    /**
     * Built once the UI state arrives and null before that, so calls made through it with ?. do
     * nothing until then.
     */
    private var biometricPromptHelper: BiometricPromptHelper? = null

    /**
     * Kept so that onAuthenticationSucceeded and onBackPressed can tell the store flow from the
     * retrieve flow.
     */
    private var biometricUiState: BiometricUiState? = null

    companion object {
        /**
         * Milliseconds of delay added to the decrypt and store results, so with 500 the activity
         * finishes about half a second after a good scan.
         */
        const val DELAY_TIME = 500L
        /**
         * Extra keys: username and password are read from the starting intent and, in the retrieve
         * flow, written back into the result intent under the same keys.
         */
        const val EXTRA_STATE = "extra.state"
        const val EXTRA_USERNAME = "extra.username"
        const val EXTRA_PASSWORD = "extra.password"
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fingerprint_dialog_container)

        // Starting this activity without any extras throws and crashes it.
        val extras = intent.extras ?: throw RuntimeException()
        // Username and password may be absent; getString then returns null, and that null is
        // passed on to the view model.
        val username = extras.getString(EXTRA_USERNAME, null)
        val password = extras.getString(EXTRA_PASSWORD, null)
        // A missing state extra reads as 0.
        val state = extras.getInt(EXTRA_STATE)

        // View model work runs on the io scheduler and is observed on the main thread, where the
        // UI and the prompt may be touched.
        val single = mViewModel.initBiometricUiModel(state, username, password).run {
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        addDisposable(single.subscribe({ biometricUiState ->
            this.biometricUiState = biometricUiState
            // The helper must exist before either flow starts, because both cipher chains call
            // startListening on it.
            createBiometricPromptHelper(biometricUiState)
            when (biometricUiState) {
                is BiometricUiState.BiometricStorePasswordState -> {
                    storePasswordToAuthorizeInTheFuture()
                }
                is BiometricUiState.BiometricRetrievePassword -> {
                    retrievePasswordWithFingerprint()
                }
            }
        }, {
            // If no UI state can be produced, the caller receives RESULT_CANCELED.
            setResult(RESULT_CANCELED)
            finish()
        }))
    }

    private fun createBiometricPromptHelper(biometricUiState: BiometricUiState) {
        // This activity is the FragmentActivity that the BiometricPrompt attaches to.
        val biometricBuilder = BiometricPromptHelper.BiometricBuilder(this)

        // Both known states supply the same three dialog texts.
        when (biometricUiState) {
            is BiometricUiState.BiometricRetrievePassword -> {
                biometricBuilder.run {
                    setTitle(biometricUiState.dialogTitle)
                    setDescription(biometricUiState.dialogDescription)
                    setNegativeButtonText(biometricUiState.dialogNegativeButtonText)
                }
            }
            is BiometricUiState.BiometricStorePasswordState -> {
                biometricBuilder.run {
                    setTitle(biometricUiState.dialogTitle)
                    setDescription(biometricUiState.dialogDescription)
                    setNegativeButtonText(biometricUiState.dialogNegativeButtonText)
                }
            }
        }

        biometricPromptHelper = biometricBuilder
            .setListener(this)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any authentication still in progress when the activity is destroyed.
        biometricPromptHelper?.stopListening()
    }

    @SuppressLint("CheckResult")
    private fun retrievePasswordWithFingerprint() {
        // The cipher is prepared on io and wrapped into a CryptoObject, and the prompt is shown on
        // the main thread; a failure in either step cancels the activity.
        val single = mViewModel.initCipherForRetrieving().run { subscribeOn(Schedulers.io()) }
            .flatMap { cipher -> mViewModel.initCryptoObject(cipher) }
            .run { observeOn(AndroidSchedulers.mainThread()) }

        addDisposable(single.subscribe({ cryptoObject ->
            biometricPromptHelper?.startListening(cryptoObject)
        }, { throwable ->
            Timber.d(throwable, throwable.localizedMessage)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }))
    }

    @SuppressLint("CheckResult")
    private fun storePasswordToAuthorizeInTheFuture() {
        // Same chain as retrieving, but it starts from the cipher that initCipherForStoring
        // prepares.
        val single = mViewModel.initCipherForStoring().run { subscribeOn(Schedulers.io()) }
            .flatMap { cipher -> mViewModel.initCryptoObject(cipher) }
            .run { observeOn(AndroidSchedulers.mainThread()) }

        addDisposable(single.subscribe({ cryptoObject ->
            biometricPromptHelper?.startListening(cryptoObject)
        }, { throwable ->
            Timber.d(throwable, throwable.localizedMessage)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }))
    }

    /**
     * Final prompt errors, including a tap on the negative button, show the system's message and
     * end the activity.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Toast.makeText(this, errString, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onAuthenticationFailed() {
        // A scan that is not recognised is not final: the prompt stays open, so only a message is
        // shown and the activity keeps running.
        Toast.makeText(this, mViewModel.getFailedMessage(), Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("CheckResult")
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Copied into a local val so that the is-check below can smart-cast it.
        val biometricUiState = this.biometricUiState
        // Only the cipher authorised by this scan is used for decrypting or storing.
        val cryptoObject = result.cryptoObject
        if (cryptoObject != null) {
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                if (biometricUiState is BiometricUiState.BiometricRetrievePassword) {
                    // The decrypted login is returned with RESULT_OK, under the same extra keys
                    // that were used for input.
                    mViewModel.decryptPassword(cipher).run {
                        delay(DELAY_TIME, TimeUnit.MILLISECONDS)
                    }.run {
                        subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }.also { single ->
                        addDisposable(single.subscribe({ loginInfoUiModel ->
                            setResult(Activity.RESULT_OK, Intent()
                                .putExtra(EXTRA_USERNAME, loginInfoUiModel.username)
                                .putExtra(EXTRA_PASSWORD, loginInfoUiModel.password))
                            finish()
                        }, { throwable ->
                            Timber.d(throwable, throwable.localizedMessage)
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }))
                    }
                } else if (biometricUiState is BiometricUiState.BiometricStorePasswordState) {
                    (biometricUiState as BiometricUiState.BiometricStorePasswordState).let { biometricStorePasswordState ->
                        mViewModel.storeLoginInfo(cipher, biometricStorePasswordState).run {
                            delay(DELAY_TIME, TimeUnit.MILLISECONDS)
                        }.run {
                            subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }.also { completable ->
                            addDisposable(completable.subscribe({
                                Toast.makeText(this, biometricStorePasswordState.successMessage, Toast.LENGTH_SHORT).show()
                                finish()
                            }, { throwable ->
                                Timber.e(throwable, throwable.localizedMessage)
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }))
                        }
                    }
                } else {
                    // A state that belongs to neither flow cancels.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Leaving the store flow with back calls reset on the view model, while the retrieve flow
        // needs no reset.
        if (biometricUiState is BiometricUiState.BiometricStorePasswordState) {
            mViewModel.reset()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // disable transition animations
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // disable transition animations
        overridePendingTransition(0, 0)
    }

    override fun createViewModel() {
        // Builds the biometric Dagger component on the application-level component and injects
        // this activity's dependencies.
        DaggerBiometricComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }
}
