package ch.welnezo.vehicledetailfeature.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem

/** Rows are the same section when they have the same type; their content decides a rebind. */
class VehicleDetailSectionDiffUtil(
    private val newList: List<VehicleDetailItem>,
    private val oldList: List<VehicleDetailItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition]::class == newList[newItemPosition]::class

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
