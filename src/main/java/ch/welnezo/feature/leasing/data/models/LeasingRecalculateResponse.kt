/*
 * Gson fills this envelope from a recalculation reply, with the LeasingRecalculate figures under
 * "result".
 */
package ch.welnezo.feature.leasing.data.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

/**
 * Same shape as LeasingInformationResponse; the other three fields are nullable with null
 * defaults.
 */
data class LeasingRecalculateResponse(
    @SerializedName("result")
    val result: LeasingRecalculate,
    @SerializedName("metaData")
    val metaData: MetaData? = null,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String?=null
)
