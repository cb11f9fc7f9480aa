/*
 * Diff callback for price-estimation vehicle model items, where item identity and item content are
 * both decided by the model's == operator.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel

internal object ModelDiff : DiffUtil.ItemCallback<PriceEstVehicleModelUiModel>() {
    /**
     * Since identity already requires equality, areContentsTheSame never sees two matched items
     * that differ.
     */
    override fun areItemsTheSame(oldItem: PriceEstVehicleModelUiModel, newItem: PriceEstVehicleModelUiModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: PriceEstVehicleModelUiModel, newItem: PriceEstVehicleModelUiModel) = oldItem == newItem
}
