/*
 * Builds the generic error texts from localization keys. The screen title and the error model's
 * title both read the same key.
 */
package ch.welnezo.shared.uimodel

import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class GenericErrorModelServiceImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : GenericErrorModelService {
    override fun getScreenTitle(): String = localizationUseCase.localize("general.error.title")

    override fun getErrorModel() = GenericErrorUiModel(
        localizationUseCase.localize("general.error.title"),
        localizationUseCase.localize("general.error.description")
    )
}
