/*
 * Bundles the make search form state: the year, an optional selected make and the current list of
 * vehicle makes.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel

data class SearchMakeFormData(
    val currentYear: Int,
    val selectedMake: PriceEstVehicleMakeUiModel?,
    val currentMakes: List<VehicleMake>
)
