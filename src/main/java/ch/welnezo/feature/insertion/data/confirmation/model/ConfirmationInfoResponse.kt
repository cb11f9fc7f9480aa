/*
 * Gson parses the whole confirmation reply into this wrapper around a ConfirmationInfoModel.
 */
package ch.welnezo.feature.insertion.data.confirmation.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

/**
 * Only result is non-null; metaData, href and normalizedQuery may be absent.
 */
data class ConfirmationInfoResponse(
    @SerializedName("result")
    val result: ConfirmationInfoModel,

    @SerializedName("metaData")
    val metaData: MetaData?,

    @SerializedName("href")
    val href: String?,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String?,
)
