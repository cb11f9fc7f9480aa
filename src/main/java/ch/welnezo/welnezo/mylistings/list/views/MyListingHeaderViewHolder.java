/*
 * Shows the list header's message and its filter button. The button's text, visibility and check
 * icon come from IMyListingHeaderViewModel. MyListingAdapter wires the click handler once, when it
 * creates the holder.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingItemHeaderBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingHeaderViewModel;

class MyListingHeaderViewHolder extends RecyclerView.ViewHolder {

    private final MylistingItemHeaderBinding viewBinding;

    MyListingHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_item_header, parent, false));
        viewBinding = MylistingItemHeaderBinding.bind(itemView);
    }

    public void bind(IMyListingHeaderViewModel viewModel) {
        // A null view model leaves the previous text, visibility and icon in place.
        if (viewModel != null) {
            viewBinding.txtMessage.setText(viewModel.getMessage());
            viewBinding.btnFilter.setText(viewModel.getFilterButtonTitle());
            viewBinding.btnFilter.setVisibility(viewModel.canFilter() ? View.VISIBLE : View.GONE);
            // The icon is cleared explicitly when no filter is set, because a recycled holder
            // could still show the check icon from an earlier bind.
            if(viewModel.hasFilter()) {
                viewBinding.btnFilter.setIconResource(R.drawable.ic_check);
            }
            else {
                viewBinding.btnFilter.setIcon(null);
            }
        }
    }

    void setFilterButtonListener(View.OnClickListener listener) {
        viewBinding.btnFilter.setOnClickListener(listener);
    }

}
