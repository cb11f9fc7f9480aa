/*
 * RecyclerView diff callback for vehicle make items. Both of its checks use the model's ==
 * operator.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel

internal object MakeDiff : DiffUtil.ItemCallback<VehicleMakeUiModel>() {
    /**
     * Identity uses the same == as the content check, so models that differ are treated as removed
     * and inserted, never updated in place.
     */
    override fun areItemsTheSame(oldItem: VehicleMakeUiModel, newItem: VehicleMakeUiModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: VehicleMakeUiModel, newItem: VehicleMakeUiModel) = oldItem == newItem
}
