/*
 * Builds a VisitedVehicleList from the given vehicles and two counts read from the local data
 * source.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

/**
 * The vehicles list goes into the result as passed; only the two counts come from storage.
 */
internal suspend fun TracesRepositoryImpl.cacheVisitedVehicleList(list: List<Vehicle>): Resource<VisitedVehicleList> =
    localDataSource
        .getPriceDroppedVehicleCount()
        .zipWith {
            localDataSource.getVisitedVehicleCount()
        }.map {
            // first is the price-dropped count, second the visited count
            VisitedVehicleList(it.second, it.first, list)
        }
