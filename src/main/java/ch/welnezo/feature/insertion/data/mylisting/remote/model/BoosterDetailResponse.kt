/*
 * Gson model that implements the domain Booster interface directly, so parsed JSON can be passed
 * on as a Booster without mapping. Gson fills fields without calling the Kotlin constructor, so
 * missing numbers read as 0.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.feature.insertion.domain.mylisting.model.Booster

import com.google.gson.annotations.SerializedName

data class BoosterDetailResponse(
    @SerializedName("duration") override var duration: Int,
    @SerializedName("mobileProductId") override var mobileProductId: String?,
    @SerializedName("price") override var price: Double,
    @SerializedName("productCode") override var productCode: String?,
    @SerializedName("remainingDay") override var remainingDay: Int,
    @SerializedName("status") override var status: Int
) : Booster
