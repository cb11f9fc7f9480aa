/*
 * Gson fills this data class from a response that holds a single listing item under the "result"
 * key.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.core.api.MetaData
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingSingle
import com.google.gson.annotations.SerializedName

/**
 * Implements MyListingSingle so the parsed object serves directly as the domain type.
 */
data class MyListingSingleResponse(
    @SerializedName("lastModified") override val lastModified: String,
    @SerializedName("metaData") override val metaData: MetaData,
    @SerializedName("href") override val href: String,
    @SerializedName("result") override val result: MyListingItemModelResponse,
    @SerializedName("normalizedQuery") override val normalizedQuery: String
) : MyListingSingle
