/*
 * Parses the remote reply to a listing deletion, carrying the result flag alongside response
 * metadata, and implements no domain interface.
 */
package ch.welnezo.feature.insertion.data.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class DeleteListingResponse(
    @SerializedName("lastModified") val lastModified: String,
    @SerializedName("result") val result: Boolean,
    @SerializedName("metaData") val metaData: MetaData,
    @SerializedName("href") val href: String,
    @SerializedName("normalizedQuery") val normalizedQuery: String
)
