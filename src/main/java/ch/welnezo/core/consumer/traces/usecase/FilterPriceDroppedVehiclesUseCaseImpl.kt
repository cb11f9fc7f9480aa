/*
 * Hands the id filtering straight to the injected TracesRepository and returns its Resource
 * unchanged.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository

import javax.inject.Inject

class FilterPriceDroppedVehiclesUseCaseImpl @Inject constructor(private val tracesRepository: TracesRepository) :
    FilterPriceDroppedVehiclesUseCase {

    override suspend fun execute(visitedVehicleIds: List<Int>): Resource<List<Int>> {
        // No extra checks happen here, so empty input and any Error come through exactly as the
        // repository returns them.
        return tracesRepository.filterPriceDroppedVehicleIds(visitedVehicleIds)
    }
}
