/*
 * Shows a DetailEnergy as a single line of text inside the listItem container, made from the
 * energy label title and the label's value joined by one space.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListImageBinding

/** The energy label row: its title and class letter. */
class VehicleDetailExpandListImageViewHolder(private val itemBinding: VehicleItemListImageBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(energy: DetailEnergy) {
        // Clearing the container first keeps a recycled holder from piling up lines; without this,
        // every rebind would append one more TextView.
        itemBinding.listItem.removeAllViews()
        itemBinding.listItem.addView(TextView(itemView.context).apply { text = "${energy.energyLabelTitle} ${energy.energyLabel.value}" })
    }
}
