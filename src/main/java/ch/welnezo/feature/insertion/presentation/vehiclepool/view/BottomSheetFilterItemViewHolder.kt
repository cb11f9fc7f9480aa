/*
 * Row holder for one filter toggle, which mirrors a model's checked, enabled and text state onto a
 * button. When the user changes the checked state, the callback receives the bound model.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.BottomSheetFilterItemBinding
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel

internal class BottomSheetFilterItemViewHolder(
    parent: ViewGroup,
    onFilterSelected: (BottomSheetFilterUiModel.FilterItemUiModel) -> Unit
) : RecyclerView.ViewHolder(
    BottomSheetFilterItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {
    private val viewBinding: BottomSheetFilterItemBinding =
        BottomSheetFilterItemBinding.bind(itemView)
    private var viewModel: BottomSheetFilterUiModel.FilterItemUiModel? = null

    init {
        // Fires on every checked change, including ones set from code; the callback gets the bound
        // model as it was, not the new checked value.
        viewBinding.filterButton.setOnCheckedChangeListener { _, _ -> viewModel?.let { onFilterSelected(it) } }
    }

    fun bind(filterUiModel: BottomSheetFilterUiModel.FilterItemUiModel) {
        // Must come before setting isChecked below; otherwise that programmatic change would fire
        // the listener and report the previous row's model.
        viewModel = null
        viewBinding.filterButton.isChecked = filterUiModel.isChecked
        viewBinding.filterButton.isEnabled = filterUiModel.isEnable
        viewBinding.filterButton.text = filterUiModel.message
        viewModel = filterUiModel
    }
}
