/*
 * Shows the model's title and passes its imageUrl to the setImage extension on the image view.
 * Tapping the image reports a fixed action id to the optional action listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualilogoTitleBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.scout24.components.extensions.setImage

class VehicleDetailQualiLogoTitleViewHolder(
    private val itemBinding: VehicleItemQualilogoTitleBinding,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleQualiLogoTitle) {
        itemBinding.title.text = item.title
        itemBinding.image.setImage(item.imageUrl)
        // Set again on each bind, replacing the previous click listener. The id is constant and
        // does not come from the item.
        itemBinding.image.setOnClickListener { onActionClickListener?.onActionClicked(6) }
    }
}
