/*
 * Fills each start-up alert model with strings fetched by fixed keys from LocalizationUseCase, and
 * looks them up again on every call. The outdated and soon-expired alerts share the same
 * update-now key. The check-for-update model carries no text.
 */
package ch.welnezo.welnezo.startup.transformers

import ch.welnezo.welnezo.startup.uimodels.AppOutdatedUiModel
import ch.welnezo.welnezo.startup.uimodels.AppRetiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppSoonExpiredUiModel
import ch.welnezo.welnezo.startup.uimodels.CheckForUpdateUiModel
import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class AppStartUpTransformerImpl @Inject constructor(
    val localizationUseCase: LocalizationUseCase,
) : AppStartUpTransformer {

    override fun transformAppRetiredUiModel(): AppRetiredUiModel {
        // Arguments are positional: title, message, then the close label, which reuses the general
        // OK response text.
        return AppRetiredUiModel(
            localizationUseCase.localize("appretirement.alert4.title"),
            localizationUseCase.localize("appretirement.alert4.message"),
            localizationUseCase.localize("general.responses.ok"),
        )
    }

    override fun transformAppOutdatedUiModel(): AppOutdatedUiModel {
        val message = localizationUseCase.localize("appretirement.alert3.message")
        val updateNowButtonLabel = localizationUseCase.localize("appretirement.button.updatenow")
        return AppOutdatedUiModel(
            message,
            updateNowButtonLabel,
        )
    }

    override fun transformAppSoonRetiredUiModel(): AppSoonExpiredUiModel {
        val message = localizationUseCase.localize("appretirement.alert2.message")
        val updateLaterButtonLabel = localizationUseCase.localize("appretirement.button.updatelater")
        val updateNowButtonLabel = localizationUseCase.localize("appretirement.button.updatenow")
        // The positional order is message, update-now label, then update-later label, following
        // the model's fields rather than the order in which they were fetched.
        return AppSoonExpiredUiModel(
            message,
            updateNowButtonLabel,
            updateLaterButtonLabel,
        )
    }

    /**
     * Returns CheckForUpdateUiModel as is, with no localization.
     */
    override fun transformCheckForUpdateUiModel(): CheckForUpdateUiModel = CheckForUpdateUiModel
}
