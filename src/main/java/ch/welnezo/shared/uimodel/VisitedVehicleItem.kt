/*
 * Visited vehicle entry: id, thumbnail and whether to flag a price reduction.
 */
package ch.welnezo.shared.uimodel

interface VisitedVehicleItem {
    val vehicleId: Int
    val thumbnail: String
    val showPriceReductionIndicator: Boolean
}
