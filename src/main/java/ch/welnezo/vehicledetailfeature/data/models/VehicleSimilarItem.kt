/*
 * Immutable data for one similar vehicle: image URL, text fields and integer promotion code.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSimilarItem(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val info: String,
    val price: String,
    val promotionType: Int,
    val emptyImageMessage: String
)
