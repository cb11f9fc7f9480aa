package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.extensions.isNetworkError

// Falls back to the locally cached data only when the remote call failed because of the network.
internal class FilterPriceDroppedErrorFallback(
    private val receiver: TracesRepositoryImpl,
    private val visitedVehicleIds: List<Int>,
) : suspend (Throwable) -> Resource<List<Int>> {
    /**
     * Any non-network failure passes through as Resource.Error. A network failure answers from the
     * local cache, filtered by the same visited ids.
     */
    override suspend fun invoke(e: Throwable): Resource<List<Int>> =
        if (e.isNetworkError()) receiver.localDataSource.filterPriceDroppedVehicleIds(visitedVehicleIds) else Resource.Error(e)
}
