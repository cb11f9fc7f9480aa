/*
 * Recovers a failed visited-vehicle fetch: network errors yield the cached list for the given ids,
 * and any other error becomes Resource.Error.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import ch.welnezo.core.extensions.isNetworkError

internal suspend fun TracesRepositoryImpl.recoverVisitedVehicles(
    e: Throwable,
    vehicleIds: List<Int>
): Resource<VisitedVehicleList> =
    if (e.isNetworkError()) getCacheVisitedVehicleList(vehicleIds)
    else Resource.Error(e)
