/*
 * Lists similar vehicles in a RecyclerView, inflating one similar-item layout per row and binding
 * each item with its position so the optional listener can tell which entry was used.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarItemBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.similar.VehicleSimilarItemViewHolder

import java.util.ArrayList

class VehicleDetailSimilarRecyclerAdapter(
    private val onSimilarVehicleListener: OnSimilarVehicleListener?
) : RecyclerView.Adapter<VehicleSimilarItemViewHolder>() {

    /**
     * Setting items swaps the whole list and calls notifyDataSetChanged, which rebinds all rows
     * without change animations; the empty default shows nothing until the first assignment, and
     * getItemCount and onBindViewHolder both read this same list.
     */
    var items: List<VehicleSimilarItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleSimilarItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemSimilarItemBinding = VehicleItemSimilarItemBinding.inflate(inflater, parent, false)
        return VehicleSimilarItemViewHolder(itemSimilarItemBinding, onSimilarVehicleListener)
    }

    override fun onBindViewHolder(holder: VehicleSimilarItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
