/*
 * Replaces the spec list with a single UI model built from the updated model, then emits it.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel

suspend fun PriceEstimationViewModelImpl.collectUpdatedModel(model: PriceEstSpecModel) {
    specList = mutableListOf(transformer.transformSpecUiModel(model))
    _priceEstOptionUiModel.emit(specList)
}
