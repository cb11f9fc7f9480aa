/*
 * Gson-decoded option entry exposed to the domain layer as a ProductOption; productId, isChecked
 * and priceText are var, so the option can be changed in place after parsing.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.ProductOption

import com.google.gson.annotations.SerializedName

data class ProductOptionResponse(
    @SerializedName("productId")
    override var productId: Int,
    @SerializedName("isChecked")
    override var isChecked: Boolean,
    @SerializedName("label")
    override val label: String,
    @SerializedName("priceText")
    override var priceText: String
) : ProductOption
