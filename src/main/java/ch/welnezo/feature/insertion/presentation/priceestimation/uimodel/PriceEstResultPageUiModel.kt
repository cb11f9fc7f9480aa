/*
 * Immutable display state for the price estimation result page: ready-to-show strings plus nested
 * models for the predicted price and the price input field.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

data class PriceEstResultPageUiModel(
    val title: String,
    val headerTitle: String,
    val vehicleInfoTitle: String,
    val vehicleInfoSubTitle: String,
    val priceEstPredictedResultUiModel: PriceEstPredictedResultUiModel,
    val listingPriceTitle: String,
    val priceInputTitle: PriceEstAttrUiModel.TextInputNumberProperty,
    val createListingButton: String
)
