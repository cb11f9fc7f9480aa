/*
 * Gson envelope for a single search job, which sits under result beside the optional metaData,
 * href and normalizedQuery.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import ch.welnezo.welnezo.shared.models.MetaData
import com.google.gson.annotations.SerializedName

data class SearchJobItemResponse(
    @SerializedName("result") val result: SearchJobDataModel,
    @SerializedName("metaData") val metaData: MetaData?,
    @SerializedName("href") val href: String?,
    @SerializedName("normalizedQuery") val normalizedQuery: String?
)
