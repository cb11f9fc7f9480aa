/*
 * Immutable estimate result: an integer price range, text for each bound plus an extra text each,
 * a warning text and a score.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

data class PriceEstPredictedResultUiModel(
    val priceLowerBound: Int,
    val priceUpperBound: Int,
    val infoLowerBound: String,
    val infoUpperBound: String,
    val infoLowerBoundExtra: String,
    val infoUpperBoundExtra: String,
    val infoWarning: String,
    val score: Int
)
