/*
 * Diff callback for price-estimation make items. Both checks use the model's == operator, so item
 * identity and item content are judged the same way.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel

internal object MakeDiff : DiffUtil.ItemCallback<PriceEstVehicleMakeUiModel>() {
    /**
     * A make that differs in any compared field is treated as a new row, and its old row is
     * removed.
     */
    override fun areItemsTheSame(oldItem: PriceEstVehicleMakeUiModel, newItem: PriceEstVehicleMakeUiModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: PriceEstVehicleMakeUiModel, newItem: PriceEstVehicleMakeUiModel) = oldItem == newItem
}
