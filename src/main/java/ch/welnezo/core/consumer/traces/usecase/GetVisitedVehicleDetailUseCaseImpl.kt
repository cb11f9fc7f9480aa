/*
 * Fetches a visited vehicle's detail by delegating straight to TracesRepository with the given id.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import javax.inject.Inject

class GetVisitedVehicleDetailUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetVisitedVehicleDetailUseCase {
    /**
     * Adds no handling of its own and returns the repository's Resource unchanged.
     */
    override suspend fun execute(vehicleId: Int): Resource<Vehicle> = tracesRepository.getVisitedVehicleDetail(vehicleId)
}
