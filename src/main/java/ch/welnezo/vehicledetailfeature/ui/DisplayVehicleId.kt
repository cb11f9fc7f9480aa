/*
 * Publishes "ID: " plus the vehicle ID as debug text, only while showIDListener.isIDShown() is
 * true.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

internal fun VehicleDetailViewModel.displayVehicleId(vehicle: Vehicle) {
    if (showIDListener.isIDShown()) {
        _displayVehicleIdDebug.value = "ID: ${vehicle.id}"
    }
}
