/*
 * Contract for loading one visited vehicle by its id, wrapped in Resource.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface GetVisitedVehicleDetailUseCase {
    suspend fun execute(vehicleId: Int): Resource<Vehicle>
}
