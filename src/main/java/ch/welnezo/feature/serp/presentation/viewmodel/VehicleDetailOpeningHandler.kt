/*
 * Runs once a Vehicle is loaded: posts a detail-opening model that pairs the vehicle with the
 * image position, then reports the open event with list position, the view model's total matches
 * and selected sort, and the query.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.view.uimodel.DetailOpeningUiModel

internal class VehicleDetailOpeningHandler(
    private val fromImagePos: Int,
    private val viewModel: SearchResultPageViewModelImpl,
    private val vehiclePosition: Int,
    private val queryString: String
) : (Vehicle) -> Unit {
    override fun invoke(vehicle: Vehicle) {
        val openingParams = DetailOpeningUiModel(vehicle, fromImagePos)
        viewModel._openDetailSignalLiveData.postValue(openingParams)
        viewModel.trackingService.eventOpenDetail(
            vehicle,
            vehiclePosition,
            viewModel.totalMatches,
            viewModel.sortOptionSelected,
            queryString
        )
    }
}
