/*
 * Gson-mapped response for booking a booster, exposing the payment flag and its detail through the
 * domain BookBooster interface.
 */
package ch.welnezo.billing.datatrans.data.datasource.remote.model

import ch.welnezo.billing.datatrans.domain.model.BookBooster

import com.google.gson.annotations.SerializedName

internal data class BookBoosterResponse(
    @SerializedName("isDatatransPayment")
    override val isDataTransPayment: Boolean,

    @SerializedName("datatransDetail")
    override val dataTransDetail: DataTransDetailResponse
) : BookBooster
