/*
 * Gson model for one error code in a price estimate reply, exposed to the domain layer as
 * PriceEstErrorCode.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote.model

import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstErrorCode
import com.google.gson.annotations.SerializedName

data class ErrorCode(
    @SerializedName("codeName")
    override val codeName: String,
    @SerializedName("codeNumber")
    override val codeNumber: Int,
) : PriceEstErrorCode
