/*
 * Holds one visited vehicle: its id, thumbnail, visit time and price-drop flag.
 */
package ch.welnezo.core.consumer.traces.entity

import java.util.Date

data class LightVisitedVehicle(
    val vehicleId: Int,
    var thumbnail: String,
    val visitTime: Date,
    val hasPriceReduction: Boolean,
)
