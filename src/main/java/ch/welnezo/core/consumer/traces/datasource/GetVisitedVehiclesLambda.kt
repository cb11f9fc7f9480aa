/*
 * Loads one page of visited vehicle details as a suspend function object. When there is nothing to
 * page over, it returns an empty page without a remote call; otherwise it passes the
 * repository-converted input to the remote source, syncs local data on success, then maps the
 * result.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.onErrorResume
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

internal class GetVisitedVehiclesLambda(
    private val skip: Int,
    private val repository: TracesRepositoryImpl,
    private val take: Int
) : suspend (List<LightVisitedVehicle>) -> Resource<VisitedVehicleList> {

    override suspend fun invoke(input: List<LightVisitedVehicle>): Resource<VisitedVehicleList> {
        val allVisitedVehicleIds = input.map { it.vehicleId }

        // With 3 ids and skip 3, skip lies outside 0..2, so the page reports total 3 with no
        // items; a negative skip takes the same path.
        if (allVisitedVehicleIds.isEmpty() || skip !in allVisitedVehicleIds.indices) {
            return Resource.Success(VisitedVehicleList(allVisitedVehicleIds.size, 0, emptyList()))
        }

        val visitedVehicleIdsList = repository.transformIdAndTimeStampList(input)

        return repository.remoteDataSource.getVisitedVehicles(visitedVehicleIdsList, skip, take, false)
            .doOnSuccess(repository::syncLocalWithVehicleResponseFromRemote)
            .map(repository::transformVisitedVehicleList)
            .onErrorResume { repository.recoverVisitedVehicles(it, allVisitedVehicleIds) }
    }
}
