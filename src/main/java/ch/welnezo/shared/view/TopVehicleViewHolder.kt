/*
 * Binds one vehicle card. bindTo writes the formatted price into the price text view and asks the
 * ImageLoader to show the logo and the thumbnail in their image views.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.welnezo.shared.databinding.TopVehicleCardviewBinding
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem
import androidx.recyclerview.widget.RecyclerView

class TopVehicleViewHolder<T : TopVehicleCardItem>(
    parent: ViewGroup,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(
    TopVehicleCardviewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val viewBinding = TopVehicleCardviewBinding.bind(itemView)

    /**
     * These getters only forward to the binding's view fields.
     */
    private val tvPrice
        get() = viewBinding.tvPrice

    private val ivLogo
        get() = viewBinding.ivLogo

    private val ivThumbnail
        get() = viewBinding.ivThumbnail

    fun bindTo(topVehicleCardItem: T) {
        tvPrice.text = topVehicleCardItem.formattedPrice
        imageLoader.displayImage(ivLogo, topVehicleCardItem.logo)
        imageLoader.displayImage(ivThumbnail, topVehicleCardItem.thumbnail)
    }
}
