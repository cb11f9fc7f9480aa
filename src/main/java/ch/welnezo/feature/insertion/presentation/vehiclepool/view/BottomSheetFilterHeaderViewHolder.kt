/*
 * Row holder for a section header in a filter bottom sheet, which inflates its own layout and
 * shows the header model's text.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.BottomSheetFilterItemHeaderBinding
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel

internal class BottomSheetFilterHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    BottomSheetFilterItemHeaderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {
    /**
     * Public, unlike the other holders' bindings, so callers can reach the header views directly;
     * it binds to the constructor's inflated root.
     */
    val viewBinding: BottomSheetFilterItemHeaderBinding =
        BottomSheetFilterItemHeaderBinding.bind(itemView)

    fun bind(model: BottomSheetFilterUiModel.FilterHeaderUiModel) {
        viewBinding.header.text = model.text
    }
}
