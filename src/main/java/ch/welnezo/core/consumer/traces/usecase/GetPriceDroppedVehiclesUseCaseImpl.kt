/*
 * Gets a page of price-dropped vehicles from TracesRepository and passes repository errors on
 * unchanged. It turns an empty first page into an error, so callers can tell "no reductions at
 * all" apart from running out of pages.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.entity.NoPriceReductionException
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

import javax.inject.Inject

class GetPriceDroppedVehiclesUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetPriceDroppedVehiclesUseCase {

    override suspend fun execute(skip: Int, take: Int): Resource<VisitedVehicleList> = when (val result = tracesRepository.getPriceDroppedVehicles(skip, take)) {
        is Resource.Error -> result
        is Resource.Success -> when {
            // For example, skip 0 with an empty list gives Error(NoPriceReductionException), while
            // skip 20 with an empty list stays a Success with no vehicles.
            skip == 0 && result.data.vehicleList.isEmpty() -> Resource.Error(NoPriceReductionException())
            else -> result
        }
    }
}
