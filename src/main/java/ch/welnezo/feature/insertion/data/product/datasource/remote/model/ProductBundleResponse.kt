/*
 * Reads a product bundle from JSON with Gson, where each SerializedName equals its property name,
 * and exposes it as ProductBundle while keeping teasers and options as TeaserResponse and
 * ProductOptionResponse lists.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.ProductBundle
import com.google.gson.annotations.SerializedName

data class ProductBundleResponse(
    @SerializedName("title") override val title: String,
    @SerializedName("description") override val description: String,
    @SerializedName("teasers") override val teasers: List<TeaserResponse>,
    @SerializedName("productOptions") override val productOptions: List<ProductOptionResponse>
) : ProductBundle
