/*
 * Feeds a nullable list of dealer availability tags into a RecyclerView, inflating one
 * non-interactive tag row per entry and binding each row by position.
 */
package ch.welnezo.welnezo.shared.vehicle.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

class VehicleListAvailabilityTagAdapter(var adapterTagList: List<DealerAvailability>?) :
    RecyclerView.Adapter<VehicleListAvailabilityTagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleListAvailabilityTagViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vehicle_detail_item_tag_item, parent, false)
        // Rows are made non-clickable and non-focusable so the tags act as plain labels.
        view.apply {
            isClickable = false
            isFocusable = false
        }
        return VehicleListAvailabilityTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: VehicleListAvailabilityTagViewHolder, position: Int) {
        holder.bind(adapterTagList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created and onBindViewHolder never has to
        // bind from a null list.
        return adapterTagList?.size ?: 0
    }
}
