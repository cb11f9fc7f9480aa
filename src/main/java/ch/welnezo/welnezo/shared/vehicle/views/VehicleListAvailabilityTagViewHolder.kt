/*
 * Binds one availability tag row; a null tag or a null value sets null text, leaving the tag's
 * TextView empty.
 */
package ch.welnezo.welnezo.shared.vehicle.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.VehicleDetailItemTagItemBinding
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

/**
 * One availability tag of a vehicle: shows its text.
 */
class VehicleListAvailabilityTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = VehicleDetailItemTagItemBinding.bind(view)

    fun bind(tag: DealerAvailability?) {
        binding.tvTagItem.text = tag?.value
    }
}
