/*
 * Bundles the model search form state: the year, the current vehicle models and an optional
 * selected model. Unlike the make form, the selected make is non-null here.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel

data class SearchModelFormData(
    val currentYear: Int,
    val selectedMake: PriceEstVehicleMakeUiModel,
    val currentModels: List<VehicleModel>,
    val selectedModel: PriceEstVehicleModelUiModel?
)
