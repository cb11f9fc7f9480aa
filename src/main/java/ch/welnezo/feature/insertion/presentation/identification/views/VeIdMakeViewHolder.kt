/*
 * Renders one make row: its name, plus an icon on the right when the item is selected. The click
 * listener is set once per holder and reads the last bound model, so a recycled holder reports
 * whichever item it currently shows.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.VeidMakeListItemBinding
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel

internal class VeIdMakeViewHolder(
    parent: ViewGroup,
    onMakeSelected: (VehicleMakeUiModel) -> Unit
) : RecyclerView.ViewHolder(
    VeidMakeListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    private val viewBinding = VeidMakeListItemBinding.bind(this.itemView)
    private var model: VehicleMakeUiModel? = null

    init {
        this.itemView.setOnClickListener {
            this.model?.let(onMakeSelected)
        }
    }

    fun bind(item: VehicleMakeUiModel) {
        // Taps that arrive before bind finishes find a null model and are ignored.
        model = null

        viewBinding.title.text = item.makeName

        if (item.isSelected) {
            viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_object_viewed,
                0
            )
        } else {
            // Clears the icon explicitly, since a recycled view may still carry it from a selected
            // item.
            viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        model = item
    }
}
