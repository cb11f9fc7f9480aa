/*
 * Gson fills this envelope from a leasing information reply, with the LeasingInformation payload
 * under "result".
 */
package ch.welnezo.feature.leasing.data.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

/**
 * metaData, href and normalizedQuery are nullable and default to null.
 */
data class LeasingInformationResponse(
    @SerializedName("result")
    val result: LeasingInformation,
    @SerializedName("metaData")
    val metaData: MetaData? = null,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String?=null
)
