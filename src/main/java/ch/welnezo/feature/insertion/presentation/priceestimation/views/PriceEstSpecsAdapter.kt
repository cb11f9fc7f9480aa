/*
 * Lists specification groups. Every row gets a PriceEstSpecViewHolder that is passed the shared
 * selection callback, and SpecsDiff compares rows whenever a new list is submitted.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel

internal class PriceEstSpecsAdapter(
    private var onItemSelected: (PriceEstSpecOptionItemUiModel, Int) -> Unit
) : ListAdapter<PriceEstSpecUiModel, RecyclerView.ViewHolder>(SpecsDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PriceEstSpecViewHolder(parent, onItemSelected)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PriceEstSpecViewHolder is ever created here, so any other holder type throws.
        when (holder) {
            is PriceEstSpecViewHolder -> {
                holder.bind(getItem(position))
            }

            else -> throw IllegalAccessException("Unknown holder: $holder")
        }
    }
}
