/*
 * Appends a spec UI model to the caller's shared mutable list, so the caller sees it, and returns
 * add's Boolean.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel

internal class SpecifyOptionSpecAdder(
    private val currentSpecs: MutableList<PriceEstSpecUiModel>
) {
    suspend operator fun invoke(model: PriceEstSpecUiModel) = currentSpecs.add(model)
}
