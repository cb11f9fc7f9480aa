/*
 * RecyclerView diff callback for vehicle model items, where both checks use the model's ==
 * operator.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel

internal object ModelDiff : DiffUtil.ItemCallback<ModelItemUiVehicleModel>() {
    /**
     * Because identity and content share one check, areContentsTheSame is only reached for items
     * that are already equal, so it always returns true there.
     */
    override fun areItemsTheSame(oldItem: ModelItemUiVehicleModel, newItem: ModelItemUiVehicleModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: ModelItemUiVehicleModel, newItem: ModelItemUiVehicleModel) = oldItem == newItem
}
