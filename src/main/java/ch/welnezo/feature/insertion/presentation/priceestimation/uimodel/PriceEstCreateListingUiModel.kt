/*
 * Holds a vehicleId and km, both Int, as one immutable value with data-class equality.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

data class PriceEstCreateListingUiModel(
    val vehicleId: Int,
    val km:Int
)
