/*
 * Shows one product bundle: a title, an optional description, a radio group of options and a list
 * of teaser cards. Option rendering is handed to ProductItemViewHolder, while this holder listens
 * for checks on the group and reports the picked option with the bundle type. The stored item also
 * acts as a gate: it is cleared while binding and restored at the end, so checks made by the
 * binding itself are not reported.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.views.ProductRadioGroup

class ProductBundleItemViewHolder(
    container: ViewGroup,
    onOptionItemSelected: (ProductOptionUiModel, type: ProductBundleType) -> Unit
) : ProductBundleViewHolder<ProductBundleUiModel> {
    /**
     * Null until the first bind completes and again during each bind; the checked listener does
     * nothing while it is null.
     */
    override var item: ProductBundleUiModel? = null
    private val itemView = LayoutInflater.from(container.context).inflate(
        R.layout.insertion_product_bundle_item,
        container,
        true
    )
    private val productTitle: TextView = itemView.findViewById(R.id.productTitle)
    private val description: TextView = itemView.findViewById(R.id.productDescription)
    private val teaserContainer: ViewGroup = itemView.findViewById(R.id.productTeasers)
    private val productOptions: ProductRadioGroup = itemView.findViewById(R.id.productOptions)
    private val optionViewHolder = ProductItemViewHolder(productOptions)

    init {
        productOptions.setOnCheckedChangeListener(object : ProductRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: View, radioButton: View?, isChecked: Boolean, checkedId: Int) {
                item?.run {
                    // The radio button ids are the option productIds, so checkedId maps back to
                    // the model. An id with no matching option is ignored, and the matched option
                    // is reported as a copy with isChecked forced to true.
                    productOptions.find { it.productId == checkedId }?.let {
                        onOptionItemSelected.invoke(it.copy(isChecked = true), type)
                    }
                }
            }
        })
    }

    override fun bind(item: ProductBundleUiModel) {
        this.item = null
        productTitle.text = item.title
        // An empty description hides the view instead of leaving a blank line.
        if (item.description.isEmpty()) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            description.text = item.description
        }
        optionViewHolder.bind(item.productOptions)

        // Teaser views are rebuilt on every bind, so previous ones are cleared first.
        if (teaserContainer.childCount > 0) {
            teaserContainer.removeAllViews()
        }
        item.teasers?.run {
            teaserContainer.visibility = View.VISIBLE
            forEach { teaser ->
                val teaserModel = TeaserItemViewHolder(
                    LayoutInflater.from(teaserContainer.context).inflate(
                        R.layout.insertion_product_bundle_teaser_item,
                        teaserContainer,
                        false
                    )
                )
                teaserModel.bind(teaser)
                teaserContainer.addView(teaserModel.itemView)
            }
        }

        this.item = item
    }
}
