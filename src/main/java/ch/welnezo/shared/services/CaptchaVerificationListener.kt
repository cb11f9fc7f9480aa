/*
 * Callbacks for the three outcomes of a captcha check: success, cancellation and failure.
 */
package ch.welnezo.shared.services

interface CaptchaVerificationListener {
    fun onCaptchaSucceed()

    fun onCaptchaCanceled()

    fun onCaptchaFailed(exception: Exception)
}
