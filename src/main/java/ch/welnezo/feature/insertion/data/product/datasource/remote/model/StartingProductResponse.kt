/*
 * Envelope for the starting product: result holds the StartingProductModel and is required, while
 * metaData, href and normalizedQuery are optional and default to null.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class StartingProductResponse(
    @SerializedName("result")
    var result: StartingProductModel,
    @SerializedName("metaData")
    var metaData: MetaData? = null,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null
)
