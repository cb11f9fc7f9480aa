/*
 * Records a vehicle visit by passing the device identifier, the vehicle and the current time to
 * TracesRepository.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.util.Date
import javax.inject.Inject

class MarkVehicleAsVisitedUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository,
    private val applicationService: IApplicationService
) : MarkVehicleAsVisitedUseCase {
    /**
     * Records the visit now, under this device's id as traces user.
     */
    override suspend fun markAsVisited(vehicle: Vehicle) {
        // The timestamp is taken at call time, and vehicle.id is passed alongside the whole
        // vehicle.
        tracesRepository.addVisitedVehicle(applicationService.udid, vehicle.id, vehicle, Date())
    }
}
