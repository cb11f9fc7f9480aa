/*
 * Wraps a single MasterDataModel in result, using the same envelope as CountriesResponse with
 * MetaData and href.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

/**
 * The key here is the singular result holding one object, unlike the results list in the country
 * reply.
 */
data class MasterDataResponse(
    @SerializedName("result")
    val result: MasterDataModel,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("href")
    val href: String,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null
)
