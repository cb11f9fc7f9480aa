/*
 * Gson envelope for a leasing request reply; unlike the other responses it carries no result, only
 * nullable metaData, href and normalizedQuery.
 */
package ch.welnezo.feature.leasing.data.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class LeasingRequestResponse(
    @SerializedName("metaData")
    val metaData: MetaData? = null,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String?=null
)
