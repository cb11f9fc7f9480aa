/*
 * Feeds a RecyclerView a mixed list of equipment entries, choosing one of two row layouts per
 * item. getItemViewType maps each item's runtime class to INFO or EXPAND, onCreateViewHolder
 * inflates the binding and holder for that type, and onBindViewHolder casts the item back to the
 * class its holder expects. Expand events go to the listener given at construction.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandEquipmentBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemInfoBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailInfoViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleEquipmentExpandableViewHolder

class VehicleEquipmentsRecyclerAdapter(
    private val onExpandListener: OnExpandListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<VehicleEquipmentItem> = ArrayList()
        set(value) {
            field = value
            // Only assigning a new list triggers a full rebind; changing the current list in place
            // does not reach this setter and does not refresh the rows.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any type other than INFO, including EXPAND, gets the expandable holder.
        return if (viewType == INFO) {
            val binding = VehicleItemInfoBinding.inflate(layoutInflater, parent, false)
            VehicleDetailInfoViewHolder(binding)
        } else {
            val binding = VehicleItemExpandEquipmentBinding.inflate(layoutInflater, parent, false)
            // Only the expand listener is forwarded; the other three arguments are passed as null.
            VehicleEquipmentExpandableViewHolder(binding, null, null, null, onExpandListener)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VehicleEquipmentExpandableViewHolder -> {
                val base = items[position]
                // The cast relies on getItemViewType having typed this position as EXPAND. The
                // position is passed so the holder knows which row it shows.
                holder.bind(position, base as VehicleEquipmentExpand)
            }
            is VehicleDetailInfoViewHolder -> {
                val base = items[position]
                holder.bind(base as VehicleInfo)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type follows the item's class, so the list's order alone decides the row
        // layouts.
        return when (items[position]) {
            is VehicleEquipmentExpand -> EXPAND
            is VehicleInfo -> INFO
            else -> super.getItemViewType(position)
        }
    }

    companion object {
        private const val INFO = 1
        private const val EXPAND = 2
    }
}
