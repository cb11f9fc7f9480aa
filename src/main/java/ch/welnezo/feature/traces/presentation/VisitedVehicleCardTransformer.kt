/*
 * Converts a Vehicle and its affordBigImage and favorite flags into a visited-vehicle card item.
 */
package ch.welnezo.feature.traces.presentation

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel

interface VisitedVehicleCardTransformer {
    fun transform(vehicle: Vehicle, affordBigImage: Boolean, isFavoriteVehicle: Boolean): TracesUiModel.VisitedVehicleCardItem
}
