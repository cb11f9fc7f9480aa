/*
 * Holds the JSON reply to an address update as read by Gson, where only normalizedQuery is
 * nullable.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class UpdateAddressResponse(
    @SerializedName("metaData")
    val metaData: MetaData,

    @SerializedName("href")
    val href: String,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
