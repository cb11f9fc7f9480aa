package ch.welnezo.feature.contactform.ui.form

import android.content.Context
import ch.welnezo.core.PreferencesManager
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.services.CaptchaVerificationListener
import com.google.android.gms.safetynet.SafetyNet
import java.util.Date
import timber.log.Timber

class ContactFormVerificationServiceImpl(
    private val reCaptchaKey: String,
    private val preferencesManager: PreferencesManager,
    private val firebaseConfig: FirebaseConfig
) : ContactFormVerificationService {

    /**
     * These three values live in preferences, so the counter and the last verification time
     * survive app restarts.
     */
    private var sentContactForm: Int
        get() = preferencesManager.getInt(PREFERENCES_SETTING, KEY_SENT_CONTACT_FORMS, 0)
        set(value) = preferencesManager.putInt(PREFERENCES_SETTING, KEY_SENT_CONTACT_FORMS, value)

    private var verificationExecuted: Boolean
        get() = preferencesManager.getBoolean(PREFERENCES_SETTING, KEY_VERIFICATION_EXECUTED, false)
        set(value) = preferencesManager.putBoolean(PREFERENCES_SETTING, KEY_VERIFICATION_EXECUTED, value)

    private var lastVerificationExecuted: Long
        get() = preferencesManager.getLong(PREFERENCES_SETTING, KEY_LAST_VERIFICATION_EXECUTED, 0L)
        set(value) = preferencesManager.putLong(PREFERENCES_SETTING, KEY_LAST_VERIFICATION_EXECUTED, value)

    override fun increaseSentContactForms() {
        sentContactForm++
    }

    override fun executeContactFormVerification(context: Context, captchaListener: CaptchaVerificationListener) {

        val freeVerificationLimit = firebaseConfig.getLong("captcha_free_message_limit")

        // The captcha is skipped only when a verification has already passed, fewer forms than the
        // remote limit were sent since then, and less than a day has elapsed. For example, with a
        // limit of 3 and a pass at t=1000 s, a form sent at t=50000 s with 2 sent is let through.
        if (verificationExecuted && sentContactForm < freeVerificationLimit && (Date().time / 1000) < (lastVerificationExecuted + VERIFICATION_INTERVAL)) {
            captchaListener.onCaptchaSucceed()
            return
        }

        val verify = SafetyNet.getClient(context).verifyWithRecaptcha(reCaptchaKey)
                .addOnCanceledListener {
                    Timber.d("ReCaptcha verification is cancelled")
                    captchaListener.onCaptchaCanceled()
                }
                .addOnFailureListener {
                    Timber.d("ReCaptcha verification is failed")
                    captchaListener.onCaptchaFailed(it)
                }
        verify.addOnSuccessListener { response ->
            Timber.d("ReCaptcha verification is success, token: ${response.tokenResult}")
            val userResponseToken = response.tokenResult
            // A null or empty token calls no listener at all, so the caller gets no result in that
            // case.
            if (null != userResponseToken && userResponseToken.isNotEmpty()) {
                verificationExecuted = true
                // A successful captcha restarts both the free form count and the time window.
                sentContactForm = 0
                //save last executed verification
                lastVerificationExecuted = Date().time / 1000
                captchaListener.onCaptchaSucceed()
            }
        }
    }

    companion object {

        private const val PREFERENCES_SETTING = "PREFERENCES_SETTING"
        private const val KEY_SENT_CONTACT_FORMS = "SENT_CONTACT_FORMS"
        private const val KEY_VERIFICATION_EXECUTED = "IS_VERIFICATION_EXECUTED"
        /**
         * Seconds since the epoch are stored here, to match the second-based comparison above.
         */
        private const val KEY_LAST_VERIFICATION_EXECUTED = "LAST_VERIFICATION_EXECUTED_3"
        /**
         * One day in seconds (24 × 60 × 60).
         */
        private const val VERIFICATION_INTERVAL = 86400
    }
}
