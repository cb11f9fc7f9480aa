/*
 * DiffUtil callback that compares two snapshots of favourites rows, typed as Any so vehicle and
 * non-vehicle rows can mix.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel

/** Vehicle rows are the same row when their vehicle id is; other rows when their kind is. */
class FavoriteListDiffUtilCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = oldList[oldPosition]
        val new = newList[newPosition]
        // An old empty row at 0 and a new empty row at 3 count as the same item. A vehicle row
        // never matches a non-vehicle row.
        return if (old is VehicleItemUiModel && new is VehicleItemUiModel) old.vehicleId == new.vehicleId else old.javaClass == new.javaClass
    }

    /**
     * Relies on the models' equals. A model without its own equals compares by identity, so every
     * rebuilt row would be redrawn.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = oldList[oldPosition] == newList[newPosition]
}
