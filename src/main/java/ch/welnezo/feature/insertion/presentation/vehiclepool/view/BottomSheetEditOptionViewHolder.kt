/*
 * Row holder for one edit option in a bottom sheet, which shows the option's label and an icon
 * picked by its type. The click listener is set once in init and reports whatever model is
 * currently bound. Because holders are recycled, the bound model is swapped on each bind.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.BottomSheetEditOptionItemBinding
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel

internal class BottomSheetEditOptionViewHolder(
    parent: ViewGroup,
    onItemSelected: (BottomSheetEditUiModel.EditItemUiModel) -> Unit
) : RecyclerView.ViewHolder(
    BottomSheetEditOptionItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    private val binding: BottomSheetEditOptionItemBinding =
        BottomSheetEditOptionItemBinding.bind(itemView)
    /**
     * Null until the first bind, so a click before then reports nothing.
     */
    private var uiModel: BottomSheetEditUiModel.EditItemUiModel? = null

    init {
        itemView.setOnClickListener {
            uiModel?.let { onItemSelected(it) }
        }
    }

    fun bind(model: BottomSheetEditUiModel.EditItemUiModel) {
        // Cleared while views are updated, so the listener sees either no model or the fully
        // applied new one, never the previous row's model.
        uiModel = null
        with(binding) {
            txtTitle.text = model.label
            imgIcon.setImageResource(getIcon(model.type))
        }

        uiModel = model
    }

    // Maps the edit action type to its drawable; unknown types get no icon.
    private fun getIcon(type: Int): Int = when (type) {
        0 -> R.drawable.ic_mylisting_edit_add
        1 -> R.drawable.ic_mylisting_edit_activate
        2 -> R.drawable.ic_mylisting_edit_activate
        3 -> R.drawable.ic_mylisting_edit_deactivate
        4 -> R.drawable.ic_mylisting_edit_deactivate
        5 -> R.drawable.ic_mylisting_edit_edit
        6 -> R.drawable.ic_mylisting_edit_delete
        else -> 0
    }
}
