/*
 * Days-and-price pair read from the result of a StartingProductResponse and exposed as a
 * StartingProduct; both values are read-only.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.StartingProduct

import com.google.gson.annotations.SerializedName

data class StartingProductModel(
    @SerializedName("days")
    override val days: Int,
    @SerializedName("price")
    override val price: Double
) : StartingProduct
