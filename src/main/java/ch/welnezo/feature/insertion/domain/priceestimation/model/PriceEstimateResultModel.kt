/*
 * Outcome of a price estimate: predicted price, raw and truncated bounds, a score, a prediction ID
 * and any error codes.
 */
package ch.welnezo.feature.insertion.domain.priceestimation.model

interface PriceEstimateResultModel {
    val predictedPrice: Int
    val priceUpperBound: Int
    val priceLowerBound: Int
    val truncatedPriceUpperBound: Int
    val truncatedPriceLowerBound: Int
    val score: Int
    val predictionId: String
    val errorCodes: List<PriceEstErrorCode>
}
