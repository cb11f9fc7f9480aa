/*
 * Fills one link row of an expanded vehicle detail section: an optional section label and
 * description above a tappable link, each able to carry an icon, with taps forwarded to the
 * supplied listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemLinkBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

class VehicleDetailExpandLinkViewHolder(
    private val itemBinding: VehicleItemLinkBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleLink: VehicleLink) {

        // A null label or description is set to GONE, so the missing part takes no space in the
        // row.
        itemBinding.sectionLabel.visibility =
            if (vehicleLink.sectionLabel != null) View.VISIBLE else View.GONE
        itemBinding.sectionLabel.text = vehicleLink.sectionLabel
        vehicleLink.sectionIcon?.let {
            itemBinding.sectionLabel.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
        itemBinding.sectionDescription.visibility =
            if (vehicleLink.sectionDescription != null) View.VISIBLE else View.GONE
        itemBinding.sectionDescription.text = vehicleLink.sectionDescription
        itemBinding.link.text = vehicleLink.label
        vehicleLink.icon?.let {
            // The relative variant puts this icon at the start side, while the section label icon
            // goes to the left side.
            itemBinding.link.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
        }
        // The listener is set again on every bind, so the lambda holds the link bound last; with
        // no listener a tap does nothing.
        itemBinding.link.setOnClickListener {
            onVehicleLinkClickListener?.onVehicleLinkClicked(vehicleLink)
        }
    }

}
