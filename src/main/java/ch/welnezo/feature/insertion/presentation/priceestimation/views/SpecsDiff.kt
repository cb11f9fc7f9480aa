/*
 * Diff callback for price-estimation spec items. Both checks use the model's == operator.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel

internal object SpecsDiff : DiffUtil.ItemCallback<PriceEstSpecUiModel>() {
    /**
     * Equal specs are kept as they are, and unequal specs are removed and inserted, never changed
     * in place.
     */
    override fun areItemsTheSame(oldItem: PriceEstSpecUiModel, newItem: PriceEstSpecUiModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: PriceEstSpecUiModel, newItem: PriceEstSpecUiModel) = oldItem == newItem
}
