/*
 * Returns the price-dropped vehicle count straight from the local data source as a Resource.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle

internal suspend fun TracesRepositoryImpl.lightPriceDroppedVehicleCount(
    list: List<LightVisitedVehicle>
): Resource<Int> =
    localDataSource.getPriceDroppedVehicleCount()
