/*
 * Publishes the vehicle's full type name as the name first, then sets the section list on
 * _vehicleData.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem

internal fun VehicleDetailViewModel.publishVehicleDetails(
    vehicle: Vehicle,
    sectionData: ArrayList<VehicleDetailItem>
) {
    _name.value = vehicle.typeNameFull
    _vehicleData.value = sectionData
}
