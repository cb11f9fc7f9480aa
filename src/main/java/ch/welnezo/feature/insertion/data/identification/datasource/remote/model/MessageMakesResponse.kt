/*
 * Gson envelope for a list of vehicle makes; only makes is non-nullable, while metaData, href and
 * normalizedQuery may be absent.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class MessageMakesResponse(
    @SerializedName("makes")
    val makes: List<VehicleMakeResponse>,

    @SerializedName("metaData")
    val metaData: MetaData?,

    @SerializedName("href")
    val href: String?,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
