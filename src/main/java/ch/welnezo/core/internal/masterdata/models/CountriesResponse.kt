/*
 * Holds a deserialized country list reply: the Country entries in results, together with MetaData
 * and href.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

/**
 * normalizedQuery is the only optional field and stays null when the JSON leaves it out.
 */
data class CountriesResponse(
    @SerializedName("results")
    val results: List<Country>,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("href")
    val href: String,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null
)
