/*
 * Reads the visited vehicle count from the local data source; the return type is inferred.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle

internal suspend fun TracesRepositoryImpl.lightVisitedVehicleCount(
    list: List<LightVisitedVehicle>
) = localDataSource.getVisitedVehicleCount()
