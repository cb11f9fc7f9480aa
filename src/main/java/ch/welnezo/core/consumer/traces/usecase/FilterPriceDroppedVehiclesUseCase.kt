/*
 * Declares a suspending call that takes visited vehicle ids and returns a Resource holding an id
 * list.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource

interface FilterPriceDroppedVehiclesUseCase {
    suspend fun execute(visitedVehicleIds: List<Int>): Resource<List<Int>>
}
