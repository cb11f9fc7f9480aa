/*
 * Request body item pairing a vehicle id with its visit date as a string.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

data class VehicleIdAndTimestamp(
    val vehicleId: Int,
    val lastVisitDate: String
)
