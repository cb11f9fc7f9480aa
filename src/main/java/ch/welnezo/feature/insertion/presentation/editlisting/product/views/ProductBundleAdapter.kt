/*
 * Creates and binds the views for product bundles. Each holder built here shares the selection
 * callback, and binding forwards a bundle to its holder, accepting only the item holder type.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import android.view.ViewGroup
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

class ProductBundleAdapter(
    private val onOptionItemSelected: (ProductOptionUiModel, type: ProductBundleType) -> Unit
) {

    /**
     * Returns a ProductBundleItemViewHolder for every bundle, wired to the adapter's callback so
     * option picks report the bundle's type.
     */
    fun onCreateViewHolder(container: ViewGroup, item: ProductBundleUiModel): ProductBundleViewHolder<*> {
        return ProductBundleItemViewHolder(container, onOptionItemSelected)
    }

    fun onBindViewHolder(viewHolder: ProductBundleViewHolder<*>, item: ProductBundleUiModel) {
        if (viewHolder is ProductBundleItemViewHolder) {
            return viewHolder.bind(item)
        } else {
            // Any other holder type throws IllegalArgumentException naming the item.
            throw IllegalArgumentException("unknown viewType: $item")
        }
    }
}
