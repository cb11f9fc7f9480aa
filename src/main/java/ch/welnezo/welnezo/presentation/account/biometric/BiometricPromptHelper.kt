/*
 * Wraps an androidx BiometricPrompt. A builder collects the dialog texts and a listener, and the
 * helper creates the prompt for the builder's activity. startListening then shows the prompt bound
 * to a CryptoObject. Prompt callbacks run on the main thread through a Handler-backed executor,
 * are logged, and are forwarded unchanged to the listener. The listener must be set before build,
 * and all three texts must be set before startListening.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import timber.log.Timber

/**
 * Class that takes care of creating the biometric prompt window
 * and forwards the result to a listener.
 */
class BiometricPromptHelper constructor(private val biometricBuilder: BiometricBuilder, private val listener: AuthenticationListener) : BiometricPrompt.AuthenticationCallback() {

    companion object {

        @JvmStatic
        fun isBiometricAvailable(context: Context): Boolean {
            // True only when the device reports BIOMETRIC_SUCCESS, that is, usable hardware with
            // enrolled biometrics; any other code, such as none enrolled, gives false.
            return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posts each callback to the main looper, so listener code can touch views and start Rx chains
     * from the UI thread.
     */
    private val executor = Executor { command ->
        handler.post(command)
    }
    private var biometricPrompt: BiometricPrompt? = null

    init {
        // Created once at construction, with this object as the callback.
        this.biometricPrompt = BiometricPrompt(biometricBuilder.context, executor, this)
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        // Builds fresh prompt info on each display from the builder's texts; an unset lateinit
        // text throws UninitializedPropertyAccessException here.
        return BiometricPrompt.PromptInfo.Builder().run {
            setTitle(biometricBuilder.title)
            setDescription(biometricBuilder.description)
            setNegativeButtonText(biometricBuilder.negativeButtonText)
            build()
        }
    }

    private fun displayBiometricPrompt(crypto: CryptoObject, biometricPrompt: BiometricPrompt?) {
        Timber.d("displayBiometricPrompt()")
        biometricPrompt?.authenticate(createPromptInfo(), crypto)
    }

    /**
     * Shows the biometric prompt if biometric authentication is available.
     */
    fun startListening(crypto: CryptoObject) {
        // When biometrics are unavailable the call returns silently, with no prompt and no
        // callback, so the listener is never told.
        if (!isBiometricAvailable(biometricBuilder.context)) {
            return
        }
        displayBiometricPrompt(crypto, biometricPrompt)
    }

    /**
     * Cancels the running authentication.
     */
    fun stopListening() {
        // Cancels the authentication started by startListening.
        biometricPrompt?.cancelAuthentication()
    }

    /**
     * Listener for notifying about authentication events
     */
    interface AuthenticationListener {
        /**
         * Called when an unrecoverable error has been encountered and the operation is complete.
         *
         * @param errorCode An integer identifying the error message.
         * @param errString A human-readable error string that can be shown in UI
         */
        fun onAuthenticationError(errorCode: Int, errString: CharSequence)

        /**
         * Called when the user has successfully authenticated.
         *
         * @param result An object containing authentication-related data
         */
        fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)

        /**
         * Called for a scan that was read but not recognised; the prompt stays open for another
         * try.
         */
        fun onAuthenticationFailed()
    }

    /**
     * Each override logs the event and then forwards it to the listener, on the executor's main
     * thread.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Timber.d("onAuthenticationError() - errorCode = $errorCode, - errString = $errString")
        listener.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        Timber.d("onAuthenticationSucceeded()")
        listener.onAuthenticationSucceeded(result)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Timber.d("onAuthenticationFailed()")
        listener.onAuthenticationFailed()
    }

    /**
     * Builder for [BiometricPromptHelper].
     */
    class BiometricBuilder(private val fragmentActivity: FragmentActivity) {

        /**
         * The activity given to the builder, used both to host the prompt and for the availability
         * check.
         */
        val context get() = fragmentActivity

        /**
         * The helper can read these, but they are set only through the chained setters.
         */
        lateinit var title: String
            private set
        lateinit var description: String
            private set
        lateinit var negativeButtonText: String
            private set
        /**
         * build reads this directly, so calling build before setListener throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var authenticationListener: AuthenticationListener

        fun setTitle(title: String): BiometricBuilder {
            this.title = title
            return this
        }

        fun setDescription(description: String): BiometricBuilder {
            this.description = description
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): BiometricBuilder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun setListener(authenticationListener: AuthenticationListener): BiometricBuilder {
            this.authenticationListener = authenticationListener
            return this
        }

        fun build(): BiometricPromptHelper {
            // Passes the builder itself, so the helper reads the texts later, at display time.
            return BiometricPromptHelper(this, authenticationListener)
        }
    }
}
