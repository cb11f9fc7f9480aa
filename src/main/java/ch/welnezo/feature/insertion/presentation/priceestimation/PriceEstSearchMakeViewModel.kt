/*
 * Declares the contract for the make-selection screen's state holder: callers drive it through
 * loadMakes, with a year and an optional preselected make, and through onMakeSelected, and observe
 * three SharedFlows for UI state, events and model-search requests.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import kotlinx.coroutines.flow.SharedFlow

interface PriceEstSearchMakeViewModel {
    val uiModel: SharedFlow<PriceEstAttrUiModel.MakeSelectProperty>
    val event: SharedFlow<PriceEstEvent>
    val openSearchModel: SharedFlow<SearchMakeFormData>
    val makeFormData: SearchMakeFormData?

    fun loadMakes(year: Int, selectedMakeId: String?)
    fun onMakeSelected(item: PriceEstVehicleMakeUiModel)
}
