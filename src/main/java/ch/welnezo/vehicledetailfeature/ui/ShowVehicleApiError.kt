/*
 * Forwards the resource's exception to showApiError; when the exception is null, nothing is shown.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.utils.Resource

internal fun VehicleDetailViewModel.showVehicleApiError(resourceVehicle: Resource<out Vehicle>) {
    resourceVehicle.exception?.let { showApiError(it) }
}
