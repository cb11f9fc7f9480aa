/*
 * Gson model of the price estimate reply that also serves as the domain PriceEstimateResultModel,
 * so no mapping step is needed.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote.model

import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so a missing key can leave a null list or string despite
 * the non-null types, or 0 for an Int.
 */
data class PriceEstimateResponse(
    @SerializedName("errorCodes")
    override val errorCodes: List<ErrorCode>,
    @SerializedName("predictedPrice")
    override val predictedPrice: Int,
    @SerializedName("predictionId")
    override val predictionId: String,
    @SerializedName("priceLowerBound")
    override val priceLowerBound: Int,
    @SerializedName("priceUpperBound")
    override val priceUpperBound: Int,
    @SerializedName("score")
    override val score: Int,
    @SerializedName("truncatedPriceLowerBound")
    override val truncatedPriceLowerBound: Int,
    @SerializedName("truncatedPriceUpperBound")
    override val truncatedPriceUpperBound: Int
) : PriceEstimateResultModel
