/*
 * Gson maps one leasing choice as an integer value paired with its text.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

data class LeasingOption(
    @SerializedName("value")
    val value: Int,
    @SerializedName("text")
    val text: String
)
