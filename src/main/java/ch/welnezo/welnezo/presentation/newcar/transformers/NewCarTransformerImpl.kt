/*
 * Fills a NewCarUiModel with four localized strings looked up by fixed keys on every call, in the
 * order title, message, button title and url. The arguments are positional, so this order must
 * match the constructor's.
 */
package ch.welnezo.welnezo.presentation.newcar.transformers

import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

class NewCarTransformerImpl(private val localizationService: ILocalizationService) : NewCarTransformer {
    override fun transform() = NewCarUiModel(
        localizationService.localize("newcarsearch.title"),
        localizationService.localize("newcarsearch.message"),
        localizationService.localize("newcarsearch.buttontitle"),
        localizationService.localize("newcarsearch.url")
    )
}
