/*
 * Converts a domain spec model into its UI model by delegating to the given view model's
 * transformer, which is read again on each call.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel

internal class UnknownOptionSpecTransformer(
    private val viewModel: PriceEstimationViewModelImpl
) {
    suspend operator fun invoke(model: PriceEstSpecModel): PriceEstSpecUiModel =
        viewModel.transformer.transformSpecUiModel(model)
}
