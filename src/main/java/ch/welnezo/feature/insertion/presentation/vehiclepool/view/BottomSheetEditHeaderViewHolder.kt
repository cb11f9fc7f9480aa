/*
 * Row holder for the header of an edit bottom sheet, which inflates its own layout into the parent
 * and copies a model's title and summary into two text views.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.BottomSheetEditHeaderItemBinding
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel

internal class BottomSheetEditHeaderViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    BottomSheetEditHeaderItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    /**
     * Binds to the root inflated in the constructor, so it holds the same view tree without
     * inflating a second time.
     */
    private val binding: BottomSheetEditHeaderItemBinding =
        BottomSheetEditHeaderItemBinding.bind(itemView)

    fun bind(model: BottomSheetEditUiModel.HeaderItemUiModel) {
        with(binding) {
            title.text = model.title
            message.text = model.summary
        }
    }
}
