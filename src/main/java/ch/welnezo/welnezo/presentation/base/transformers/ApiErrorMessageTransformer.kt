/*
 * Turns any error into display text: a non-blank message from an ApiError is shown as is, an
 * ApiError without one falls back to a localized text chosen by its HTTP status code, and any
 * other throwable gets the internal-error text.
 */
package ch.welnezo.welnezo.presentation.base.transformers

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.ApiError
import javax.inject.Inject

class ApiErrorMessageTransformer @Inject constructor(
    private val localizationService: ILocalizationService
) {

    fun transformApiErrorMessage(throwable: Throwable): String {

        // Stays null for throwables that are not ApiError. A status code of -1 selects the
        // no-internet text, while -2 and every other code select the not-available text.
        val apiErrorMessage = (throwable as? ApiError)?.let { error ->
            error.errorMessage.takeUnless { it.isNullOrBlank() }?.let { errorMessage ->
                errorMessage
            } ?: when (error.metaData.httpStatusCode) {
                -2 ->
                    localizationService.localize("hud.statustext.notavailable")
                -1 ->
                    localizationService.localize("hud.statustext.nointernet")
                else ->
                    localizationService.localize("hud.statustext.notavailable")
            }
        }

        return apiErrorMessage ?: localizationService.localize("hud.statustext.internalerror")
    }
}
