/*
 * Immutable value holding a top vehicle's logo, thumbnail, price, slot and promotion ids, the
 * vehicle and its index.
 */
package ch.welnezo.core.consumer.topvehicle.data

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class TopVehicle(
    val id: Int,
    val logo: String?,
    val thumbnail: String?,
    val price: Double,
    val slotId: Int,
    val promotionType: Int,
    val vehicle: Vehicle,
    val index: Int
)
