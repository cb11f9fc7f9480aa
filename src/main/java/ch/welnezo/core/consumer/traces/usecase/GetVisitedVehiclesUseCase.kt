/*
 * Declares a suspending, paged lookup of visited vehicles by skip offset and take count.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

interface GetVisitedVehiclesUseCase {
    suspend fun execute(skip: Int, take: Int): Resource<VisitedVehicleList>
}
