/*
 * Reads the locally cached count of price-dropped vehicles; the Int argument is ignored and only
 * matches the function type.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource

internal class CachePriceDroppedCountFetcher(private val receiver: TracesRepositoryImpl) :
    suspend (Int) -> Resource<Int> {
    override suspend fun invoke(unused: Int): Resource<Int> =
        receiver.localDataSource.getPriceDroppedVehicleCount()
}
