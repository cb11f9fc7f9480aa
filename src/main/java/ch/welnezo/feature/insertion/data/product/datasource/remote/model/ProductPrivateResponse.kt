/*
 * Response envelope for the private product: the payload sits under the JSON key result and is
 * required, while the other three fields default to null.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class ProductPrivateResponse(
    @SerializedName("result")
    var result: ProductResponse,
    @SerializedName("metaData")
    var metaData: MetaData? = null,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null
)
