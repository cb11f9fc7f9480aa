/*
 * Draws one make row as its name with a trailing check icon when selected, and reports taps on the
 * row. The click listener is set once in init and reads the model field, which bind replaces each
 * time the row is recycled.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.PriceEstMakeListItemBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel

internal class PriceEstMakeViewHolder(
    parent: ViewGroup,
    onMakeSelected: (PriceEstVehicleMakeUiModel) -> Unit
) : RecyclerView.ViewHolder(
    PriceEstMakeListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    private var model: PriceEstVehicleMakeUiModel? = null
    private val viewBinding = PriceEstMakeListItemBinding.bind(itemView)
    fun bind(item: PriceEstVehicleMakeUiModel) {
        // Cleared first and set last, so the listener forwards nothing until this row is fully
        // bound to the new item.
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
            // Icons must be cleared explicitly, because a recycled row may still show the previous
            // item's check.
            viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        model = item
    }

    init {
        itemView.setOnClickListener {
            model?.let(onMakeSelected)
        }
    }
}
