/*
 * Turns a StartingProduct into display text. The day count is inserted into a localized template
 * with String.format, and the price is rendered by S24Formatter.formatPrice.
 */
package ch.welnezo.feature.insertion.presentation.landingpage.transformer

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.presentation.landingpage.uimodel.StartingProductUiModel
import ch.welnezo.shared.common.S24Formatter

class StartingProductTransformerImpl(
    private val localizationUseCase: LocalizationUseCase
) : StartingProductTransformer {

    /**
     * The localized text for this key is used as the format pattern, so its placeholders decide
     * where model.days appears.
     */
    val startingProductDays = "insertion.landingPage.label.duration.android"

    override fun transform(model: StartingProduct): StartingProductUiModel {
        return StartingProductUiModel(
            String.format(localizationUseCase.localize(startingProductDays), model.days),
            S24Formatter.formatPrice(model.price)
        )
    }
}
