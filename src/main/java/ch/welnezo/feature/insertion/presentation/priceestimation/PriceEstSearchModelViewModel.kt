/*
 * Declares the model-selection step. It exposes three SharedFlows for the selectable models, the
 * form data that opens price estimation, and other events. loadModels takes the same four values
 * as PriceEstSearchModelFragmentArgs.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel
import kotlinx.coroutines.flow.SharedFlow

interface PriceEstSearchModelViewModel {
    val uiModel: SharedFlow<PriceEstAttrUiModel.ModelSelectProperty>
    val openPriceEstimation: SharedFlow<SearchModelFormData>
    val event: SharedFlow<PriceEstEvent>

    fun loadModels(year: Int, makeId: String, makeName: String, selectedModelId: String?)

    fun onModelSelected(item: PriceEstVehicleModelUiModel)
}
