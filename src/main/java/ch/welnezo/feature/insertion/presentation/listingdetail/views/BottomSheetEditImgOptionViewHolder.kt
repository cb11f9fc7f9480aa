/*
 * Shows one option row of the image-editing bottom sheet, with a label and an icon chosen by type,
 * and reports taps through onItemSelected; the listener is set once and reads whichever model bind
 * last stored.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.BottomSheetEditImageOptionItemBinding
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel

class BottomSheetEditImgOptionViewHolder(
    parent: ViewGroup,
    onItemSelected: (BottomSheetEditImagesUiModel.EditItemUiModel) -> Unit
) :
    RecyclerView.ViewHolder(
        BottomSheetEditImageOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {

    /**
     * Null until the first bind, so a tap before that does nothing.
     */
    private var uimodel: BottomSheetEditImagesUiModel.EditItemUiModel? = null

    private val binding = BottomSheetEditImageOptionItemBinding.bind(itemView)

    init {
        itemView.setOnClickListener {
            uimodel?.let { onItemSelected.invoke(it) }
        }
    }

    fun bind(model: BottomSheetEditImagesUiModel.EditItemUiModel) {
        // Clicks are ignored while the item is being rebound
        uimodel = null
        binding.txtTitle.setText(model.label)
        // 0 selects the make-main icon and 1 the delete icon; any other value leaves whatever icon
        // a recycled row showed before.
        when(model.type) {
            0 -> binding.imgIcon.setImageResource(R.drawable.ic_mylisting_edit_make_main)
            1 -> binding.imgIcon.setImageResource(R.drawable.ic_mylisting_edit_delete)
        }
        uimodel = model
    }
}
