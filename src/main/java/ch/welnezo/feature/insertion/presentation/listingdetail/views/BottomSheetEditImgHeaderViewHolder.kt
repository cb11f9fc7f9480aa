/*
 * Holds the header row of the image-editing bottom sheet list and writes the header model's title
 * into it on each bind.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.BottomSheetEditImageHeaderItemBinding
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel

class BottomSheetEditImgHeaderViewHolder(
    parent: ViewGroup
) :
    RecyclerView.ViewHolder(
        BottomSheetEditImageHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {

    /**
     * bind(itemView) wraps the views inflated in the constructor, so no second layout is inflated
     * here.
     */
    private val binding = BottomSheetEditImageHeaderItemBinding.bind(itemView)

    fun bind(model: BottomSheetEditImagesUiModel.HeaderItemUiModel) {
        binding.title.setText(model.title)
    }
}
