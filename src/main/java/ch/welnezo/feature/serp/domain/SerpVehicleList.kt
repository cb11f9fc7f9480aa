/*
 * Carries one page of vehicles with its page index and overall total.
 */
package ch.welnezo.feature.serp.domain

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class SerpVehicleList(
    val pageIndex: Int,
    val total: Int,
    val vehicleList: List<Vehicle>
)
