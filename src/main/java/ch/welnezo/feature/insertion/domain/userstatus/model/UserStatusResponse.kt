/*
 * Holds a status response deserialized by Gson: a required integer result, plus optional metadata,
 * link and normalized query that each default to null.
 */
package ch.welnezo.feature.insertion.domain.userstatus.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class UserStatusResponse (
    @SerializedName("result")
    var result: Int,

    @SerializedName("metaData")
    var metaData: MetaData? = null,

    @SerializedName("href")
    var href: String? = null,

    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null
)
