/*
 * Row showing a title and a message from the info view model.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemInfoBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemInfoViewModel;

class MyListingEditInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * The initializer runs after super has set itemView, so the binding wraps the inflated layout.
     */
    private final MylistingEditItemInfoBinding viewBinding = MylistingEditItemInfoBinding.bind(itemView);

    MyListingEditInfoViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_item_info, parent, false));
    }

    public void bind(IMyListingEditItemInfoViewModel viewModel) {
        // A null view model leaves the texts as they were, which on a recycled holder means the
        // last row's content.
        if (viewModel != null) {
            viewBinding.txtTitle.setText(viewModel.getTitle());
            viewBinding.txtMessage.setText(viewModel.getMessage());
        }
    }
}
