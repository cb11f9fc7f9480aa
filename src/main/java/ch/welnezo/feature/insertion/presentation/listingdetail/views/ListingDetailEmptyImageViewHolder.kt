/*
 * Shows the no-image placeholder row, labelled from the model's addButton text, and calls
 * onAddImage when that label is tapped.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.ListingDetailEmptyImageItemBinding

class ListingDetailEmptyImageViewHolder(parent: ViewGroup, onAddImage: () -> Unit) :
    RecyclerView.ViewHolder(
        ListingDetailEmptyImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {

    private val viewBinding: ListingDetailEmptyImageItemBinding = ListingDetailEmptyImageItemBinding.bind(itemView)

    init {
        // The listener is attached once in init, not in bind, so rebinding a recycled holder never
        // stacks extra listeners.
        viewBinding.tvNoImage.setOnClickListener {
            onAddImage.invoke()
        }
    }

    fun bind(uiModel: MyListingDetailImageUiModel.EmptyItem) {
        viewBinding.tvNoImage.setText(uiModel.addButton)
    }
}
