/*
 * Renders one seller action button from a VehicleDetailButton: label text, a leading icon, and a
 * click that forwards the button's action to the optional listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationButtonBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener

class VehicleDetailSellerInformationButtonViewHolder(
    private val itemBinding: VehicleItemSellerInformationButtonBinding,
    private val onActionClickedListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleDetailButton: VehicleDetailButton) {
        // Description and phone number are joined by one space, e.g. "Call" and "123" give "Call
        // 123"; without a phone number the text is the description plus a trailing space.
        itemBinding.bSellerInformation.text = vehicleDetailButton.phoneNumber?.let {
            "${vehicleDetailButton.description} $it"
        } ?: "${vehicleDetailButton.description} "

        itemBinding.bSellerInformation.setCompoundDrawablesRelativeWithIntrinsicBounds(
            vehicleDetailButton.iconID,
            0,
            0,
            0
        )

        itemBinding.bSellerInformation.setOnClickListener {
            onActionClickedListener?.onActionClicked(vehicleDetailButton.action)
        }
    }
}
