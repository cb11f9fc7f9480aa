/*
 * Gson model pairing a VehicleReadOnlyResponse result with nullable metaData, href and
 * normalizedQuery, each read from the JSON key of the same name.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class CreateVehicleResponse(
    @SerializedName("result")
    val result: VehicleReadOnlyResponse,
    @SerializedName("metaData")
    val metaData: MetaData?,
    @SerializedName("href")
    val href: String?,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
