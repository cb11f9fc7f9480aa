/*
 * Represents one selectable product option for display, implementing the same ProductOption
 * contract it can be built from.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

import ch.welnezo.feature.insertion.domain.product.model.ProductOption

data class ProductOptionUiModel(
    override val productId: Int,
    override val isChecked: Boolean,
    override val label: String,
    override val priceText: String,
) : ProductOption {
    /**
     * Copies the four interface fields from any ProductOption, giving a data class with value
     * equality and copy().
     */
    constructor(
        item: ProductOption
    ) : this(
        productId = item.productId,
        isChecked = item.isChecked,
        label = item.label,
        priceText = item.priceText
    )
}
