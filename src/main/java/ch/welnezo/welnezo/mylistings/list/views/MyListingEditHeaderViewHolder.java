/*
 * Shows the title and summary of the editing sheet's header in the inflated
 * mylisting_edit_sheet_item_header layout. The binding is created once, in the constructor, and
 * reused on every bind.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditSheetItemHeaderBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingEditHeaderViewModel;

class MyListingEditHeaderViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditSheetItemHeaderBinding viewBinding;

    MyListingEditHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_sheet_item_header, parent, false));
        viewBinding = MylistingEditSheetItemHeaderBinding.bind(itemView);
    }

    public void bind(IMyListingEditHeaderViewModel viewModel) {
        // A null view model leaves the texts unchanged, so a recycled holder keeps the text from
        // its previous bind.
        if (viewModel != null) {
            viewBinding.txtTitle.setText(viewModel.getTitle());
            viewBinding.txtMessage.setText(viewModel.getSummary());
        }
    }

}
