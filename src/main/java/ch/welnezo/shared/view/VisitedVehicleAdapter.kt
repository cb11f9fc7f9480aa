/*
 * Feeds a RecyclerView of visited-vehicle thumbnails from its own copy of the list. updateList
 * computes a DiffUtil diff between the held and the new list, replaces the contents and dispatches
 * only the changes. Each row's click is routed to EventCallback.openVehicle with the vehicle id.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.VisitedVehicleItem

class VisitedVehicleAdapter<T : VisitedVehicleItem>(
    private val imageLoader: ImageLoader,
    private val eventCallback: EventCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val visitedVehicleList: ArrayList<T> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses one holder type, and the callback's openVehicle is passed as a method
        // reference used as the row click handler.
        return VisitedVehicleThumbnailViewHolder<T>(parent, imageLoader, eventCallback::openVehicle)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val viewHolder = holder as VisitedVehicleThumbnailViewHolder<T>
        viewHolder.bindTo(visitedVehicleList[position])
    }

    override fun getItemCount(): Int = visitedVehicleList.size

    fun updateList(visitedVehicles: List<T>) {
        // The diff must be computed before clearing, because oldList is this same ArrayList
        // instance and would be empty afterwards.
        val visitedVehicleItemDiffUtils = VisitedVehicleItemDiffUtils(visitedVehicleList, visitedVehicles)
        val result = DiffUtil.calculateDiff(visitedVehicleItemDiffUtils)

        visitedVehicleList.clear()
        visitedVehicleList.addAll(visitedVehicles)

        result.dispatchUpdatesTo(this)
    }

    fun clear() {
        // The size is read before clearing so the removal notice covers every former row.
        val size = visitedVehicleList.size
        visitedVehicleList.clear()
        notifyItemRangeRemoved(0, size)
    }

    interface EventCallback {
        fun openVehicle(vehicleId: Int)
    }

    private class VisitedVehicleItemDiffUtils<T : VisitedVehicleItem>(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows count as the same vehicle by vehicleId, and as unchanged only when the thumbnail is
         * equal; other field changes cause no rebind.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].vehicleId == newList[newItemPosition].vehicleId

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].thumbnail == newList[newItemPosition].thumbnail
    }
}
