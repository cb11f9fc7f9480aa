/*
 * Loads the full visited vehicles for the given ids from the local data source, then passes that
 * Resource through flatMap with CachePriceDroppedVehicleListLambda bound to this repository.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

internal suspend fun TracesRepositoryImpl.cachePriceDroppedVehicleList(list: List<Int>): Resource<VisitedVehicleList> =
    localDataSource
        .getFullVisitedVehicleList(list)
        .flatMap(CachePriceDroppedVehicleListLambda(this))
