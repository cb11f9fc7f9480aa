/*
 * Data a top vehicle card shows: id, logo, thumbnail and formatted price.
 */
package ch.welnezo.shared.uimodel

interface TopVehicleCardItem {
    val vehicleId: Int
    val logo: String
    val thumbnail: String
    val formattedPrice: String
}
