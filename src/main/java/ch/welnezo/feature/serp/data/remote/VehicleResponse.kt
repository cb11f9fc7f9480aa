package ch.welnezo.feature.serp.data.remote

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/**
 * Vehicles response body, in which total and results may each be null.
 */
data class VehicleResponse(
    val total: Int?,
    val results: List<Vehicle>?
)
