/*
 * Gson envelope for a list of vehicle models, shaped like the makes envelope; metaData, href and
 * normalizedQuery are nullable.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class MessageModelsResponse(
    @SerializedName("models")
    val models: List<VehicleModelResponse>,

    @SerializedName("metaData")
    val metaData: MetaData?,

    @SerializedName("href")
    val href: String?,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
