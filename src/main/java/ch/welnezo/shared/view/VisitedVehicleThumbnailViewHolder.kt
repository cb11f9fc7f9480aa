/*
 * Hosts one visited-vehicle thumbnail in a RecyclerView. It shows the vehicle's image through the
 * image loader and shows or hides the price-reduction indicator. The constructor inflates the
 * layout under the parent and installs a single click listener once. That listener reads the id
 * stored by the latest bindTo, so clicks only open a vehicle after a bind.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.shared.databinding.VisitedVehicleThumbnailBinding
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.layoutInflater
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.VisitedVehicleItem

class VisitedVehicleThumbnailViewHolder<T : VisitedVehicleItem>(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val openVehicle: (Int) -> Unit
) : RecyclerView.ViewHolder(VisitedVehicleThumbnailBinding.inflate(parent.layoutInflater, parent, false).root) {

    /**
     * Null until the first bindTo, so a click on a never-bound holder is ignored; each bind
     * overwrites it with the new item's id.
     */
    private var vehicleId: Int? = null

    private val viewBinding = VisitedVehicleThumbnailBinding.bind(itemView)

    private val ivThumbnail get() = viewBinding.ivThumbnail

    private val priceReductionIndicator get() = viewBinding.priceReductionIndicator

    init {
        ivThumbnail.clipToOutline = true
        itemView.setOnClickListener {
            vehicleId?.let { id -> openVehicle(id) }
        }
    }

    fun bindTo(visitedVehicleCardItem: T) {
        vehicleId = visitedVehicleCardItem.vehicleId
        // Blank thumbnail strings are not passed to the image loader, so no load request is made
        // for them.
        if (visitedVehicleCardItem.thumbnail.isNotBlank()) {
            imageLoader.displayImage(ivThumbnail, visitedVehicleCardItem.thumbnail)
        }
        priceReductionIndicator.becomeVisibleIf(visitedVehicleCardItem.showPriceReductionIndicator)
    }
}
