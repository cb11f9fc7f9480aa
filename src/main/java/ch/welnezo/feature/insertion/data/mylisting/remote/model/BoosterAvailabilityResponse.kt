/*
 * Gson model for the booster-availability reply: an availability flag plus MetaData.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class BoosterAvailabilityResponse(
    @SerializedName("isAvailable") val isAvailable: Boolean,
    @SerializedName("metaData")
    val metaData: MetaData
)
