/*
 * Visited-vehicles response; every field is nullable, so callers must handle any field missing
 * from the JSON.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class VehicleListResponse(
    val vehicleIdsInOffline: List<Int>?,
    val total: Int?,
    val totalPriceReduction: Int?,
    val results: List<Vehicle>?
)
