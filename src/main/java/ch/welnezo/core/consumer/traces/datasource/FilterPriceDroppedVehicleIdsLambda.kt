/*
 * Turns cached light visited vehicles into price-dropped vehicle ids: entries are converted by
 * transformIdAndTimeStampList and sent to the remote source in one request, and a successful
 * response is synced into local history before being mapped to ids. The captured visitedVehicleIds
 * are used only by the error fallback.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.onErrorResume
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle

internal class FilterPriceDroppedVehicleIdsLambda(
    private val receiver: TracesRepositoryImpl,
    private val visitedVehicleIds: List<Int>,
) : suspend (List<LightVisitedVehicle>) -> Resource<List<Int>> {
    override suspend fun invoke(list: List<LightVisitedVehicle>): Resource<List<Int>> {
        val visitedVehicleIdAndTimeStampList = receiver.transformIdAndTimeStampList(list)
        // An empty converted list skips the remote call and succeeds with no ids.
        return if (visitedVehicleIdAndTimeStampList.isEmpty()) {
            Resource.Success(emptyList())
        } else {
            receiver.remoteDataSource.getVisitedVehicles(
                visitedVehicleIdAndTimeStampList,
                0,
                visitedVehicleIdAndTimeStampList.size,
                true,
            )
                .doOnSuccess(FilterPriceDroppedSyncRef(receiver))
                .map(FilterPriceDroppedIdsMapper())
                .onErrorResume(FilterPriceDroppedErrorFallback(receiver, visitedVehicleIds))
        }
    }
}
