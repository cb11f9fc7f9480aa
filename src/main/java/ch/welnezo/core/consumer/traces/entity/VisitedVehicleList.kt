package ch.welnezo.core.consumer.traces.entity

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/**
 * One page of visited vehicles; total counts all visited ones, totalPriceDroppedVehicles those
 * whose price dropped.
 */
data class VisitedVehicleList(
    val total: Int,
    val totalPriceDroppedVehicles: Int,
    val vehicleList: List<Vehicle>,
)
