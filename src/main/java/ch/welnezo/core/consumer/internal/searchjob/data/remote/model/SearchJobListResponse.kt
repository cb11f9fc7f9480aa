/*
 * Gson envelope for a list of search jobs: the results list arrives beside the paging counts
 * total, count, skip and take.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import ch.welnezo.welnezo.shared.models.MetaData
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Defaults apply only when Kotlin calls the constructor; Gson skips it, so missing keys give null
 * and zero.
 */
data class SearchJobListResponse(
    @SerializedName("lastModified") val lastModified: Date? = null,
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("skip") val skip: Int,
    @SerializedName("take") val take: Int,
    @SerializedName("results") val results: List<SearchJobDataModel>,
    @SerializedName("metaData") val metaData: MetaData? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("normalizedQuery") val normalizedQuery: String? = null
)
