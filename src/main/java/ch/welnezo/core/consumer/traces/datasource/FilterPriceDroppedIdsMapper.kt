/*
 * Extracts the ids from a remote vehicle list response in order; null results give an empty list.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse

internal class FilterPriceDroppedIdsMapper : suspend (VehicleListResponse) -> List<Int> {
    override suspend fun invoke(response: VehicleListResponse): List<Int> =
        (response.results ?: emptyList()).map { it.id }
}
