/*
 * Wraps syncLocalHistoryWithRemote as a suspend function so a remote response can be synced
 * through doOnSuccess.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse

internal class FilterPriceDroppedSyncRef(private val receiver: TracesRepositoryImpl) :
    suspend (VehicleListResponse) -> Unit {
    override suspend fun invoke(response: VehicleListResponse) {
        receiver.syncLocalHistoryWithRemote(response)
    }
}
