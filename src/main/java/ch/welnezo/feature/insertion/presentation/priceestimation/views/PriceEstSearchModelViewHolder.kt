/*
 * Draws one vehicle model row as its name with a check icon when selected, and reports taps.
 * Unlike the make row, a tap sends a copy marked selected, so the receiver gets the item in its
 * chosen state while the bound model stays unchanged.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.PriceEstSearchModelListItemBinding
import ch.welnezo.feature.insertion.databinding.VeidModelListItemBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel

internal class PriceEstSearchModelViewHolder(
    parent: ViewGroup,
    onModelSelected: (PriceEstVehicleModelUiModel) -> Unit
) : RecyclerView.ViewHolder(
    VeidModelListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    private var model: PriceEstVehicleModelUiModel? = null
    private val viewBinding = PriceEstSearchModelListItemBinding.bind(itemView)
    fun bind(item: PriceEstVehicleModelUiModel) {
        // Held at null until bind finishes, so the click listener never sends a half-bound item.
        model = null
        viewBinding.title.text = item.modelName

        if (item.isSelected) {
            viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_object_viewed,
                0
            )
        } else {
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
            model?.let {
                // The copy leaves the bound model untouched; the row's icon only changes once a
                // new list is bound.
                val selectedItem = it.copy(isSelected = true)
                onModelSelected(selectedItem)
            }
        }
    }
}
