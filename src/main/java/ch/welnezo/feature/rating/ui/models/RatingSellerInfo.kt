/*
 * Groups a seller's name and address with a vehicle name, all as non-null strings.
 */
package ch.welnezo.feature.rating.ui.models

data class RatingSellerInfo(
    val name: String,
    val address: String,
    val vehicleName: String
)
