/*
 * Syncs a ProductRadioGroup with a list of options by reusing existing ProductRadioButtonCustom
 * children by position, adding buttons when the list is longer and dropping extras when it is
 * shorter.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.views.ProductRadioButtonCustom
import ch.welnezo.feature.insertion.views.ProductRadioGroup

class ProductItemViewHolder(val itemView: ProductRadioGroup) {
    private var uiModel: List<ProductOptionUiModel>? = null

    fun bind(items: List<ProductOptionUiModel>) {
        uiModel = null
        var childCount = itemView.childCount
        // Clearing the check first keeps a previous selection from surviving when the new models
        // leave it unchecked.
        itemView.clearCheck()
        items.forEachIndexed { index, model ->
            if (index >= childCount) {
                itemView.addView(
                    ProductRadioButtonCustom(itemView.context)
                )
                childCount = itemView.childCount
            }
            val radioButtonCustom = itemView.getChildAt(index) as ProductRadioButtonCustom
            // The id is set to productId, which the bundle holder's listener uses to find the
            // checked option.
            if (radioButtonCustom.id != model.productId)
                radioButtonCustom.id = model.productId
            radioButtonCustom.productLabel = model.label
            radioButtonCustom.productPricing = model.priceText
            radioButtonCustom.isChecked = model.isChecked
        }
        // Remove surplus buttons from the end so the remaining indices stay valid
        for (end in itemView.childCount - 1 downTo items.size) {
            itemView.removeViewAt(end)
        }

        uiModel = items
    }
}
