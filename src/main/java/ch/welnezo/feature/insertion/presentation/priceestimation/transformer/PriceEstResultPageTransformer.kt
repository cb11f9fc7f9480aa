/*
 * Declares the single step that turns the entered vehicle and its price estimate into the result
 * page UI model, implemented by PriceEstResultPagePageTransformerImpl.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.transformer

import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageUiModel

interface PriceEstResultPageTransformer {

    fun transform(model: PriceEstimateUiModel, resultModel: PriceEstimateResultModel): PriceEstResultPageUiModel
}
