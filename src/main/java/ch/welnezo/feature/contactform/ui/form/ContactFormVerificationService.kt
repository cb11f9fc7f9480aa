package ch.welnezo.feature.contactform.ui.form

import android.content.Context
import ch.welnezo.shared.services.CaptchaVerificationListener

/**
 * Decides whether sending a contact form needs a captcha and counts the forms that were sent.
 */
interface ContactFormVerificationService {
    fun increaseSentContactForms()
    fun executeContactFormVerification(context: Context, captchaListener: CaptchaVerificationListener)
}
