/*
 * Holds one page of phone types as Gson reads it from JSON, with each property bound to the key
 * named in its @SerializedName.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The results list and the paging numbers total, count, skip and take are declared non-null, while
 * the other fields default to null.
 */
data class PhoneTypesListResponse(
    @SerializedName("metaData")
    var metaData: MetaData? = null,

    @SerializedName("results")
    var results: List<PhoneTypeResponse>,

    @SerializedName("lastModified")
    var lastModified: Date? = null,

    @SerializedName("total")
    var total: Int,

    @SerializedName("count")
    var count: Int,

    @SerializedName("skip")
    var skip: Int,

    @SerializedName("take")
    var take: Int,

    @SerializedName("href")
    var href: String? = null,

    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null
)
