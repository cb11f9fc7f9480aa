/*
 * Implements the paged visited-vehicle lookup by passing skip and take unchanged to the traces
 * repository and returning its Resource as is, with no mapping or error handling.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import javax.inject.Inject

class GetVisitedVehiclesUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetVisitedVehiclesUseCase {
    override suspend fun execute(skip: Int, take: Int): Resource<VisitedVehicleList> =
        tracesRepository.getVisitedVehicles(skip, take)
}
