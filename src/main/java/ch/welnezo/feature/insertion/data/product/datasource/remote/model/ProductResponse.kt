/*
 * Product payload decoded by Gson and handed to the domain layer as a PrivateProduct.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct

import com.google.gson.annotations.SerializedName

/**
 * bundles is declared with the response element type, which narrows the interface property so
 * data-layer callers keep the concrete ProductBundleResponse elements.
 */
data class ProductResponse(
    @SerializedName("title")
    override val title: String,
    @SerializedName("bundles")
    override val bundles: List<ProductBundleResponse>,
    @SerializedName("agbLink")
    override val agbLink: String,
    @SerializedName("insertionRulesLink")
    override val insertionRulesLink: String
) : PrivateProduct
