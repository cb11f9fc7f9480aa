/*
 * Declares a suspending paged lookup of price-dropped vehicles that returns a Resource.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

interface GetPriceDroppedVehiclesUseCase {
    suspend fun execute(skip: Int, take: Int): Resource<VisitedVehicleList>
}
