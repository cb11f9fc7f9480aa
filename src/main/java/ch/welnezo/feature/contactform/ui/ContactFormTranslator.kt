/*
 * Maps each contact-form text to a key under one prefix and asks LocalizationUseCase.localize for
 * it; only unitKm changes the looked-up text.
 */
package ch.welnezo.feature.contactform.ui

import ch.welnezo.core.localization.LocalizationUseCase

/** The contact form's texts; each call looks its key up again, so texts follow the current language. */
class ContactFormTranslator(private val localizationUseCase: LocalizationUseCase) {
    /**
     * Prefixes every key, e.g. t("title") asks for "vehicleDetail.contactForm.title".
     */
    private fun t(key: String) = localizationUseCase.localize("vehicleDetail.contactForm.$key")

    fun titleContactRequest() = t("title")
    fun labelMessage() = t("messageLabel")
    fun labelFirstName() = t("firstNameLabel")
    fun labelLastName() = t("lastNameLabel")
    fun labelPhone() = t("phoneLabel")
    fun labelEmail() = t("emailLabel")
    fun labelTerm() = t("termText")
    fun labelSubmitButton() = t("submitButton")
    fun labelSubmitButtonInRequest() = t("submitButtonInRequest")
    fun labelNew() = t("newVehicle")
    /**
     * Replaces each "{0}" with km: if the text were "{0} km", unitKm("120") would give "120 km"; a
     * text without the marker leaves km out.
     */
    fun unitKm(km: String) = t("unitKm").replace("{0}", km)
    fun errorName() = t("nameError")
    fun errorPhone() = t("phoneError")
    fun errorEmail() = t("emailError")
    fun errorMessage() = t("messageError")
    fun errorFormDataMessage() = t("formError")
    fun errorInvalidPhone() = t("invalidPhoneError")
    fun errorInvalidEmail() = t("invalidEmailError")
    fun errorInvalidEmailOrPhone() = t("emailOrPhoneError")
    fun errorApiMessage() = t("apiError")
    fun errorCaptchaCanceled() = t("captchaCanceledError")
    fun errorCaptchaFailed() = t("captchaFailedError")
    /**
     * Dotted keys nest under the same prefix, e.g. "vehicleDetail.contactForm.success.title".
     */
    fun successTitle() = t("success.title")
    fun successMessage() = t("success.message")
    fun insuranceTitle() = t("success.insuranceTitle")
    fun insuranceText() = t("success.insuranceText")
    fun insuranceButton() = t("success.insuranceButton")
}
