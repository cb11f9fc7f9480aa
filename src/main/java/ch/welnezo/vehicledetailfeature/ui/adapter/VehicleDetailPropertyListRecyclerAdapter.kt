/*
 * Feeds a list of vehicle properties into a RecyclerView, one tile per property. Assigning a new
 * list redraws every row.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertyBinding
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailPropertyTilesViewHolder

class VehicleDetailPropertyListRecyclerAdapter : RecyclerView.Adapter<VehicleDetailPropertyTilesViewHolder>() {

    /**
     * Starts as an empty list, so the adapter shows no rows until a list is assigned.
     */
    var items: List<VehicleProperty> = ArrayList()

        set(value) {
            field = value
            // No diff is computed, so every visible row is rebound and change animations are lost
            // even when only one property differs.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDetailPropertyTilesViewHolder {
        val binding = VehicleItemPropertyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleDetailPropertyTilesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VehicleDetailPropertyTilesViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
